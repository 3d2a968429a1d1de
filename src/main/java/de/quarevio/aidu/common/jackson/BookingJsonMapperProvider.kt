/*
 * Builds a Jackson ObjectMapper that reads payment method, credit card, insurance and arrival mode
 * types through custom deserializers. The deserializers are added to a SimpleModule in the init
 * block, and that module is then registered on the mapper from JsonMapperProvider. Kotlin runs
 * property initializers and init blocks in source order, so the module is complete before
 * registration.
 */
package de.quarevio.aidu.common.jackson

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import de.quarevio.aidu.booking.models.app.ArrivalMode
import de.quarevio.aidu.booking.models.app.InsuranceType
import de.quarevio.aidu.common.jackson.customAdapters.ArrivalModeDeserializer
import de.quarevio.aidu.common.jackson.customAdapters.CreditCardTypeDeserializer
import de.quarevio.aidu.common.jackson.customAdapters.InsuranceTypeDeserializer
import de.quarevio.aidu.common.jackson.customAdapters.PaymentMethodTypeDeserializer
import de.quarevio.aidu.payment.models.app.CreditCardType
import de.quarevio.aidu.payment.models.app.PaymentMethodType
import de.quarevio.core.utils.JsonMapperProvider

object BookingJsonMapperProvider {
    private val module: SimpleModule = SimpleModule()

    init {
        module.addDeserializer(PaymentMethodType::class.java, PaymentMethodTypeDeserializer())
        module.addDeserializer(CreditCardType::class.java, CreditCardTypeDeserializer())
        module.addDeserializer(InsuranceType::class.java, InsuranceTypeDeserializer())
        module.addDeserializer(ArrivalMode::class.java, ArrivalModeDeserializer())
    }

    /**
     * Must stay below the init block: registering the module before the deserializers are added
     * would leave those types without their custom readers.
     */
    val provideMapper: ObjectMapper = JsonMapperProvider.provideMapper.registerModule(module)
}
