/*
 * Records the user's choice about push notifications. Each click handler sets activatePush, then
 * the shared dismiss step stores the decision in the default shared preferences, sends an
 * analytics event labelled On or Off, and finally runs the dismiss callback the fragment supplied.
 * The confirm and cancel callbacks are empty, so a choice is recorded only through the two click
 * methods.
 */
package de.quarevio.aidu.cloudmessaging.ui

import android.content.DialogInterface
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import de.quarevio.aidu.cloudmessaging.PushNotificationLogic
import de.quarevio.core.presentation.DialogPresenter
import de.quarevio.core.utils.appContext
import de.quarevio.tracking.DEFAULT_EVENT_VALUE
import de.quarevio.tracking.googleanalytics.GoogleAnalyticsEvents

data class PushNotificationDialogPresenter(var activatePush: Boolean) : DialogPresenter(hideButtonsMode = true) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext())
    /**
     * Starts as a no-op, so a click before setDialogDismissAction still stores and tracks the
     * choice but leaves the dialog open.
     */
    private var dismissDialog: () -> Unit = {}

    override val onConfirm: (DialogInterface) -> Unit = {
    }
    override val onCancel: (DialogInterface) -> Unit = {
    }

    fun setDialogDismissAction(action: () -> Unit) {
        this.dismissDialog = action
    }

    fun onActivatePushClick() {
        activatePush = true
        onDismiss()
    }

    fun onNoPushClick() {
        activatePush = false
        onDismiss()
    }

    private fun onDismiss() {
        PushNotificationLogic.storeUserDecisionOnPushNotifications(activatePush, preferences)
        GoogleAnalyticsEvents.trackEvent("Home",
                "notifications",
                "register",
                if (activatePush) "On" else "Off",
                DEFAULT_EVENT_VALUE)
        dismissDialog.invoke()
    }
}
