/*
 * Drives an ErrorLayout's state from a data source. It combines the source's request-in-progress
 * flag with a "data ready" signal, which turns true once a view-bound field changes, to pick
 * Loading, LoadingMore, Empty or Success, and switches to Error or Success when the source reports
 * an error. Both subscriptions go into the inherited subscriptions container. Callers can also
 * force a state directly or show an enhanced error view.
 */
package de.quarevio.core.presentation

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.databinding.ObservableField
import de.quarevio.core.datasource.contract.ObservableDataSource
import de.quarevio.core.datasource.contract.QueryableDataSource
import de.quarevio.core.extensions.onPropertyChange
import de.quarevio.errorlayout.ErrorLayout
import de.quarevio.errorview.EnhancedErrorViewViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * This abstract Class defines a PresentationModel for your Screen. It implements the functionality to control a
 * ErrorLayout.
 */
abstract class ErrorLayoutPresenter : AutoDisposableViewModel() {

    override val tag: String = javaClass.simpleName

    /**
     * Starts as Loading, so the layout shows progress until a data source is attached and emits.
     */
    val errorLayoutState = ObservableField<ErrorLayout.State>(ErrorLayout.State.Loading)

    val errorViewErrorMessage = ObservableField<Int>()

    val errorViewButtonLabel = ObservableField<Int>()

    /**
     * Defaults to a no-op, so invoking it before assignment does nothing.
     */
    var errorLayoutRetryAction: () -> Unit = {}

    val enhancedError = ObservableField<EnhancedErrorViewViewModel>()

    var loadMoreAction: () -> Unit = {}
    val startActivityObserver = PublishSubject.create<Pair<Intent, Boolean>>()


    /**
     * Set an [ObservableDataSource] Object to feed the ErrorLayout with data.
     */
    fun setDataSourceForErrorLayoutStateManagement(dataSource: ObservableDataSource<*>,
                                                   viewPublisher: ObservableField<*> = ObservableField<Any>()) {

        // Emits false first, then true on every change of the view publisher
        val dataReadyObservable: Observable<Boolean> = Observable.create { subscriber: ObservableEmitter<Boolean> ->
            subscriber.onNext(false)
            // Observable.create runs once per subscriber, and this observable is subscribed twice
            // below, so each subscription registers its own property-change callback.
            viewPublisher.onPropertyChange { _, _ ->
                subscriber.onNext(true)
            }
        }

        val errorlistener = dataSource.observeErrors()

        val updateRequestInProgressListener: Observable<Boolean> =
                if (dataSource is QueryableDataSource<*, *>) {
                    // startWith(false) guarantees an initial value, so combineLatest can compute a
                    // state before any request starts.
                    dataSource.isRequestInProgress().startWith(false)
                } else {
                    BehaviorSubject.createDefault<Boolean>(false)
                }


        // combineLatest emits only after both inputs have emitted once, and both emit on
        // subscription, so a state is set immediately.
        subscriptions.addAll(Observables.combineLatest(updateRequestInProgressListener, dataReadyObservable) { loading, dataReady ->
            Pair(loading, dataReady)
        }.doOnNext {
            errorLayoutState.setLayoutState(it)
        }.subscribe(), errorlistener.withLatestFrom(dataReadyObservable) { error, dataReady ->
            Pair(error, dataReady)
        }.doOnNext {
            Log.e("DataSourceError","${dataSource.javaClass.simpleName}: ${it.first}")
        }.doOnNext {
            it.first.printStackTrace()
        }.doOnNext {
            // An error with no data yet gives Error, while an error after data arrived gives
            // Success, so already loaded content stays visible.
            errorLayoutState.setErrorState(it.second)
        }.subscribe())
    }


    /**
     * Maps (loading, ready): (true, false) gives Loading, (true, true) gives LoadingMore, (false,
     * false) gives Empty, and (false, true) gives Success.
     */
    fun ObservableField<ErrorLayout.State>.setLayoutState(event: Pair<Boolean, Boolean>) {
        val (loading, ready) = event
        when {
            !ready && loading -> set(ErrorLayout.State.Loading)
            ready && loading -> set(ErrorLayout.State.LoadingMore)
            !ready && !loading -> set(ErrorLayout.State.Empty)
            else -> set(ErrorLayout.State.Success)
        }
    }

    private fun ObservableField<ErrorLayout.State>.setErrorState(isResultReady: Boolean) {
        when {
            !isResultReady -> set(ErrorLayout.State.Error)
            isResultReady -> set(ErrorLayout.State.Success)
        }
    }

    /**
     * Manually force to change the ErrorLayout State
     */
    fun setErrorLayoutState(newState: ErrorLayout.State) {
        val currentState = errorLayoutState.get()

        // LoadingMore is not set while the current state is Loading
        val isLoadingMoreView = currentState == ErrorLayout.State.Loading && newState == ErrorLayout.State.LoadingMore

        // For example, with current Loading and new LoadingMore the call is ignored, so the full
        // loading indicator stays; every other pair is applied.
        if (!isLoadingMoreView) {
            errorLayoutState.set(newState)
        }
    }

    fun showError(error: EnhancedErrorViewViewModel) {
        enhancedError.set(error)
        // Error is never suppressed by the guard above, so this always switches the layout to
        // Error.
        setErrorLayoutState(ErrorLayout.State.Error)
    }

    fun getLayoutState() = errorLayoutState.get()

    fun getAiduError() = enhancedError.get()

    /**
     * The default implementation does nothing.
     */
    open fun onBackPressed(ctx: Context) {
        // Override for custom action
    }
}
