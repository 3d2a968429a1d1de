/*
 * Sends field values to a remote validation data source and passes each failure on to every
 * registered view model. `validate` subscribes to the source's first result and issues the request
 * on subscribe. It keeps only the invalid entries, publishes on `validationResult` whether none
 * failed, and then has every registered entity show the error for each failing field name. Only
 * entities registered when a result arrives receive errors.
 */
package de.quarevio.aidu.booking.webservice

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.common.datasource.RemoteValidationDataSource
import de.quarevio.core.interfaces.RemotelyValidatableViewModel
import de.quarevio.core.utils.getString

import io.reactivex.subjects.PublishSubject

object RemoteValidator {

    /**
     * A PublishSubject delivers only to current subscribers, so a subscriber added after a result
     * misses it.
     */
    val validationResult = PublishSubject.create<Boolean>()

    private val remoteValidationEntities = mutableListOf<RemotelyValidatableViewModel>()

    fun validate(dataSource: RemoteValidationDataSource, fieldsToValidate: Map<String, String>) {
        dataSource.observeFirst()
                .doOnSubscribe {
                    // The request is issued only once the subscription to the first result exists.
                    dataSource.request(fieldsToValidate)
                }
                .map { it.filter { !it.isValid } }
                .doOnSuccess { validationResult.onNext(it.isEmpty()) }
                .doOnSuccess { invalidFields ->
                    invalidFields
                            .map { it.fieldName }
                            .forEach { fieldName -> remoteValidationEntities.forEach { it.showValidationError(tag = fieldName, msg = getString(R.string.remoteValidationErrorMessage)) } }
                }
                .subscribe()
    }

    /**
     * Pushes the error for one tag to all entities without any remote request.
     */
    fun validateByTag(tag: String) {
        for (remoteValidationEntity in remoteValidationEntities) {
            remoteValidationEntity.showValidationError(tag = tag, msg = getString(R.string.remoteValidationErrorMessage))
        }
    }

    fun registerForRemoteValidation(entity: RemotelyValidatableViewModel) {
        remoteValidationEntities.add(entity)
    }

    fun unregisterFromRemoteValidation(entity: RemotelyValidatableViewModel): Boolean{
        // Returns false if the entity was not registered; an entity added twice loses only one
        // entry.
        return remoteValidationEntities.remove(entity)
    }

    fun removeAllObservers(){
        remoteValidationEntities.clear()
    }

}
