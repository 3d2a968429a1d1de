/*
 * Drives the customer step of a booking form. It merges the locally saved customers with the
 * travellers config into a fresh customer form model and a visa info model, and exposes both
 * through observable fields. Customer edits and the form's validity flow into BookingSession
 * subjects. Session-wide local-validation events validate the current model, and
 * validation-finished events persist the session customer. The validity link is rebuilt every time
 * the customer field changes.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.datasource.CustomersLocalDataSource
import de.quarevio.aidu.booking.debugger.travellersConfigProvider
import de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel
import de.quarevio.aidu.booking.viewmodels.VisaInfoViewModel
import de.quarevio.aidu.booking.webservice.RemoteValidator
import de.quarevio.aidu.customdialogs.webviewdialog.showWebViewDialog
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.onPropertyChange
import de.quarevio.core.interfaces.RemotelyValidatableViewModel
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.presentation.validate
import de.quarevio.core.utils.getString

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

class CustomerInputFormPresenter : AutoDisposableViewModel(), RemotelyValidatableViewModel {

    private val travellersConfigProvider = travellersConfigProvider()
    private val customersDataSource = CustomersLocalDataSource()

    private var customerViewModel = CustomerFormViewModel()
    private var visaViewModel = VisaInfoViewModel()

    val customerInputViewModel = ObservableField(customerViewModel)
    val visaInfoViewModel = ObservableField(visaViewModel)
    override val visibility = ObservableInt()

    /**
     * This subscription is not attached to the auto-dispose lifecycle, so it is disposed by hand,
     * both when the followed model changes and in onCleared.
     */
    private var customerValiditySubscription: Disposable? = null


    init {
        RemoteValidator.registerForRemoteValidation(this)

        // Any replacement of the form model through this field re-targets the validity forwarding,
        // so the session does not keep reporting the validity of a discarded model.
        customerInputViewModel.onPropertyChange { _, _ ->
            followCustomerValidity()
        }

        Observables.combineLatest(
                customersDataSource.observe(),
                travellersConfigProvider
            ) { customers, config ->
                customerViewModel = CustomerFormViewModel(
                    tag = "step1_customer_input_form_viewModel",
                    defaultCustomer = if (customers.isEmpty()) config.customer else customers.last(),
                    countries = config.countries,
                    onCustomerEdited = { customer ->
                        BookingSession.ClientsData.customer.onNext(customer)
                    }
                )
                customerViewModel.savedCustomers = customers
                customerViewModel into customerInputViewModel

                visaViewModel = VisaInfoViewModel(
                    visaInfoUrl = config.visaInfoUrl,
                    onVisaInfoLinkClick = ::onVisaInfoLinkClick
                )
                visaViewModel into visaInfoViewModel
            }.attach()

        followCustomerValidity()

        // This validates whichever model is current when the event arrives, because
        // customerViewModel is reassigned on each combined emission.
        BookingSession.localValidationSubject.doOnNext { listOf(customerViewModel).validate() }.attach()

        BookingSession.validationFinishedSubject.doOnNext {
                // Persists the session's customer as a one-element list; the !! requires the
                // customer subject to already hold a value by the time validation finishes.
                customersDataSource.store(listOf(BookingSession.ClientsData.customer.value!!))
            }.attach()
    }

    /**
     * Forwards the current form model's validity to the session, in place of the model followed
     * before.
     */
    private fun followCustomerValidity() {
        customerValiditySubscription?.dispose()
        customerValiditySubscription = customerViewModel.isValid()
                .doOnNext { isInternallyValid -> BookingSession.ClientsData.isCustomerValid.onNext(isInternallyValid) }.subscribe()
    }

    override fun validate() {
    }

    override fun showValidationError(tag: String, msg: String) {
        customerViewModel.showValidationError(tag, msg)
    }

    override val tag: String = ""

    /**
     * Always reports valid here; the form's actual validity reaches the session through
     * isCustomerValid instead.
     */
    override fun isInternallyValid(): Observable<Boolean> = Observable.just(true)

    // ClickListener
    internal fun onVisaInfoLinkClick(view: View) {
        // Nothing is shown when no activity can be found from the view; the URL is read from the
        // current visa model.
        view.findActivity()?.showWebViewDialog(
            getString(R.string.visa_info_section_text),
            visaViewModel.visaInfoUrl
        )
    }

    override fun onCleared() {
        RemoteValidator.unregisterFromRemoteValidation(this)
        customerValiditySubscription?.dispose()
        super.onCleared()
    }
}
