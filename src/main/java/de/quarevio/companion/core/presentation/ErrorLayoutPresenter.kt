/*
 * Maps a data source's results onto an ErrorLayout state field. In loadDataSource the source's
 * data is combined with a status value through PairCombiner, and each pair goes to applyResult.
 * The source's errors go through both loggers and then showLoading. Both subscriptions are added
 * to the inherited disposables.
 */
package de.quarevio.companion.core.presentation

import android.databinding.ObservableField
import b.b.i.a_2
import b.b.i_2
import de.quarevio.companion.core.data.source.DataSource
import de.quarevio.companion.core.data.source.StatusDataSource
import de.quarevio.errorlayout.ErrorLayout

/**
 * Presenter which manages the default [ErrorLayout] states and holds a [retryAction].
 */
open class ErrorLayoutPresenter : AutoDisposingPresenter() {

    /**
     * Starts as Loading, so the layout shows loading before any result arrives.
     */
    val errorLayoutState = ObservableField<ErrorLayout.State>(ErrorLayout.State.Loading)
    /**
     * Subclasses replace this; DocumentReaderPresenter sets it to reload its request.
     */
    var retryAction: () -> Unit = EmptyAction

    fun loadDataSource(dataSource: DataSource<*>) {
        // Only a StatusDataSource reports its own request status; any other source is paired with
        // false through a_2.b.
        val requestStatus = when (dataSource) {
            is StatusDataSource -> dataSource.requestStatus()
            else -> a_2.b(false)
        }
        disposables.a(
                i_2.a(dataSource.data(), requestStatus, PairCombiner<List<*>, Boolean, Pair<List<*>, Boolean>>())
                        .b {
                            applyResult(errorLayoutState, it)
                        }.f(),
                dataSource.errors()
                        .b(DataSourceErrorLogger(dataSource))
                        .b(StackTraceLogger)
                        .b {
                            showLoading(errorLayoutState)
                        }.f())
    }

    /**
     * For example, an empty list with true gives Loading, an empty list with false gives Empty,
     * and any non-empty list gives Content whatever the flag says.
     */
    private fun applyResult(field: ObservableField<ErrorLayout.State>, result: Pair<List<*>, Boolean>) {
        val (data, isInProgress) = result
        when {

            data.isEmpty() && isInProgress -> field.set(ErrorLayout.State.Loading)

        // no data and not in progress
            data.isEmpty() && !isInProgress -> field.set(ErrorLayout.State.Empty)

        // got data
            else -> field.set(ErrorLayout.State.Content)
        }
    }

    private fun showLoading(field: ObservableField<ErrorLayout.State>) {
        // Error only replaces a state other than Content, so a failure after data was shown leaves
        // the content visible.
        if (field.get() != ErrorLayout.State.Content) field.set(ErrorLayout.State.Error)
    }

}
