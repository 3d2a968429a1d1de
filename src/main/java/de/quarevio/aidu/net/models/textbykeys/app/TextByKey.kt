/*
 * App-side model pairing a text key with its formatted Spanned value.
 */
package de.quarevio.aidu.net.models.textbykeys.app

import android.text.Spanned

data class TextByKey(
    val key: String,
    val value: Spanned
)
