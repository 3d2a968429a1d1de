/*
 * Holds the package payment screen data and derives the methods offered for clever holiday
 * bookings by removing instant bank transfer and PayPal.
 */
package de.quarevio.aidu.payment.debugger

import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.payment.models.app.PaymentMethod
import de.quarevio.aidu.payment.models.app.PaymentMethodType
import de.quarevio.aidu.payment.models.app.SepaPaymentDetails

data class PaymentConfiguration(
        val paymentMethods: List<PaymentMethod>,

        val customer: Customer,

        val isCustomerPayer: Boolean,
        val countries: List<Country>,
        val sepaPaymentDetails: SepaPaymentDetails = SepaPaymentDetails(),
        val iFrameUrl: String,
        val scaUrl: String
) {

    /**
     * Example: [PayPal, CreditCard] filters to [CreditCard], which is shorter and has no Transfer,
     * so it becomes [Transfer, CreditCard]. [Transfer, PayPal] becomes [Transfer] with nothing
     * inserted.
     */
    fun getCleverHolidayPaymentMethods(): List<PaymentMethod> {
        val methods = paymentMethods
                .filter { it.type != PaymentMethodType.InstantBankTransfer && it.type != PaymentMethodType.PayPal }
                .toMutableList()
        var addTransfer = true
        methods.forEach { if (it.type == PaymentMethodType.Transfer) addTransfer = false }
        // Offer bank transfer in place of the removed methods unless it is already present
        if (methods.size < paymentMethods.size && addTransfer) {
            // Index 0 puts transfer at the head of the list.
            methods.add(0, PaymentMethod(type = PaymentMethodType.Transfer))
        }
        return methods.toList()
    }
}
