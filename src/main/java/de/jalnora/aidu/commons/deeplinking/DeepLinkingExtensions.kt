@file:JvmName("DeepLinkingExtensions")

package de.jalnora.aidu.commons.deeplinking

/**
 * Plain string order would put "child1" before "children" and "area" before "dest", so both pairs
 * are swapped here.
 */
private fun String.compareParams(other: String): Int {
    val regex = Regex("child[1-9]")
    return when {
        this == "children" && regex matches other -> -1 // sort before child1-child9 params
        regex matches this && other == "children" -> 1   // sort before child1-child9 params
        this == "dest" && other == "area" -> -1          // sort before area params
        this == "area" && other == "dest" -> 1           // sort before area params
        else -> this.compareTo(other)
    }
}

fun Map<String, String>.sortParametersMap(): Map<String, String> {
    // Only equal strings compare as 0, so no keys merge.
    return toSortedMap { key1, key2 -> key1.compareParams(key2) }.toMap()
}
