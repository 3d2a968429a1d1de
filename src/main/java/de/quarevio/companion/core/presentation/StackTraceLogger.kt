package de.quarevio.companion.core.presentation

import b.b.d.e_2

object StackTraceLogger : e_2<Throwable> {

    override fun a(t: Throwable) {
        // Complements DataSourceErrorLogger, which logs only the throwable's toString.
        t.printStackTrace()
    }
}
