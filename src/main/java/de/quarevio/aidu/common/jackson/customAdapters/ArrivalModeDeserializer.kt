/*
 * Lets Jackson read an ArrivalMode from a JSON value by converting the current token's text.
 */
package de.quarevio.aidu.common.jackson.customAdapters

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import de.quarevio.aidu.booking.models.app.ArrivalMode
import de.quarevio.aidu.booking.models.app.portToArrivalMode

class ArrivalModeDeserializer : StdDeserializer<ArrivalMode>(ArrivalMode::class.java) {
    /**
     * Any handling of unknown text is left entirely to portToArrivalMode.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ArrivalMode {
        return p.text.portToArrivalMode()
    }
}
