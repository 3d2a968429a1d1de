/*
 * Gives screen facts two ways. The physical diagonal in inches comes from the system display
 * metrics and drives the tablet check. Pixel dimensions are read from an activity's default
 * display into a fresh Point on every call. Nothing is cached, so each getter and each read of
 * isDeviceTablet queries the display again.
 */
package de.quarevio.core.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Point

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

object DeviceScreenSizeResolver {

    private const val TABLET_MIN_SIZE_INCH = 6.7

    /**
     * A diagonal of exactly 6.7 inches counts as a tablet because the check uses >=.
     */
    @JvmStatic
    val isDeviceTablet get() = resolveScreenSizeInInches() >= TABLET_MIN_SIZE_INCH

    @JvmStatic()
    fun resolveScreenSizeInInches(): Double {
        // Resources.getSystem() reads the system-wide metrics, so this needs no Activity or app
        // context.
        val displayMetrics = Resources.getSystem().displayMetrics

        // Pixels divided by dots per inch gives inches.
        val widthInches = (displayMetrics.widthPixels / displayMetrics.xdpi).toDouble()
        val heightInches = (displayMetrics.heightPixels / displayMetrics.ydpi).toDouble()

        // Pythagoras on the two physical sides. For example, 1080x1920 px at 420 dpi on both axes
        // gives 2.571 and 4.571 inches, so sqrt(6.612 + 20.898) ≈ 5.245, which is below the tablet
        // threshold.
        return sqrt(widthInches.pow(2) + heightInches.pow(2))
    }

    @JvmStatic()
    fun getMaxScreenDimension(activity: Activity): Int {
        val screenSize = Point().also { readDefaultDisplaySize(activity, it) }
        // Taking the larger of x and y gives the same value in portrait and landscape.
        // getMinScreenDimension does the same with the smaller one.
        return max(screenSize.y, screenSize.x)
    }

    @JvmStatic()
    fun getMinScreenDimension(activity: Activity): Int {
        val screenSize = Point().also { readDefaultDisplaySize(activity, it) }
        return min(screenSize.y, screenSize.x)
    }

    @JvmStatic()
    fun getScreenWidth(activity: Activity): Int {
        val screenSize = Point().also { readDefaultDisplaySize(activity, it) }
        return screenSize.x
    }

    @JvmStatic()
    fun getScreenHeight(activity: Activity): Int {
        val screenSize = Point().also { readDefaultDisplaySize(activity, it) }
        return screenSize.y
    }

    @JvmStatic()
    private fun readDefaultDisplaySize(activity: Activity, size: Point) {
        // Writes into the caller's Point in place instead of returning a new one.
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getSize(size)
    }
}
