/*
 * Two salutations, each with a list index, a display entry and an uppercase code.
 */
package de.quarevio.companion.commons

sealed class Salutation(val index: Int, val entry: String, val value: String) {
    companion object {
        /**
         * Both lists follow index order, so entries[Frau.index] is "Frau" and values[Frau.index]
         * is "MRS".
         */
        val entries: List<String> by lazy { listOf(Herr.entry, Frau.entry) }
        val values: List<String> by lazy { listOf(Herr.value, Frau.value) }
    }
    object Herr : Salutation(0, "Herr" , "MR")
    object Frau : Salutation(1, "Frau", "MRS")
}
