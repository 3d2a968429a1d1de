package de.quarevio.companion.net.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

import de.quarevio.companion.commons.TriggerType
import de.quarevio.companion.commons.UnknownTriggerTypeException
import de.quarevio.companion.net.models.trigger.FlightTrigger
import de.quarevio.companion.net.models.trigger.Trigger

internal class TriggerAdapter {

    // Serialization is not supported; always returns an empty string
    @ToJson
    fun toJson(trigger: Trigger): String = ""

    /**
     * Only string values are accepted. The map is written back to JSON and parsed into the
     * concrete class chosen by "type". A missing "type" key makes typeString!! throw
     * NullPointerException, not UnknownTriggerTypeException.
     */
    @FromJson
    fun fromJson(map: Map<String, String>): Trigger? {

        // A fresh Moshi without this adapter, so parsing FlightTrigger cannot come back here.
        val moshi = Moshi.Builder().build()
        val json = moshi.adapter(Map::class.java).toJson(map)
        val typeString = map["type"]
        return when (typeString) {
            TriggerType.Flight.value -> moshi.adapter(FlightTrigger::class.java).fromJson(json)
            else -> throw UnknownTriggerTypeException(typeString!!)
        }
    }
}
