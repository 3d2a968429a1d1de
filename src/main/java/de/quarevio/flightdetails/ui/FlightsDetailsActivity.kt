/*
 * Hosts the flight details screen and offers the calls that open it. Both start overloads pass
 * into startInternal. It resolves a Context, copies the booking key, prices and alternate-flight
 * flags into intent extras, and then launches the screen either for a result or plainly. onCreate
 * hands those same extras to a FlightsDetailsFragment as its arguments, so the extra keys written
 * here must match the ones the fragment reads. The layout's own toolbar is used only when the
 * theme gives no action bar.
 */
package de.quarevio.flightdetails.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import de.quarevio.flightdetails.R
import de.quarevio.flightdetails.databinding.ActivityFlightDetailsBinding

class FlightsDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFlightDetailsBinding

    companion object {
        /**
         * Activity entry point: prices default to 0.0 and both flags to false, so this path never
         * opens the screen for a result.
         */
        fun start(
            context: AppCompatActivity,
            currentBookingKey: String
        ) {
            startInternal(context, currentBookingKey)
        }

        fun start(
            context: Fragment,
            currentBookingKey: String,
            currentPrice: Double,
            initialPrice: Double,
            isAlternateFlightAvailable: Boolean,
            showAlternateFlight: Boolean
        ) {
            startInternal(context, currentBookingKey, currentPrice, initialPrice, isAlternateFlightAvailable, showAlternateFlight)
        }

        @Suppress("LongParameterList")
        private fun startInternal(
            context: Any,
            currentBookingKey: String,
            currentPrice: Double = 0.0,
            initialPrice: Double = 0.0,
            isAlternateFlightAvailable: Boolean = false,
            showAlternateFlight: Boolean = false
        ) {
            // A Fragment that is not attached to a host has no context, so launching from it
            // throws instead of starting anything.
            val ctx = when (context) {
                is AppCompatActivity -> context
                is Fragment -> context.context ?: throw NullPointerException("Context is null")
                else -> {
                    throw IllegalArgumentException("Invalid context provided")
                }
            }
            // Result mode needs both flags, e.g. available true with show false opens the screen
            // plainly.
            val showAltFlight =
                if (isAlternateFlightAvailable && showAlternateFlight) {
                    true
                } else {
                    false
                }
            val intent = Intent(ctx, FlightsDetailsActivity::class.java)
            intent.apply {
                putExtra("key_booking", currentBookingKey)
                putExtra(FlightsDetailsFragment.KEY_OFFER_PRICE, currentPrice)
                putExtra(FlightsDetailsFragment.KEY_INITIAL_OFFER_PRICE, initialPrice)
                putExtra(FlightsDetailsFragment.KEY_ALTERNATE_FLIGHT_AVAILABLE, isAlternateFlightAvailable)
                putExtra(FlightsDetailsFragment.KEY_SHOW_ALTERNATE_FLIGHT, showAlternateFlight)
            }
            // Launching on the original activity or fragment rather than on ctx sends the result
            // back to that caller's onActivityResult under REQUEST_CODE_FLIGHT_DETAILS_RESULT.
            if (showAltFlight) {
                if ((context is AppCompatActivity)) {
                    context.startActivityForResult(intent, FlightsDetailsFragment.REQUEST_CODE_FLIGHT_DETAILS_RESULT)
                } else if (context is Fragment) {
                    context.startActivityForResult(intent, FlightsDetailsFragment.REQUEST_CODE_FLIGHT_DETAILS_RESULT)
                }
            } else {
                if (showAltFlight.not())
                    ctx.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlightDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the theme already gives an action bar, the layout's toolbar container is hidden so
        // that only one bar shows.
        if (supportActionBar == null) {
            setSupportActionBar(binding.toolBar)
        } else {
            binding.toolBarContainer.visibility = View.GONE
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val fragmentContainerId = R.id.flightDetailsFragmentContainer
        val fragment = supportFragmentManager.findFragmentById(fragmentContainerId)
        // A fragment is added only when none of this type is present, so a fragment restored after
        // recreation keeps its state and is not replaced.
        if (fragment == null || fragment !is FlightsDetailsFragment) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val flightDetailsFragment = FlightsDetailsFragment()

            // The launch extras become the fragment's arguments, which its presenter factory
            // reads.
            flightDetailsFragment.arguments = intent.extras
            fragmentTransaction
                .replace(fragmentContainerId, flightDetailsFragment, null)
                .commit()
        }

        binding.doneButton.setOnClickListener {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow in the action bar closes the screen, just like the done button.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
