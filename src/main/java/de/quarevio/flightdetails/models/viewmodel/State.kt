/*
 * Fixed set of button states; only Loading shows the progress bar.
 */
package de.quarevio.flightdetails.models.viewmodel

sealed class State(val isProgressBarVisible: Boolean) {
    object Default : State(false)
    object Loading : State(true)
    object IdleSuccess : State(false)
    object IdleFailure : State(false)
}
