package de.quarevio.core.extensions

import android.util.Log
import io.reactivex.exceptions.CompositeException

private fun doPrintException(sourceFile: String, exception: Throwable) {
    // Logs only the message, which may print as null, and no stack trace.
    Log.e("Source", ">>>\nfile: $sourceFile\nerror: ${exception.message}")
}

/**
 * Logs the exception together with the given source file.
 * A [CompositeException] is logged as each of its inner exceptions.
 */
fun Throwable.print(sourceFile: String) {
    // Each inner exception is logged separately under the same source file.
    if (this is CompositeException) {
        this.exceptions.forEach {
            doPrintException(sourceFile, it)
        }
    } else {
        doPrintException(sourceFile, this)
    }
}
