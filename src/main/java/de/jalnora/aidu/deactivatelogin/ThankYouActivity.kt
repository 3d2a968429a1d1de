/*
 * Shows a thank-you screen that finishes itself once ThankYouViewModel's LiveData emits, which its
 * handler posts after a 10000 ms delay. The support text starts a direct call on devices with
 * telephony. If CALL_PHONE is not yet granted, it requests the permission first and places the
 * call from the permission result. On devices without telephony, it opens a phone-number view
 * intent, but only if some app can handle it.
 */
package de.jalnora.aidu.deactivatelogin

import android.Manifest
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView
import de.jalnora.aidu.R
import de.jalnora.commons.android.Intents

class ThankYouActivity : AppCompatActivity() {

    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request.
     */
    private val REQUEST_CALL_PERMISSION = 12

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.thankyou_activity)

        initViewModel()
        initViews()
        findViewById<TextView>(R.id.tvSupport).setOnClickListener {
            if (isTelephonyFeatureAvailable())
                startCallWithCheckPermission()
            else
                Intents.viewPhoneNumber(getString(R.string.support_number)).let {
                    if (Intents.isIntentAvailable(this, it)) startActivity(it)
                }

        }
    }

    private fun initViewModel() {
        // Observing with this activity as owner ties the subscription to its lifecycle; any
        // emitted value finishes the activity.
        ViewModelProviders.of(this).get(ThankYouViewModel::class.java).closeActivityTimer
                .observe(this, Observer { finish() })
    }

    private fun initViews() {
        // Tints the indeterminate spinner white by filtering its drawable.
        findViewById<ProgressBar>(R.id.loadingIndicator).indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        initToolbar()
    }

    private fun initToolbar() {
        // Clears the title so the toolbar shows no text beside the up arrow.
        title = ""

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Calls only when the first result is granted; an empty array, as from a cancelled
        // request, or a denial does nothing.
        if (requestCode == REQUEST_CALL_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            call()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * This direct call intent needs CALL_PHONE, so in this file it runs only after the permission
     * check or grant.
     */
    fun call() = startActivity(Intents.phoneCall(resources.getString(R.string.support_number)))

    private fun isTelephonyFeatureAvailable() = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    private fun startCallWithCheckPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestCallPermission()
        } else {
            call()
        }
    }

    private fun requestCallPermission() = ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CALL_PERMISSION)

}
