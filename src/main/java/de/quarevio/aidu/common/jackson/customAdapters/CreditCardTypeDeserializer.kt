/*
 * Lets Jackson read a CreditCardType from a JSON value by converting the current token's text.
 */
package de.quarevio.aidu.common.jackson.customAdapters

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import de.quarevio.aidu.payment.models.app.CreditCardType
import de.quarevio.aidu.payment.models.app.toCreditCardType

class CreditCardTypeDeserializer : StdDeserializer<CreditCardType>(CreditCardType::class.java) {
    /**
     * Any handling of unknown text is left entirely to toCreditCardType.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): CreditCardType {
        return p.text.toCreditCardType()
    }
}
