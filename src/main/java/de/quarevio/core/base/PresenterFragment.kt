package de.quarevio.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.ViewModel
import de.quarevio.core.presentation.ErrorLayoutPresenter
import de.quarevio.core.tracking.TrackingFragment
import io.reactivex.disposables.Disposable

/**
 * Abstract Fragment provides support for Presenter.
 *
 * */
abstract class PresenterFragment<T : ViewModel>: TrackingFragment() {


    /** You have to implement this on a subclass.*/
    protected abstract val layoutRes: Int


    /** Lazy initialisation of the viewmodel. You have to implement this on a subclass.*/
    abstract val presenter: T

    /** Used for the event stream for activity starts */
    private lateinit var disposable: Disposable

    /** Helper class. You DO NOT have to use this, but it's very useful.*/
    private val unbinder = Unbinder()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)
        unbinder.binding = binding
        // Reading presenter here is what first creates it through its lazy provider.
        binding.setVariable(BR.presenter, presenter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // disposable is assigned only for an ErrorLayoutPresenter. onDestroyView uses the same
        // check, because touching the unassigned lateinit would throw.
        doActionIfErrorLayoutPresenter {
            disposable = it.startActivityObserver.doOnNext {
                // Events arriving while the fragment has no activity are dropped.
                activity?.apply {
                    // Limits the intent to this app's own package.
                    it.first.setPackage(packageName)
                    startActivity(it.first)
                    // The second value makes the activity finish after starting the new one.
                    if (it.second) {
                        finish()
                    }
                }
            }.subscribe()
        }
    }

    open fun onBackPressed() {
        doActionIfErrorLayoutPresenter {
            activity?.let(it::onBackPressed)
        }
    }

    private fun doActionIfErrorLayoutPresenter(action: (error: ErrorLayoutPresenter) -> Unit) {
        if (presenter is ErrorLayoutPresenter) {
            action(presenter as ErrorLayoutPresenter)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        doActionIfErrorLayoutPresenter {
            disposable.dispose()
        }

        /** Unbinds the data binding of this fragment's view. */
        unbinder.onDestroyView()
    }
}
