/*
 * On each emission of the booking terms config, wraps its termsPrivacyContent in a
 * BookingDataPrivacyViewModel and puts it into the observable viewModel field. The stream is set
 * up once, in init.
 */
package de.quarevio.aidu.booking.ui.presenter

import androidx.databinding.ObservableField
import de.quarevio.aidu.booking.debugger.bookingTermsConfigProvider
import de.quarevio.aidu.booking.viewmodels.BookingDataPrivacyViewModel
import de.quarevio.core.extensions.into
import de.quarevio.core.presentation.AutoDisposableViewModel

class BookingDataPrivacyPresenter : AutoDisposableViewModel() {
    private val configProvider = bookingTermsConfigProvider()

    val viewModel: ObservableField<BookingDataPrivacyViewModel> = ObservableField()

    init {
        configProvider
                .doOnNext { BookingDataPrivacyViewModel(it.termsPrivacyContent).into(viewModel) }
                .attach()
    }
}
