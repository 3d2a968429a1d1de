// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves; written from the
// project's callers (`var children: List<X>? by oneToMany { query }`).
package com.raizlabs.android.dbflow.kotlinextensions

import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable
import kotlin.reflect.KProperty

/** A child list read by its query on first access and kept until it is set again (null reads it anew). */
fun <T : Any> oneToMany(query: () -> ModelQueriable<T>) = OneToManyDelegate(query)

class OneToManyDelegate<T : Any>(private val query: () -> ModelQueriable<T>) {
    private var list: List<T>? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): List<T> =
            list ?: query().queryList().also { list = it }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<T>?) {
        list = value
    }
}
