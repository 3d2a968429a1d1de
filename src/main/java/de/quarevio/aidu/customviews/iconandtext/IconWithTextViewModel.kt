/*
 * Holds the immutable state of an icon-with-text view, where both visibility fields default to
 * View.VISIBLE and the icon is not reversed.
 */
package de.quarevio.aidu.customviews.iconandtext

import android.view.View

data class IconWithTextViewModel(
    val iconRes: Int,
    val text: String,
    val iconVisibility: Int = View.VISIBLE,
    val isIconReversed: Boolean = false,
    val modelVisibility: Int = View.VISIBLE
)
