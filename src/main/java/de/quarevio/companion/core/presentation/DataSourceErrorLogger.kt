/*
 * Logs a throwable at error level under the tag DataSourceError, prefixed with the simple class
 * name of the wrapped data source.
 */
package de.quarevio.companion.core.presentation

import android.util.Log
import b.b.d.e_2
import de.quarevio.companion.core.data.source.DataSource

class DataSourceErrorLogger(private val dataSource: DataSource<*>) : e_2<Throwable> {

    override fun a(t: Throwable) {
        Log.e("DataSourceError", "${dataSource.javaClass.simpleName}: $t")
    }
}
