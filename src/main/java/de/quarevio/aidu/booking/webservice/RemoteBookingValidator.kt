/*
 * Requests remote validation of the booking's HTTP parameters and publishes a map from each
 * parameter key to a validity flag on a shared subject. Entities can add or remove themselves from
 * a registration list.
 */
package de.quarevio.aidu.booking.webservice

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.datasource.BookingValidationDataSource
import io.reactivex.subjects.PublishSubject

/**
 * Handles remote validation of booking data
 */
object RemoteBookingValidator {

    /**
     * As a PublishSubject it does not replay, so subscribers get only maps emitted after they
     * subscribe.
     */
    val validationResults = PublishSubject.create<Map<String, Boolean>>()
    val fields = mutableMapOf<Int, String>()

    private val remoteValidationEntities = mutableListOf<RemoteValidatable>()

    fun validate(dataSource: BookingValidationDataSource) {
        val bookingHttParametersMap = BookingSession.getBookingHttParametersMap(true)
        // request validation on subscribe, then publish a valid/invalid flag per requested field
        dataSource.apply {
            // The request is sent only once this chain subscribes. A key maps to true unless the
            // response lists it as invalid: keys a and b, with b invalid, give {a=true, b=false}.
            observeFirstNotEmpty()
                .doOnSubscribe { request(bookingHttParametersMap) }
                .map { validationList -> validationList.filter { !it.isValid }.map { it.fieldName } }
                .map { bookingHttParametersMap.mapValues { entry -> !it.contains(entry.key) } }
                .doOnSuccess { validationResults.onNext(it) }
                .subscribe()
        }
    }

    fun registerForRemoteValidation(entity: RemoteValidatable) = remoteValidationEntities.add(entity)

    fun unregisterFromRemoteValidation(entity: RemoteValidatable) = remoteValidationEntities.remove(entity)

}
