@file:JvmName("IntentUtilsKt")

package de.quarevio.core.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import de.quarevio.core.R

/**
 * These classes are loaded by reflection, so renaming either activity fails only at runtime with
 * ClassNotFoundException.
 */
private const val MAIN_ACTIVITY = "de.jalnora.aidu.MainActivity_"
private const val UNIVERSAL_DEEP_LINK_ACTIVITY = "de.jalnora.aidu.commons.deeplinking.ui.UniversalDeeplinkActivity_"

/**
 * This function is responsible for coming up with the [PendingIntent] with respect to the provided url.
 *
 * @receiver represents the [Context].
 * @param url represents the url that will be used for the [PendingIntent].
 *
 * @return The resolved [PendingIntent] from the provided data.
 */
fun Context.createNotificationPendingIntent(url: String): PendingIntent {
    val notificationIntent = createNotificationIntent(url)
    // With request code 0, intents that differ only in extras share one PendingIntent, and
    // FLAG_UPDATE_CURRENT replaces its extras with the newest ones.
    return PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
}

/**
 * This function is responsible for coming up with the [Intent] with respect to the provided url.
 *
 * @receiver represents the [Context].
 * @param url represents the url that will be used for the [Intent].
 *
 * @throws [ClassNotFoundException] Whenever the no class related to the [UNIVERSAL_DEEP_LINK_ACTIVITY] or the [MAIN_ACTIVITY] was found.
 *
 * @return The resolved [Intent] from the provided data.
 */
fun Context.createNotificationIntent(url: String): Intent {
    val uri: Uri = Uri.parse(url)
    // An empty url or one on the app's own host is handled inside the app; any other host goes to
    // an external viewer.
    val intent: Intent = if (uri == Uri.EMPTY || uri.host == this.getString(R.string.host_ab_in_den_urlaub)) {
        // create an intent with a deep link, so that it will be handled internally (so it will open a page which matches the provided URI).
        // the deep link is routed to a class which handles the app's deep links.
        // if there is no activity which matches for the provided URI, its linked to a page which shows a "not found".
        Intent(Intent.ACTION_VIEW, uri, this, Class.forName(UNIVERSAL_DEEP_LINK_ACTIVITY))
            .markAsInner(this)
    } else {
        createBrowserOrMainIntent(this, uri)
    }
    return intent
}


/**
 * This function is responsible to open a browser in order to display the data from the provided [Uri].
 * If there is no way to show the data, the [MAIN_ACTIVITY] will be opened.
 *
 * @param context represents the [Context].
 * @param url represents the [Uri] that will be used for the [Intent].
 *
 * @throws [ClassNotFoundException] Whenever the no class related to the [MAIN_ACTIVITY] was found.
 *
 * @return The resolved [Intent] from the provided data.
 */
private fun createBrowserOrMainIntent(context: Context, url: Uri): Intent {
    var intent: Intent = Intent(Intent.ACTION_VIEW, url)
    if (intent.resolveActivity(context.packageManager) == null) {
        // Falls back to the main activity when no installed app can handle the url.
        intent = Intent(context, Class.forName(MAIN_ACTIVITY)).markAsInner(context)
    }
    return intent
}

/**
 * This function is responsible for marking an [Intent] as belonged to a certain context.
 *
 * @param context represents the [Context] that will be used for marking the [Intent].
 *
 * @return The [Intent] that will be extracted from the provided [Intent] by this function.
 */
private fun Intent.markAsInner(context: Context): Intent {
    // Setting the package keeps the intent inside this app, and the NOTIFICATION extra marks it as
    // started from a notification.
    setPackage(context.packageName)
    putExtra("NOTIFICATION", true)
    return this
}
