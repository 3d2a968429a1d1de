package de.quarevio.aidu.payment.datasource

import de.quarevio.aidu.common.datasource.RemoteValidationDataSource
import de.quarevio.aidu.payment.webservice.PaymentClient

/**
 * The cast holds because the client is always the PaymentClient built here.
 */
class PaymentValidationDataSource : RemoteValidationDataSource(
    client = PaymentClient(),
    loadValidationResults = { webService, paymentData, _ ->
        (webService as PaymentClient).validatePaymentData(paymentData)
    }
)
