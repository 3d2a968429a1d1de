/*
 * Lets Jackson read an InsuranceType from a JSON value by converting the current token's text.
 */
package de.quarevio.aidu.common.jackson.customAdapters

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import de.quarevio.aidu.booking.models.app.InsuranceType
import de.quarevio.aidu.booking.models.app.toInsuranceType

class InsuranceTypeDeserializer : StdDeserializer<InsuranceType>(InsuranceType::class.java) {
    /**
     * Any handling of unknown text is left entirely to toInsuranceType.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): InsuranceType {
        return p.text.toInsuranceType()
    }
}
