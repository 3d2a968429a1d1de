/*
 * Defines the three arrival modes as singleton objects. Each one bundles a port code, a type, a
 * travel type, an autocomplete parameter and optional extra parameters. fromPort maps a port code
 * back to a mode.
 */
package de.quarevio.aidu.booking.models.app

sealed class ArrivalMode(
    val port: String,

    val type: String,

    val travelType: String,

    val autoCompleteTypeParam: String,

    val additionalParams: Map<String, String> = mapOf(),
) {
    object IncludingFlight : ArrivalMode(
        port = "654",
        type = "withFlight",
        travelType = "holidays",
        autoCompleteTypeParam = "flattrip",
    )

    /**
     * Only this mode adds an extra parameter, and it shares its port code with IncludingFlight.
     */
    object TransferOnly : ArrivalMode(
        port = "654",
        type = "withTransfer",
        travelType = "holidays",
        autoCompleteTypeParam = "flattrip",
        additionalParams = mapOf("transferFilter" to "1"),
    )

    object OwnArrival : ArrivalMode(
        port = "653",
        type = "withoutFlight",
        travelType = "ownarrival",
        autoCompleteTypeParam = "ownarrival",
    )

    companion object {
        fun fromPort(port: String) = port.portToArrivalMode()
    }
}
