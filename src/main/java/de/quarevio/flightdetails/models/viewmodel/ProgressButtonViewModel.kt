package de.quarevio.flightdetails.models.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import de.quarevio.core.extensions.toVisibility

/**
 * Backs a data-bound button. Every state change goes through the observable fields' set() so that
 * bound layouts update.
 */
class ProgressButtonViewModel(
    val defaultLabel: String = "",
    val loadingLabel: String = "",
    val idleSuccessLabel: String = "",
    val idleFailureLabel: String = "",
    val onClickedAction: (View) -> Unit,
    isVisible: Int = View.VISIBLE
) {
    val buttonText = ObservableField<String>(defaultLabel)
    val progressBarVisibility = ObservableInt(View.GONE)
    val loadingFinishedVisibility = ObservableInt(View.GONE)
    /**
     * Only the initial visibility comes from the constructor. hide() and show() change it
     * afterwards.
     */
    val visibility = ObservableInt(isVisible)

    fun hide() {
        visibility.set(View.GONE)
    }

    fun show() {
        visibility.set(View.VISIBLE)
    }

    /**
     * For simplicity of not understanding the state and for ease of use of setting the state.
     * @param state stae for which the texts and progress bar needs to be set.
     */
    fun setState(state: State) {
        val text = when (state) {
            State.Default -> defaultLabel
            State.Loading -> loadingLabel
            State.IdleSuccess -> idleSuccessLabel
            State.IdleFailure -> idleFailureLabel
        }
        buttonText.set(text)
        progressBarVisibility.set(state.isProgressBarVisible.toVisibility())
        // The progress bar and the finished view are always opposite. Only Loading shows the bar,
        // and every other state shows the finished view.
        loadingFinishedVisibility.set(state.isProgressBarVisible.not().toVisibility())
    }
}
