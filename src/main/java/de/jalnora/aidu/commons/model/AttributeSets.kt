/*
 * Attribute set read by Jackson and linked to a reference group through gref; unknown JSON fields
 * are ignored.
 */
package de.jalnora.aidu.commons.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AttributeSets(
    val gref: String,
    val name: String,
    val aref: Int,
    val ids: List<Int>,
)
