package de.quarevio.companion.core.presentation

import android.arch.lifecycle.ViewModel
import b.b.b.a_2

/**
 * Presenter that automatically disposes any subscribed [Disposable] when not needed anymore.
 */
open class AutoDisposingPresenter : ViewModel() {

    val disposables = a_2()

    /**
     * onCleared runs once, when the owner of this ViewModel is finished with it.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.a()
    }

}
