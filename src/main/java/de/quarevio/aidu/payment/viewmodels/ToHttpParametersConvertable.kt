package de.quarevio.aidu.payment.viewmodels

interface ToHttpParametersConvertable {

    /**
     * This method allows the view model to flag itself to return empty parameters aka a map of empty size.
     * Most implementations will return 'false' as these would define parameters to be sent to the backend.
     *
     * A call to [convertToHttpParametersOrEmpty] allows for a flag to return an empty map of parameters in case no
     * parameters should be included in the request.
     */
    val shouldReturnEmptyParameters: Boolean

    /**
     * Implementations of this method should convert the view model data to a map of valid HTTP parameters.
     */
    fun convertToHttpParameters(): Map<String, String>

    /**
     * This method wraps around method [convertToHttpParameters] and should be used by its callers.
     * It first checks the [shouldReturnEmptyParameters] flag and returns an empty map of parameters
     * in case the override of this method sets it to 'true'.
     * If not, it will call the [convertToHttpParameters] method and returns the same map of parameters,
     * while stripping all entries whose key or value is "missing!".
     */
    fun convertToHttpParametersOrEmpty(): Map<String, String> {
        // A fresh map comes back on both branches, so callers never hold the implementation's own
        // map. Entries whose key or value is exactly "missing!" are dropped, so a placeholder
        // never reaches the request.
        return if (shouldReturnEmptyParameters) mapOf<String, String>() else {
            convertToHttpParameters()
                .filter { (key, value) -> key != "missing!" && value != "missing!" }
                .toMutableMap()
        }
    }

}
