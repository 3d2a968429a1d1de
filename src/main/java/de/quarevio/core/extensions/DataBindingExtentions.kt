/*
 * Bridges Android data-binding observables to lambdas and RxJava streams. Property-change
 * callbacks are registered on an Observable, and addOnPropertyChanged wraps its registration in a
 * Disposable that removes it again. The toRx converters hand that Disposable to the emitter, so
 * disposing a subscription unregisters its callback. Each converter calls notifyChange right after
 * registering, so a new subscriber receives the current value at once.
 */
package de.quarevio.core.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

fun Observable.onPropertyChange(reaction: (Observable, Int) -> Unit) =
        this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) =
                    reaction(sender, propertyId)
        })

/**
 * Disposing the returned handle removes exactly the callback instance c, which is held nowhere
 * else.
 */
fun <T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit): Disposable {
    val c = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            callback(observable as T)
        }
    }

    addOnPropertyChangedCallback(c)

    return Disposables.fromAction {
        removeOnPropertyChangedCallback(c)
    }
}

fun Observable.onPropertyChangeWithTwoWayBinding(obtainValue: (Observable) -> Any?, reaction: (Observable, Int) -> Unit) =
        this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Captured once when the callback is created, so the first change is compared against
            // the value at registration time.
            var oldValue: Any? = obtainValue(this@onPropertyChangeWithTwoWayBinding)

            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val newValue = obtainValue(sender)
                // Compared with equals, so a notification that brings back an equal value, such as
                // an echo from two-way binding, is dropped.
                if (oldValue != newValue) {
                    reaction(sender, propertyId)
                    oldValue = newValue
                }
            }
        })

fun <T> ObservableField<T>.toRx(): io.reactivex.Observable<T> = io.reactivex.Observable.create {
    val emitter = it

    emitter.setDisposable(this@toRx.addOnPropertyChanged { changed ->
        val value = changed.get()

        // RxJava 2 rejects null in onNext, so a field holding null emits nothing, not even on the
        // initial notifyChange.
        if (value != null) {
            emitter.onNext(value)
        }
    })

    // Also notifies every other callback registered on this observable, not only the new
    // subscriber's.
    notifyChange()
}

fun ObservableBoolean.toRx(): io.reactivex.Observable<Boolean> = io.reactivex.Observable.create {
    val emitter = it

    emitter.setDisposable(this@toRx.addOnPropertyChanged { changed ->
        emitter.onNext(changed.get())
    })

    notifyChange()
}

fun ObservableInt.toRx(): io.reactivex.Observable<Int> =  io.reactivex.Observable.create {
    val emitter = it

    emitter.setDisposable(this@toRx.addOnPropertyChanged { changed ->
        emitter.onNext(changed.get())
    })

    notifyChange()
}

/**
 * For example, price into priceField calls priceField.set(price).
 */
infix fun <T> T.into(field: ObservableField<T>) = field.set(this)
