/*
 * Three providers expose the payment debugger configurations as Observables. Each one delegates to
 * bookingScreenConfigProvider with a lambda that composes data from BookingSessionLiveData, the
 * target configuration class and a JSON file name.
 */
package de.quarevio.aidu.payment.debugger

import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.common.bookingScreenConfigProvider
import io.reactivex.Observable

/**
 * The lambda is not run here, so composing the session data waits until
 * bookingScreenConfigProvider invokes it.
 */
fun insurancePaymentConfigProvider(): Observable<InsuranceConfiguration> = bookingScreenConfigProvider(
        liveConfig = { BookingSessionLiveData.composeInsurancePaymentData() },
        clazz = InsuranceConfiguration::class.java,
        fileName = "insurance_config.json",
        false
)

fun packagePaymentConfigProvider(): Observable<PaymentConfiguration> = bookingScreenConfigProvider(
        liveConfig = { BookingSessionLiveData.composePackagePaymentData() },
        clazz = PaymentConfiguration::class.java,
        fileName = "payment_config.json",
        false
)

fun paymentGeneralConfigProvider(): Observable<PaymentGeneralConfiguration> = bookingScreenConfigProvider(
        liveConfig = { BookingSessionLiveData.composeGeneralPaymentData() },
        clazz = PaymentGeneralConfiguration::class.java,
        fileName = "payment_general_config.json",
        false
)
