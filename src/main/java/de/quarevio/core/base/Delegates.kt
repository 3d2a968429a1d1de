/*
 * Creates presenters through a ViewModelProvider owned by the fragment, so the factory lambda runs
 * only when its ViewModelStore holds no instance yet.
 */
package de.quarevio.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.core.presentation.DialogPresenter

/**
 * Provides lazy initialization of Fragments presenter like activity viewmodels
 */
inline fun <reified VM : ViewModel> PresenterFragment<VM>.presenterProvider(noinline provider: () -> VM): Lazy<VM> = lazy {
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>): T = provider() as T
    }).get(VM::class.java)
}

/**
 * Returns a plain function instead of a Lazy, so each call asks the ViewModelProvider again;
 * PresenterDialogFragment calls it in onAttach.
 */
inline fun <reified VM : DialogPresenter> PresenterDialogFragment<VM>.dialogPresenterProvider(noinline provider: () -> VM): () -> VM = {
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>): T = provider() as T
    }).get(VM::class.java)
}
