/*
 * Single-character strings for query separators and line breaks.
 */
package de.quarevio.core.constants

const val QUESTION_MARK = "?"
const val EQUALS = "="
const val NEW_LINE = "\n"
