/*
 * A singleton no-argument function that does nothing, used as the default retryAction.
 */
package de.quarevio.companion.core.presentation

object EmptyAction : () -> Unit {
    override fun invoke() {
        //noop
    }
}
