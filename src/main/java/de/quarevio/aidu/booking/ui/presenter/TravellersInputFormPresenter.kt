/*
 * Builds the traveller input forms for a booking and keeps the booking session informed about
 * whether they are valid. Offer configuration, traveller form configuration and stored travellers
 * are combined into form view models, and the resulting list is published through viewModel. Each
 * time that list is replaced, a new subscription merges the forms' validity streams and reports
 * the result to BookingSession.ClientsData. The customer-self checkbox controls the first form,
 * and session validation events revalidate fields and store travellers. The presenter registers
 * with RemoteValidator on construction and unregisters in onCleared.
 */
package de.quarevio.aidu.booking.ui.presenter

import de.quarevio.aidu.booking.models.app.Traveller
import android.content.Context
import androidx.databinding.ObservableField
import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.datasource.TravellersLocalDataSource
import de.quarevio.aidu.booking.debugger.OffersConfiguration
import de.quarevio.aidu.booking.debugger.TravellersInputFormsConfiguration
import de.quarevio.aidu.booking.debugger.offerProvider
import de.quarevio.aidu.booking.debugger.travellersConfigProvider
import de.quarevio.aidu.booking.models.converters.toViewModel
import de.quarevio.aidu.booking.viewmodels.TravellerFormViewModel
import de.quarevio.aidu.booking.viewmodels.TravellersListViewModel
import de.quarevio.aidu.booking.webservice.RemoteValidator
import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.onPropertyChange
import de.quarevio.core.interfaces.RemotelyValidatableViewModel
import de.quarevio.core.presentation.AutoDisposableViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

class TravellersInputFormPresenter(context: Context) : AutoDisposableViewModel(), RemotelyValidatableViewModel {
    private val offersConfigProvider: Observable<OffersConfiguration> = offerProvider()
    private val travellersConfigProvider: Observable<TravellersInputFormsConfiguration> = travellersConfigProvider()

    val viewModel = ObservableField(TravellersListViewModel())
    
    private val travellersDataSource = TravellersLocalDataSource()
    /**
     * Refilled together with travellersViewModels, with one validity stream per form in the same
     * order.
     */
    private val isTravellersValid = mutableListOf<Observable<Boolean>>()
    internal var travellersViewModels = mutableListOf<TravellerFormViewModel>()

    /**
     * Emitted before each new validity subscription so that takeUntil ends the previous one.
     */
    private val travellersValidityReset = PublishSubject.create<Unit>()
    private val isCustomerTravellingSelf = PublishSubject.create<Boolean>()
    /**
     * Handed to every TravellersListViewModel so checkbox changes reach isCustomerTravellingSelf.
     */
    private val doOnCustomerSelfCheckChanged = { isTravelling : Boolean -> isCustomerTravellingSelf.onNext(isTravelling) }

    init {
        RemoteValidator.registerForRemoteValidation(this)
        
        viewModel.onPropertyChange { _, _ ->
            travellersValidityReset.onNext(Unit)
            // Emits only after every form's isValid has emitted once; for example, three forms
            // reporting true, true and false give false.
            Observable.combineLatest(isTravellersValid) {
                    it.all { x -> x == true }
                }.doOnNext { isValid ->
                    BookingSession.ClientsData.isTravellersValid.onNext(isValid)

                    if (isValid) {
                        // The session's traveller list is replaced only while all forms are valid;
                        // an invalid state keeps the last valid list.
                        BookingSession.ClientsData.travellers = this.travellersViewModels.map { it.traveller }
                    }
                }.takeUntil(travellersValidityReset).attach()
        }

        Observables.combineLatest(
                    offersConfigProvider,
                    travellersConfigProvider,
                    // Starts with an empty list so the forms are built before any stored travellers arrive
                    travellersDataSource.observe().startWith(emptyList<Traveller>())
            ) { offersConfig, travellersConfig, savedTravellers ->
                isTravellersValid.clear()
                // The builder reruns whenever any of the three sources emits, so the old forms and
                // streams are discarded first.
                travellersViewModels.clear()

                val returnDate = offersConfig.offer.returnDate
                // Tags run on across groups from 1, while indexInGroup restarts at 0; adults A, B
                // and child C get tags 1, 2, 3 and indices 0, 1, 0.
                var travellerIndexInOffer = 1
                travellersConfig.travellers.groupBy { it.isChild }.values.forEach { group ->
                    group.forEachIndexed { indexInGroup, traveller ->
                        travellersViewModels.add(traveller.toViewModel(context, returnDate, savedTravellers, indexInGroup, tagIndex = travellerIndexInOffer++))
                    }
                }
                travellersViewModels.forEach { isTravellersValid.add(it.isValid) }

                return@combineLatest TravellersListViewModel(travellersViewModels, doOnCustomerSelfCheckChanged)
            }.into(viewModel).attach()

        // Form 0 is the customer's slot, so at least one form must exist when either source emits.
        Observables.combineLatest(BookingSession.ClientsData.customer, isCustomerTravellingSelf)
            .doOnNext { (customer, customerIsSelf) ->
                travellersViewModels[0].setEditability(!customerIsSelf)
            }
            .filter{ (_, customerIsSelf) -> customerIsSelf }
            .doOnNext { (customer, _)    -> travellersViewModels[0].updateTravellerFromCustomer(customer) }.attach()

        // Local validation reruns field checks on every current form.
        BookingSession.localValidationSubject
            .doOnNext { travellersViewModels.forEach { it.revalidateFields() } }.attach()

        BookingSession.validationFinishedSubject
            .doOnNext {
                // Stores whatever traveller list was last saved to the session by a valid state.
                travellersDataSource.store(BookingSession.ClientsData.travellers)
            }.attach()
    }

    override fun showValidationError(tag: String, msg: String) {
        viewModel.get()!!.showValidationError(tag, msg)
    }

    override fun onCleared() {
        // Unregisters so RemoteValidator stops routing errors to this cleared presenter.
        RemoteValidator.unregisterFromRemoteValidation(this)
        super.onCleared()
    }
}
