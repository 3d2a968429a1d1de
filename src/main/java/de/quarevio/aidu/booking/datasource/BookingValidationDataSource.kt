/*
 * Validation source whose loader casts its service to BookingClient and loads validation results
 * for the given data.
 */
package de.quarevio.aidu.booking.datasource

import de.quarevio.aidu.booking.webservice.BookingClient
import de.quarevio.aidu.common.datasource.RemoteValidationDataSource

class BookingValidationDataSource : RemoteValidationDataSource(
    BookingClient(),
    loadValidationResults = { service, data, _ -> (service as BookingClient).loadValidationResults(data)}
)
