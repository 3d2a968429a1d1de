/*
 * Builds LuggageTexts from a map, making one LuggageText for each key/value entry.
 */
@file:JvmName("LuggageTextsKt")

package de.quarevio.aidu.booking.models.app

fun Map<String, String>.toLuggageTexts() = LuggageTexts (
    texts = this.entries.map { (key, value) -> LuggageText(key, value) }
)
