/*
 * Prints the stack trace of each throwable it accepts to standard error.
 */
package de.quarevio.companion.core.presentation

import io.reactivex.functions.Consumer

object StackTraceLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
