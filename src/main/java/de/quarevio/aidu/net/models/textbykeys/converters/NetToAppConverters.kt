/*
 * Turns network text-by-key models into app models: single entries become TextByKey with the value
 * run through toHtmlSpanned, and lists map element by element.
 */
package de.quarevio.aidu.net.models.textbykeys.converters

import de.quarevio.aidu.net.models.textbykeys.app.TextByKey
import de.quarevio.aidu.net.models.textbykeys.net.NetTextByKey
import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys
import de.quarevio.core.extensions.toHtmlSpanned

/********************************
 * NetTextByKey -> TextByKey *
 ********************************/

fun NetTextByKey.toAppModel(): TextByKey =
    TextByKey(
        key = this.textKey,
        value = this.value.toHtmlSpanned()
    )

fun List<NetTextByKey>.convertListOfNetTextsToApp(): List<TextByKey> =
    this.map { it.toAppModel() }

/**
 * Unlike the converters above, values stay raw strings; associate keeps the last value when a key
 * repeats.
 */
fun NetTextsByKeys.toAppModel(): Map<String, String> =
    this.textList.associate { it.textKey to it.value }
