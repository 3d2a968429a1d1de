package de.quarevio.aidu.payment.debugger

import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.common.bookingScreenConfigProvider
import io.reactivex.Observable

/**
 * The three providers differ only in the session data they compose, the target class and the JSON
 * file name. The trailing false is passed unchanged to each.
 */
fun insurancePaymentConfigProvider(): Observable<InsuranceConfiguration> = bookingScreenConfigProvider(
        composeData = { BookingSessionLiveData.composeInsurancePaymentData() },
        configType = InsuranceConfiguration::class.java,
        jsonFileName = "insurance_config.json",
        false
)

fun packagePaymentConfigProvider(): Observable<PaymentConfiguration> = bookingScreenConfigProvider(
        composeData = { BookingSessionLiveData.composePackagePaymentData() },
        configType = PaymentConfiguration::class.java,
        jsonFileName = "payment_config.json",
        false
)

fun paymentGeneralConfigProvider(): Observable<PaymentGeneralConfiguration> = bookingScreenConfigProvider(
        composeData = { BookingSessionLiveData.composeGeneralPaymentData() },
        configType = PaymentGeneralConfiguration::class.java,
        jsonFileName = "payment_general_config.json",
        false
)
