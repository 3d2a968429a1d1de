/*
 * Holds a button's label and click action, and fixes its visibility once, at construction.
 */
package de.quarevio.errorview

import android.view.View

abstract class ButtonViewModel(val label: String, val action: (View) -> Unit) {
    val visibility: Int = if (label.isNotBlank() && action != {}) View.VISIBLE else View.GONE
}
