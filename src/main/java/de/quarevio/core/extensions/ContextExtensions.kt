@file:JvmName("ContextExtensions")

package de.quarevio.core.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.model.LatLng
import de.quarevio.core.R

/**
 * Get the ConnectivityManager *system service* for this Context.
 */
val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * Create a long Toast for this Context.
 * @param text text to display in the Toast
 */
fun Context.longToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/**
 * Create a long Toast for this Context.
 * @param resId string resource ID of the text to display in the Toast
 */
fun Context.longToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

/**
 * Check whether the current device has any applications installed for the given Intent.
 *
 * @param intent       the Intent you actually want to fire.
 * @return whether the current device could resolve the Intent to anything, typically an App.
 */
fun Context.hasAppForIntent(intent: Intent): Boolean = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0

/**
 * Opens a geo: URI labelled with queryString. For (52.5, 13.4), zoom 15 and "Hotel" it builds
 * "geo:52.5,13.4?q=52.5,13.4(Hotel)&z=15".
 */
fun Context.showEntityInExternalMapApp(coordinates: LatLng = LatLng(0.0, 0.0),
                                       zoom: Int = 15,
                                       queryString: String) {
    val location = coordinates.latitude.toString() + "," + coordinates.longitude
    val labeledPosition = "$location($queryString)"
    val geoPosition = Uri.parse("geo:$location?q=$labeledPosition&z=$zoom")
    val mapIntent = Intent(Intent.ACTION_VIEW, geoPosition)
    // startActivity throws ActivityNotFoundException when nothing resolves the Intent, so a toast
    // is shown in that case.
    if (hasAppForIntent(mapIntent)) {
        startActivity(mapIntent)
    } else {
        longToast(getString(R.string.no_maps_app_installed))
    }
}

@Suppress("unused")
fun Context.getBitmapFromVectorDrawable(@DrawableRes placeholderDrawableId: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(this, placeholderDrawableId)

    // The bitmap takes the drawable's intrinsic size. Drawables without one report -1, which
    // createBitmap rejects.
    val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // draw() paints only inside the bounds, and these start out empty, so they must cover the
    // whole canvas.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

fun Context.executeCall(number: String) {
    // An empty number does nothing at all.
    if (number.isNotEmpty()) {
        val intent = Intent(Intent.ACTION_CALL).withPhoneNumber(number)
        // Needed when this Context is not an Activity, such as the application context. Without it
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}

fun Context.isTelephonyFeatureAvailable(): Boolean =
        packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

/**
 * Unwraps ContextWrapper layers recursively. Returns null for a null context, for a non-wrapper
 * context, or when the chain ends without an AppCompatActivity. The AppCompatActivity check must
 * come first, because an activity is itself a ContextWrapper.
 */
fun Context?.findActivity(): AppCompatActivity? {
    if (this is AppCompatActivity) return this

    if (this is ContextWrapper) return baseContext.findActivity()

    return null
}

/**
 * A view's context may be a wrapper, such as a theme wrapper, rather than the activity itself.
 */
fun View.findActivity(): AppCompatActivity? = this.context.findActivity()

fun Context.copyTextToClipboard(label: String, text: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(label, text)
    clipboardManager.setPrimaryClip(clipData)
}

fun Context.findDefaultSharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
