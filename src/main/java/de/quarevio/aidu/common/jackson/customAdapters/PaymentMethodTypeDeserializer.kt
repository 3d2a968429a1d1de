/*
 * Lets Jackson read a PaymentMethodType from a JSON value by converting the current token's text.
 */
package de.quarevio.aidu.common.jackson.customAdapters

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import de.quarevio.aidu.payment.models.app.PaymentMethodType
import de.quarevio.aidu.payment.models.app.toPaymentMethodType

class PaymentMethodTypeDeserializer : StdDeserializer<PaymentMethodType>(
    PaymentMethodType::class.java
) {
    /**
     * Any handling of unknown text is left entirely to toPaymentMethodType.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): PaymentMethodType {
        return p.text.toPaymentMethodType()
    }
}
