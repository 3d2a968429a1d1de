/*
 * Pairs a group key, gref, with the name that labels its attribute sets.
 */
package de.jalnora.aidu.commons.model

data class ReferenceGroup(
    val gref: String,
    val name: String
)
