/*
 * View model for a list row. onClick passes the view and identifier to the supplied handler, which
 * does nothing by default, then returns that identifier.
 */
package de.quarevio.list

import android.view.View
import androidx.databinding.ObservableBoolean

open class TitleSubtitleItemViewModel<T>(
    val iconRes: Int,
    val title: String,
    val subTitle: String,
    val identifier: T,
    private val click: (View, T) -> Unit = { _, _ -> }
) {
    open val hasUpdates: ObservableBoolean = ObservableBoolean(false)

    val onClick: (View, T) -> T = { view, identifier ->
        click(view, identifier)
        identifier
    }
}
