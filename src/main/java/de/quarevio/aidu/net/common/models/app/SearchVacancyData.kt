/*
 * Wraps a single vacancy string and has no parceling support.
 */
package de.quarevio.aidu.net.common.models.app

data class SearchVacancyData(
        val vacancyData: String
)
