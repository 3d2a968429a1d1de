/*
 * Turns the travel-directive configuration stream into a bindable view model for a booking screen.
 * The view model starts hidden, and the stream maps each configuration to a visible view model.
 * That view model carries formatted text and a link handler that opens a web-view dialog with the
 * configuration's title and description.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.debugger.travelDirectiveConfigProvider
import de.quarevio.aidu.booking.debugger.TravelDirectiveConfiguration
import de.quarevio.aidu.booking.viewmodels.BookingTravelDirectiveViewModel
import de.quarevio.aidu.customdialogs.webviewdialog.showWebViewDialog
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.utils.appResources
import de.quarevio.core.utils.invoke

import io.reactivex.Observable

class BookingTravelDirectivePresenter(val bookingKey: String) : AutoDisposableViewModel() {
    /**
     * Starts as a GONE view model, so bound views stay hidden until the first configuration is
     * emitted.
     */
    val viewModel: ObservableField<BookingTravelDirectiveViewModel> = ObservableField(BookingTravelDirectiveViewModel(View.GONE))
    private val configProvider: Observable<TravelDirectiveConfiguration> = travelDirectiveConfigProvider()

    init {
        // Each emission builds a fresh VISIBLE view model by substituting the introduction and
        // link text into the raw text resource. The map pairs the link-text string with a click
        // handler that captures that emission's title and description.
        configProvider.map { config ->
            val rawText = appResources().getString(R.string.travel_directive_raw_text, config.introduction, config.linktext)
            BookingTravelDirectiveViewModel(
                    View.VISIBLE,
                    rawText,
                    mapOf(
                            R.string.travel_directive_link_text() to { clickedView: View ->
                                showTravelDirectiveDialog(clickedView, config.title, config.description)
                            }
                    )
            )
        }.into(viewModel).attach()
    }

    internal fun showTravelDirectiveDialog(view: View, title: String, content: String) {
        // If no activity is found for the clicked view, the click does nothing.
        val activity: AppCompatActivity? = view.findActivity()
        activity?.let {
            it.showWebViewDialog(title, content)
        }
    }
}
