/*
 * Base view model that collects Rx subscriptions in one CompositeDisposable and clears nested view
 * models along with itself. Subclasses subscribe through the attach helpers, and inner view models
 * register through disposeTogetherWith. In onCleared, every registered inner model is cleared
 * first, then all subscriptions are disposed. Validation does nothing, and internal validity emits
 * true unless overridden.
 */
package de.quarevio.core.presentation

import androidx.databinding.ObservableInt

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class AutoDisposableViewModel : BaseViewModel() {

    val subscriptions = CompositeDisposable()
    internal val disposables = mutableMapOf<String, AutoDisposableViewModel>()
    override val tag = ""
    override val visibility = ObservableInt()

    override fun isInternallyValid() = Observable.just(true)

    override fun onCleared() {
        super.onCleared()
        dispose(disposables)
        subscriptions.dispose()
    }

    /**
     * Drops consecutive equal items and delivers the rest on the Android main thread.
     */
    fun <T : Any> Observable<T>.distinctViewModels(): Observable<T> =
        distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

    protected fun Disposable.attach()
            = subscriptions.add(this)

    /**
     * Both defaults do nothing. With the default onError, a failing stream ends quietly instead of
     * reaching RxJava's global error handler.
     */
    protected fun <T : Any> Observable<T>.attach(
        onError: (Throwable) -> Unit = {},
        onNext: (T) -> Unit = {}
    ) = subscriptions.add(subscribe(onNext, onError))

    protected fun <T : Any> Single<T>.attach(
        onError: (Throwable) -> Unit = {},
        onNext: (T) -> Unit = {}
    ) = subscriptions.add(subscribe(onNext, onError))

    fun <O : AutoDisposableViewModel, I : AutoDisposableViewModel> I.disposeTogetherWith(
        outerViewModel: O
    ): I {
        // The map is keyed by the inner model's tag. A second model with the same tag replaces the
        // first, which is then no longer cleared. The default tag is empty, so this can happen.
        outerViewModel.disposables[tag] = this
        return this
    }

    private fun dispose(map: MutableMap<String, AutoDisposableViewModel>) {
        map.values.forEach { dispose(it) }
    }

    private fun dispose(viewModel: AutoDisposableViewModel) {
        viewModel.onCleared()
    }

    override fun validate() = Unit

}
