/*
 * Adapts the shared configProvider for booking screens by always passing the booking JSON mapper,
 * so each booking config of type T is parsed the same way and delivered as an Observable.
 */
package de.quarevio.aidu.common

import de.quarevio.aidu.common.jackson.BookingJsonMapperProvider
import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.defaultdata.configProvider

import io.reactivex.Observable

internal fun <T> bookingScreenConfigProvider(liveConfig: () -> DataClassObservableField<T>, clazz: Class<T>, fileName: String, isMock: Boolean = false): Observable<T> =
    configProvider(liveConfig, clazz, fileName, BookingJsonMapperProvider.provideMapper, isMock)
