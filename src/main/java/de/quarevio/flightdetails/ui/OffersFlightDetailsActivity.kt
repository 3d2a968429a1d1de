/*
 * Hosts one OffersFlightDetailsFragment and passes it the launching intent's extras as arguments.
 * It closes itself when the action bar's up button is pressed. The start helper builds that intent
 * and puts the booking key under "key_booking", which the fragment reads later.
 */
package de.quarevio.flightdetails.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.MenuItem

import de.quarevio.flightdetails.R

class OffersFlightDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_flight_details)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val fragmentContainerResId = R.id.flightDetailsFragmentContainer

        var fragment = supportFragmentManager.findFragmentById(fragmentContainerResId)
        // After recreation the fragment manager may already hold the fragment, so a new one is
        // created and added only when the container holds no fragment of this type.
        if (fragment !is OffersFlightDetailsFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            fragment = OffersFlightDetailsFragment().apply {
                arguments = intent.extras
            }
            transaction.replace(fragmentContainerResId, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation finishes this activity instead of navigating to a parent screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun start(context: Context, bookingKey: String) {
            context.startActivity(
                Intent(
                    context,
                    OffersFlightDetailsActivity::class.java
                ).putExtra("key_booking", bookingKey)
            )
        }
    }

}
