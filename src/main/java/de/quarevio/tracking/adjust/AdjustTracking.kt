/*
 * Starts the Adjust SDK and exposes two pass-through controls. initAdjustTracking builds a config
 * from the app token resource and the given environment, then hands it to Adjust.onCreate.
 * setOptOut and setPushToken forward their arguments straight to the SDK.
 */
package de.quarevio.tracking.adjust

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import de.quarevio.tracking.R
import kotlin.jvm.JvmStatic

object AdjustTracking {

    /**
     * Verbose logging is turned on only when isDebug is true. The preinstall default tracker is
     * set only when isFlavourMidray is true. The secret id and the four info values go to
     * setAppSecret unchanged.
     */
    @JvmStatic
    fun Context.initAdjustTracking(
        isDebug: Boolean,
        isFlavourMidray:Boolean,
        adjustEnvironment:String,
        secretId:Long,
        info1:Long,
        info2:Long,
        info3:Long,
        info4:Long
    ) {

        // initialize Adjust
        val adjustConfig = AdjustConfig(this, getString(R.string.adjust_app_token), adjustEnvironment)
        if (isDebug) {
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
        }

        if (isFlavourMidray) {
            adjustConfig.setDefaultTracker(getString(R.string.adjust_midray_preinstall_tracker_id))
        }
        adjustConfig.setAppSecret(secretId, info1, info2, info3, info4)

        // This call comes last so that every setting above is already in the config Adjust
        // receives.
        Adjust.onCreate(adjustConfig)
    }

    @JvmStatic
    fun setOptOut(isAdjustEnabled: Boolean) {
        // The argument is the enabled state, so passing false turns Adjust tracking off.
        Adjust.setEnabled(isAdjustEnabled)
    }

    @JvmStatic
    fun setPushToken(fcmToken:String, applicationContext:Context) {
        Adjust.setPushToken(fcmToken,applicationContext)
    }

}
