/*
 * Holds the data for the insurance payment screen: both insurance offers, customer, countries,
 * SEPA details and card payment parameters. It adds derived offer flags and a fixed list of
 * payment methods.
 */
package de.quarevio.aidu.payment.debugger

import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Insurance
import de.quarevio.aidu.booking.models.app.InsuranceCCPayment
import de.quarevio.aidu.booking.models.app.InsuranceSupplier
import de.quarevio.aidu.payment.models.app.CreditCard
import de.quarevio.aidu.payment.models.app.CreditCardType
import de.quarevio.aidu.payment.models.app.PaymentMethod
import de.quarevio.aidu.payment.models.app.PaymentMethodType
import de.quarevio.aidu.payment.models.app.SepaPaymentDetails
import de.quarevio.core.extensions.isNotEmptyOrMissing

data class InsuranceConfiguration(
        val travelInsurance: Insurance,
        val cleverHolidayInsurance: Insurance,
        val reasons: String,
        val insuranceSupplier: InsuranceSupplier,
        val customer: Customer,

        val isCustomerPayer: Boolean,
        val countries: List<Country>,
        val sepaPaymentDetails: SepaPaymentDetails = SepaPaymentDetails(),
        val privacyTermsHtml: String,
        val insuranceCCPayment: InsuranceCCPayment
) {
  /**
   * Evaluated once at construction, so an empty offerId yields false and hides the clever holiday
   * offer.
   */
  val hasCleverHoliday: Boolean = cleverHolidayInsurance.offerId.isNotEmpty()

  /**
   * An empty title counts as no yearly insurance offer.
   */
  val hasYearlyInsurance: Boolean = travelInsurance.title.isNotEmpty()

  /**
   * Returns true only when both the target origin and the auth hash pass isNotEmptyOrMissing. If
   * either fails, the result is false.
   */
  fun isInsuranceCCValid(): Boolean {
    return insuranceCCPayment.targetOrigin.isNotEmptyOrMissing() &&
           insuranceCCPayment.paymentParams.authHash.isNotEmptyOrMissing()
  }

  /**
   * Declared before paymentMethods on purpose. Property initializers run in order, so moving this
   * below would leave it unset when paymentMethods is built.
   */
  private val creditCards = listOf(
          CreditCard(type = CreditCardType.Visa),
          CreditCard(type = CreditCardType.MasterCard),
          CreditCard(type = CreditCardType.AmericanExpress)
  )
  /**
   * Does not depend on the constructor data: it is always SEPA, then credit card with Visa,
   * MasterCard and American Express.
   */
  val paymentMethods = listOf(
          PaymentMethod(type = PaymentMethodType.Sepa),
          PaymentMethod(type = PaymentMethodType.CreditCard, creditCardTypes = creditCards)
  )
}
