/*
 * Joins parsed reference groups and attribute sets on gref and keys the result by group name;
 * either list may be null.
 */
package de.jalnora.aidu.commons.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchParamsAttributes(
    val referenceGroup: List<ReferenceGroup>?,
    val attributeSets: List<AttributeSets>?
) {
    /**
     * Groups without matching sets are left out, and a repeated group name keeps the sets of the
     * last such group.
     */
    fun getGroupedAttributes(): HashMap<String, List<AttributeSets>> {
        val mappedAttributes = attributeSets?.groupBy { it.gref } ?: mutableMapOf()

        val result: HashMap<String, List<AttributeSets>> = HashMap()

        referenceGroup?.forEach { group ->
            mappedAttributes[group.gref]?.let { attributes ->
                result[group.name] = attributes
            }
        }

        return result
    }
}
