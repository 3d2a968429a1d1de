/*
 * Hosts the first booking step: it shows the booking layout, keeps its presenter in the fragment's
 * ViewModelStore and lets the presenter trigger a call through startCall, which forwards to the
 * replaceable callLambda. On each view creation the presenter's callback is pointed back at this
 * instance, and an orientation detector fed the saved state reports rotations to Google Analytics.
 * onSaveInstanceState writes the detector's state into the Bundle that the next onViewCreated
 * receives.
 */
package de.quarevio.aidu.booking.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.ui.presenter.BookingPresenter
import de.quarevio.core.base.OrientationChangeDetector
import de.quarevio.core.base.PresenterFragment
import de.quarevio.tracking.googleanalytics.GoogleAnalyticsEvents

class BookingFragment : PresenterFragment<BookingPresenter>() {
    override val presenter: BookingPresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory runs only when the store holds no presenter, so the bound startCall
                // refers to the fragment instance that first created it; onViewCreated binds it
                // again to each later instance.
                return BookingPresenter(::startCall) as T
            }
        }).get(BookingPresenter::class.java)
    }
    override val layoutRes = R.layout.fragment_booking_activity

    /**
     * Defaults to a no-op, so a presenter call made before anything is assigned here does nothing.
     */
    var callLambda: () -> Unit = {}

    /**
     * Reads callLambda at call time, so replacing callLambda later still reaches the presenter
     * without rebinding actionCall.
     */
    private fun startCall() {
        callLambda()
    }

    private val orientationChangeDetector = OrientationChangeDetector()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.actionCall = ::startCall
        orientationChangeDetector.onCreate(savedInstanceState, resources.configuration.orientation) { _, newConfig ->
            GoogleAnalyticsEvents.trackOrientationChange("booking step 1", "booking1", savedInstanceState, newConfig.orientation)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        orientationChangeDetector.onSaveInstanceState(outState)
    }



    companion object {
        const val EXTRA_UNAVAILABLE_OFFER_ID = "EXTRA_UNAVAILABLE_OFFER_ID"
    }
}
