/*
 * Drives one alternate-flight card: it shows the flight, how its price differs from the current
 * offer, and a button that first checks availability and then accepts the flight. Clicks pass
 * through vacancyClickedSubject, are throttled and paired with isVacancyChecked. While unchecked,
 * a click starts a CheckVacancyDataSource request; the first non-empty result replaces the shown
 * flight and price, stores its offer details and marks the flight as checked. The next click then
 * returns the vacancy data and offer details to the calling activity and finishes it. A request
 * error marks the flight unavailable and hides the button.
 */
package de.quarevio.flightdetails.models.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import de.quarevio.aidu.net.common.models.app.OfferDetails
import de.quarevio.aidu.net.common.models.app.SearchVacancyData
import de.quarevio.aidu.net.datasources.CheckVacancyDataSource
import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.getString
import de.quarevio.flightdetails.R
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class AltFlightDetailsViewModel(flightData: FlightData, currentOfferPrice : Double) : AutoDisposableViewModel() {

    /**
     * Stays null until a vacancy check succeeds; the accept action puts it in the result either
     * way.
     */
    private var offerDetails: OfferDetails? = null

    val isFlightAvailable = ObservableBoolean(true)
    val altFlightDetail = ObservableField(FlightDetailsViewModel(flightData, false))
    /**
     * Reads altFlightDetail, so that property must be initialized above this one or get()!!
     * throws.
     */
    val showDataMissingNotice = ObservableInt(isFlightDataMissing().toVisibility())
    val priceChangeInfo = ObservableField<String>(getPriceChangeInfo(currentOfferPrice, flightData.newPriceInEuro))

    private val vacancyData = flightData.vacancyData

    private val vacancyClickedSubject = PublishSubject.create<Pair<View, Boolean>>()
    /**
     * Starts as false so withLatestFrom has a value for the very first click instead of dropping
     * it.
     */
    private val isVacancyChecked = BehaviorSubject.createDefault(false)

    private val checkVacancyDataSource = CheckVacancyDataSource()

    // Returns the chosen alternative flight to the calling screen
    private val acceptVacancyAction: (View) -> Unit = {
        val activity: AppCompatActivity? = it.findActivity()
        if (activity != null) {
            val resultIntent = Intent()
            val bundle = bundleOf(
                "EXTRA_ALTERNATE_FLIGHT_VACANCY_DATA" to vacancyData,
                "EXTRA_ALTERNATE_FLIGHT_OFFER_DETAILS" to offerDetails
            )
            resultIntent.putExtras(bundle)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    init {
        // Only the first offer of the first non-empty result is used.
        checkVacancyDataSource.observeFirstNotEmpty()
                .map { it.first() }
                .doOnSuccess {
                    offerDetails = it
                    FlightDetailsViewModel(it.flights, false) into altFlightDetail
                    priceChangeInfo.set(getPriceChangeInfo(currentOfferPrice, it.price))
                    setFlightAvailable()
                }
                .attach()

        checkVacancyDataSource.observeErrors()
            .doOnNext { setFlightNotAvailable() }
            .attach()

        vacancyClickedSubject
            .throttleFirst(2L, TimeUnit.SECONDS)
            .map { (button) -> button }
            .withLatestFrom(isVacancyChecked)
            .doOnNext { (button, vacancyChecked) ->
                when (vacancyChecked) {
                    true -> acceptVacancyAction.invoke(button)
                    false -> {
                        // progressButton is declared after this block but is only reached from a
                        // click, which happens after construction.
                        progressButton.setState(State.Loading)
                        requestVacancyCheck()
                    }
                }
            }
            .attach()
    }

    /**
     * The loading label matches the default label, so the text stays the same while the check
     * runs.
     */
    val progressButton = ProgressButtonViewModel(
        defaultLabel = getString(R.string.flight_check_availability),
        loadingLabel = getString(R.string.flight_check_availability),
        idleSuccessLabel = getString(R.string.flight_available),
        onClickedAction = ::onButtonClicked
    )

    private fun onButtonClicked(view: View) {
        vacancyClickedSubject.onNext(view to true)
    }

    private fun setFlightNotAvailable() {
        isFlightAvailable.set(false)
        progressButton.hide()
        hideDataMissingNotice()
    }

    private fun setFlightAvailable() {
        // From now on a click takes the accept path instead of checking again.
        isVacancyChecked.onNext(true)
        progressButton.setState(State.IdleSuccess)
        hideDataMissingNotice()
    }

    private fun hideDataMissingNotice() {
        showDataMissingNotice.set(false.toVisibility())
    }

    private fun isFlightDataMissing() = altFlightDetail.get()!!.isFlightDataMissing()

    private fun requestVacancyCheck() = checkVacancyDataSource.request(SearchVacancyData(vacancyData))

    /**
     * Old 500 and new 520 give the increase text with 20; new 480 gives the decrease text with 20;
     * equal prices fall into the decrease text with 0.
     */
    private fun getPriceChangeInfo(oldPriceInEur: Double, newPriceInEur: Double): String {
        val priceChangeInEur = newPriceInEur - oldPriceInEur

        return if (priceChangeInEur > 0) {
            appContext().getString(R.string.flight_price_increase_info, priceChangeInEur.printAsCurrency())
        } else {
            appContext().getString(R.string.flight_price_decrease_info, abs(priceChangeInEur).printAsCurrency())
        }
    }
}
