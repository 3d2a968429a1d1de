/*
 * Hosts the push notification choice dialog on top of PresenterDialogFragment, which inflates the
 * given layout and binds it to the presenter. Before data binding, the fragment hands the
 * presenter a callback that dismisses this dialog. It also attaches a shared-preferences lifecycle
 * observer to its own lifecycle.
 */
package de.quarevio.aidu.cloudmessaging.ui

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.cloudmessaging.R
import de.quarevio.core.base.PresenterDialogFragment
import de.quarevio.core.sharedpreferences.SharedPreferencesLifecycleObserver

class PushNotificationDialogFragment : PresenterDialogFragment<PushNotificationDialogPresenter>() {
    // Presenter is kept in the fragment's ViewModelStore so it survives configuration changes
    override val presenterProvider: () -> PushNotificationDialogPresenter = {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores the requested class and always builds a presenter with
            // activatePush false, so the unchecked cast holds only for
            // PushNotificationDialogPresenter.
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM =
                    PushNotificationDialogPresenter(false) as VM
        }).get(PushNotificationDialogPresenter::class.java)
    }

    override val layoutRes = R.layout.fragment_push_notification_dialog

    override fun onBeforeApplyDatabinding(view: View) {
        presenter.setDialogDismissAction {
            dismiss()
        }
        lifecycle.addObserver(SharedPreferencesLifecycleObserver())
    }
}
