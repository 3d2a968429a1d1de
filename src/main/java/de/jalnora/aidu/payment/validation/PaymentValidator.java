package de.jalnora.aidu.payment.validation;

import de.quarevio.aidu.payment.models.app.CreditCardType;
import de.quarevio.aidu.payment.models.app.PaymentMethodType;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ValidationResult;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.Strings;

import org.androidannotations.annotations.EBean;

@EBean
public class PaymentValidator {

 EventDispatcher eventDispatcher = new EventDispatcher();
 private static final String PAYMENT_VALIDATION_FINISHED = "PAYMENT_VALIDATION_FINISHED";
 /**
  * The key for per-field results. The collective result uses the private key, which is reachable
  * only through the add and remove methods.
  */
 public static final String PAYMENT_VALIDATION = "PAYMENT_VALIDATION";

 /**
  * Adds an event handler for validation results. The handler will receive
  * instances of {@link ValidationResult}.
  *
  * @param eventHandler
  *          the event handler for a single validation result
  */
 public void addValidationResultHandler(EventHandler eventHandler) {
   eventDispatcher.addEventHandler(PAYMENT_VALIDATION, eventHandler);
 }

 /**
  * Removes an event handler for validation results.
  *
  * @param eventHandler
  *          the event handler for a single validation result
  */
 public void removeValidationResultHandler(EventHandler eventHandler) {
   eventDispatcher.removeEventHandler(PAYMENT_VALIDATION, eventHandler);
 }

 /**
  * Adds an event handler for all validation results collectively. The handler
  * will receive an instance of {@link Boolean} which's value is {@code true}
  * IFF all validated fields are valid.
  *
  * @param eventHandler
  *          the handler for all validation results at once
  */
 public void addValidationFinishedHandler(EventHandler eventHandler) {
   eventDispatcher.addEventHandler(PAYMENT_VALIDATION_FINISHED, eventHandler);
 }

 /**
  * Removes an event handler for the collective validation result.
  *
  * @param eventHandler
  *          the handler for all validation results at once
  */
 public void removeValidationFinishedHandler(EventHandler eventHandler) {
   eventDispatcher.removeEventHandler(PAYMENT_VALIDATION_FINISHED, eventHandler);
 }


  /**
   * Validates a payment by calling one of the payment type specific validation methods
   * @param paymentData the payment data submitted by the UI
   */
  public void validatePayment(PaymentData paymentData) {

    PaymentMethodType paymentType = paymentData.getPaymentType();
    // Without a payment type, one failed result is sent for "paymentType", then a failed overall
    // result, and validation stops there.
    if (paymentType == null) {
      dispatchValidationResultEvent("paymentType", false, R.string.error_must_not_be_empty);
      dispatchValidationFinishedEvent(false);
      return;
    }

    if (paymentType instanceof PaymentMethodType.CreditCard) {
      validateCreditCard(paymentData);
    } else if (paymentType instanceof PaymentMethodType.Sepa) {
      validateSepa(paymentData);
    } else {
      dispatchValidationFinishedEvent(true);
    }
  }


  private void validateSepa(PaymentData paymentData) {
    boolean sepaValid = doValidateSepaData(paymentData);
    dispatchValidationFinishedEvent(sepaValid);
  }

  /**
   * Validate the data to fulfill a SEPA-Payment with, firing a validation result event per field
   * @param paymentData the payment data
   * @return true if the data is valid, false otherwise
   */
  private boolean doValidateSepaData(PaymentData paymentData) {
    boolean sepaValid = true;

    // validateField is called before the && so every field is checked and sends its event even
    // after an earlier failure. Swapping the operands would short-circuit and skip the fields that
    // follow.
    sepaValid = validateField("paymentSepaBic", paymentData.getSepaBic()) && sepaValid;
    sepaValid = validateField("paymentSepaIban", paymentData.getSepaIban()) && sepaValid;
    sepaValid = validateField("paymentSepaBankName", paymentData.getSepaBankName()) && sepaValid;
    sepaValid = validateField("paymentSepaFirstName", paymentData.getSepaGivenName()) && sepaValid;
    sepaValid = validateField("paymentSepaLastName", paymentData.getSepaSurname()) && sepaValid;
    sepaValid = validateField("paymentSepaStreet", paymentData.getSepaStreetName()) && sepaValid;
    sepaValid = validateField("paymentSepaNr", paymentData.getSepaStreetNumber()) && sepaValid;
    sepaValid = validateField("paymentSepaCity", paymentData.getSepaCity()) && sepaValid;
    sepaValid = validateField("paymentSepaZip", paymentData.getSepaZipcode()) && sepaValid;
    return sepaValid;
 }


  private void validateCreditCard(PaymentData paymentData) {

    // The type check runs on its own line, so its event is always sent, whatever the iFrame check
    // returns.
    boolean creditCardTypeValid = validateCreditCardType(paymentData.getCreditCardType());

    boolean creditCardValid = validateIFrameSubmitted(paymentData.isCreditCardIFrameSubmitted())
        && creditCardTypeValid;
    dispatchValidationFinishedEvent(creditCardValid);
  }

  /**
   * The only check for a field is that it is not empty.
   */
  public boolean validateField(String fieldName, String fieldValue) {
    return validateStringNotEmpty(fieldName, fieldValue);
  }

  private boolean validateCreditCardType(CreditCardType cardType) {
    return validateNotNull("paymentCcType", cardType);
  }

  private boolean validateIFrameSubmitted(boolean iFrameSubmitted) {
    // Unlike the other checks, this one sends an event only on failure. Handlers never receive a
    // valid result for "paymentCciFrame".
    if (!iFrameSubmitted) {
      eventDispatcher.dispatchEvent(PAYMENT_VALIDATION, new ValidationResult("paymentCciFrame",
          false, 0, R.string.error_check_cc_data));
    }
    return iFrameSubmitted;
  }

  private boolean validateNotNull(String fieldName, Object fieldValue) {
    // The event is sent for both outcomes, so a handler also receives the valid result for a
    // field.
    boolean valid = fieldValue != null;
    eventDispatcher.dispatchEvent(PAYMENT_VALIDATION,
        new ValidationResult(fieldName, valid, 0, R.string.error_must_not_be_empty));
    return valid;
  }

  private boolean validateStringNotEmpty(String fieldName, String fieldValue) {
    // As with validateNotNull, the result is sent whether the field is valid or not.
    boolean valid = !Strings.isEmpty(fieldValue);
     eventDispatcher.dispatchEvent(PAYMENT_VALIDATION,
         new ValidationResult(fieldName, valid, 0, R.string.error_must_not_be_empty));
     return valid;
  }

  private void dispatchValidationResultEvent(String fieldName, boolean resultIsValid, int errorMessageResId) {
    eventDispatcher.dispatchEvent(PAYMENT_VALIDATION,
        new ValidationResult(fieldName, resultIsValid, 0, errorMessageResId));
  }

  private void dispatchValidationFinishedEvent(boolean resultIsValid) {
    eventDispatcher.dispatchEvent(PAYMENT_VALIDATION_FINISHED, resultIsValid);
  }
}
