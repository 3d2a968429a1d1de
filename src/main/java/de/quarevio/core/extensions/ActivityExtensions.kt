/*
 * Adds helpers on the activity for committing fragment transactions, swapping a container's
 * fragment only when its type differs, launching the main screen, passing back presses to
 * presenter fragments, opening URLs with a toast fallback, and locking phones to portrait.
 */
package de.quarevio.core.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import de.quarevio.core.R
import de.quarevio.core.base.PresenterFragment

/**
 * The lambda must return the transaction, as replace and add do, because commit() is called on its
 * result straight away.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

/**
 * Replaces the fragment in the container unless it already holds a fragment of type [T].
 */
inline fun <reified T : Fragment> AppCompatActivity.replaceFragmentIfNotPresent(
        @IdRes containerId: Int,
        tag: String? = null,
        fragmentCreator: () -> T
) {
    val oldFragment = supportFragmentManager.findFragmentById(containerId)
    // The reified check also treats an empty container (null) as not T. fragmentCreator runs only
    // when a replacement happens, so when the container already holds a T, no new fragment is
    // built and the existing one keeps its state.
    if (oldFragment !is T) {
        supportFragmentManager
                .inTransaction {
                    replace(containerId, fragmentCreator(), tag)
                }
    }
}

/**
 * setPackage limits the implicit action to this app's own package. By default, clear-task together
 * with new-task makes the main screen the only activity in a fresh task.
 */
fun AppCompatActivity.startMainScreen(flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) =
        startActivity(Intent("de.quarevio.aidu.MAINSCREEN").apply { setPackage(packageName) }.apply { addFlags(flags) })

fun AppCompatActivity.notifyPresenterFragmentsOnBackPressed() {
    supportFragmentManager.fragments.forEach {
        // Fragments of any other type are skipped. Only fragments currently known to
        // supportFragmentManager are notified.
        if (it is PresenterFragment<*>) {
            it.onBackPressed()
        }
    }
}


fun AppCompatActivity.openWepPage(
        url: String,
        @StringRes errorMessageResId: Int = R.string.warning_browser_not_found
) = try {
    // This throws ActivityNotFoundException when no installed app can handle the URL, and the
    // catch turns that into a long toast of errorMessageResId.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
} catch (e: ActivityNotFoundException) {
    longToast(errorMessageResId)
}

fun AppCompatActivity.showLoginPage() {
    openWepPage("https://login.holiday-shop.example/?initScreen=signIn")
}

/**
 * Forces activity to the portrait mode if device is not tablet.
 * */
fun Activity.usePortraitIfNotTable() {
    // is_device_tablet comes from a bool resource. When it is false the orientation is forced to
    // portrait, and when it is true the orientation is left unchanged.
    if (!resources.getBoolean(R.bool.is_device_tablet))
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
