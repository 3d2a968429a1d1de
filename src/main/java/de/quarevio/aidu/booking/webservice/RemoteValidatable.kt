package de.quarevio.aidu.booking.webservice

/**
 * Accompanying Interface of {@link RemoteBookingValidator}
 * Any class that wants to use the remote validation capabilities of {@link RemoteBookingValidator} needs to implement this interface
 */
interface RemoteValidatable {
    /**
     * RemoteBookingValidator keeps registered implementers in its list until
     * unregisterFromRemoteValidation removes them.
     */
    val remoteValidationFields: Map<String, String>
}
