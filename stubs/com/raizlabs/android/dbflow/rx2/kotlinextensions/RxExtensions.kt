// Stand-in for DBFlow 4's rx2 module (com.raizlabs.android.dbflow.rx2), which no registry serves;
// written from the project's callers.
package com.raizlabs.android.dbflow.rx2.kotlinextensions

import com.raizlabs.android.dbflow.rx2.language.RXModelQueriable
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable

fun <T : Any> ModelQueriable<T>.rx(): RXModelQueriable<T> = RXModelQueriable(this)
