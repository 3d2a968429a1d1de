package de.quarevio.companion.core.presentation

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter that automatically disposes any subscribed [Disposable] when not needed anymore.
 */
open class AutoDisposingPresenter : ViewModel() {

    val disposables = CompositeDisposable()

    /**
     * onCleared runs once, when the owner of this ViewModel is finished with it.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
