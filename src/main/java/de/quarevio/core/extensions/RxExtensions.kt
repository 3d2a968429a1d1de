/*
 * firstListItem skips empty lists and emits the head of each list. into stores each item in an
 * ObservableField, first calling doOonCleared on a replaced BaseViewModel. toggle emits the
 * negation of the current value, which must exist.
 */
package de.quarevio.core.extensions

import androidx.databinding.ObservableField

import de.quarevio.core.presentation.BaseViewModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

fun <T> Observable<List<T>>.firstListItem(): Observable<T> = filter { it.isNotEmpty() }.map { it.first() }

fun <T> Observable<T>.into(observableField: ObservableField<T>) = doOnNext {
    (observableField.get() as? BaseViewModel)?.doOonCleared()
    observableField.set(it)
}

fun BehaviorSubject<Boolean>.toggle() = onNext(!value!!)
