/*
 * Adds an activity extension that shows the push notification dialog only when no fragment with
 * its tag is already attached.
 */
@file:JvmName("PushNotificationDialog")

package de.quarevio.aidu.cloudmessaging.ui

import androidx.appcompat.app.AppCompatActivity

private const val TAG = "push_notification_dialog_fragment"

fun AppCompatActivity.showPushNotificationDialogFragment() {
    if (supportFragmentManager.findFragmentByTag(TAG) == null) {
        PushNotificationDialogFragment().show(supportFragmentManager, TAG)
    }
}
