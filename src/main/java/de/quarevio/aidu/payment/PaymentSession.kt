/*
 * Holds one process-wide subject that replays its latest baggage-change signal;
 * onBaggageSelectionChange emits that signal to every subscriber.
 */
package de.quarevio.aidu.payment

import io.reactivex.subjects.BehaviorSubject

object PaymentSession {

    object BaggageData {
        var baggageSelectionChange: BehaviorSubject<Unit> = BehaviorSubject.create()
    }

    fun onBaggageSelectionChange() {
        BaggageData.baggageSelectionChange.onNext(Unit)
    }
}
