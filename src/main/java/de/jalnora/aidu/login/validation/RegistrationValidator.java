package de.jalnora.aidu.login.validation;

import android.text.TextUtils;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ValidationResult;
import de.jalnora.aidu.login.model.Booking;
import de.jalnora.aidu.login.model.Salutation;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.validation.EmailFieldValidator;

/**
 * Registration validator, validates the provided {@link Booking} form data.
 *
 */
public class RegistrationValidator {

  /**
   * Identifier for {@link EventHandler} listening on the {@link ValidationResult} of the validation.
   */
  private static final String VALIDATON_RESULT = "VALIDATON_RESULT";

  /**
   * Identifier for {@link EventHandler} listening on the fact that the validation is finished.
   */
  private static final String VALIDATION_FINISHED = "VALIDATION_FINISHED";

  /**
   * Dispatches the events.
   */
  private EventDispatcher eventDispatcher = new EventDispatcher();

  /**
   * Adds an {@link EventHandler} which gets called when the result handler is completly finished.
   * 
   * @param eventHandler the handler which gets called
   */
  public void addValidationFinishedHandler(EventHandler eventHandler) {
    // Handlers are keyed by event type, so finished and result handlers never receive each other's
    // events.
    eventDispatcher.addEventHandler(VALIDATION_FINISHED, eventHandler);
  }

  /**
   * Adds an {@link EventHandler} which gets called with the result of the current validation process.
   * 
   * @param eventHandler the handler which gets called
   */
  public void addValidationResultHandler(EventHandler eventHandler) {
    eventDispatcher.addEventHandler(VALIDATON_RESULT, eventHandler);
  }

  /**
   * Removes the registered event handler.
   * 
   * @param eventHandler the handler which should be removed
   */
  public void removeValidationFinishedHandler(EventHandler eventHandler) {
    eventDispatcher.removeEventHandler(VALIDATION_FINISHED, eventHandler);
  }

  /**
   * Removes the registered event handler.
   * 
   * @param eventHandler the handler which should be removed
   */
  public void removeValidationResultHandler(EventHandler eventHandler) {
    eventDispatcher.removeEventHandler(VALIDATON_RESULT, eventHandler);
  }

  /**
   * Validates that the field salutation is not null.
   * 
   * @param salutation the value which should not be null
   * @return true if it is set, false otherwise
   */
  public boolean validateSalutation(Salutation salutation) {
    // The salutation is only checked for null; any set value passes.
    return validateNotNull("customerTitle", salutation);
  }

  /**
   * Validates that the field given name is not empty.
   * 
   * @param givenName the value which should not be empty
   * @return true if it is set, false otherwise
   */
  public boolean validateGivenName(String givenName) {
    return validateStringNotEmpty("customerFirstName", givenName);
  }

  /**
   * Validates that the field surname is not empty.
   * 
   * @param surname the value which should not be empty
   * @return true if it is set, false otherwise
   */
  public boolean validateSurname(String surname) {
    return validateStringNotEmpty("customerLastName", surname);
  }

  /**
   * Validates that the field street is not empty.
   * 
   * @param street the value which should not be empty
   * @return true if it is set, false otherwise
   */
  public boolean validateStreet(String street) {
    return validateStringNotEmpty("customerStreet", street);
  }

  /**
   * Validates that the field street number is not empty.
   * 
   * @param streetNumber the value which should not be empty
   * @return true if it is set, false otherwise
   */
  public boolean validateStreetNumber(String streetNumber) {
    return validateStringNotEmpty("customerStreetNumber", streetNumber);
  }

  /**
   * Validates that the field city is not empty.
   * 
   * @param city the value which should not be empty
   * @return true if it is set, false otherwise
   */
  public boolean validateCity(String city) {
    return validateStringNotEmpty("customerCity", city);
  }

  /**
   * Validates that the field zip code is not empty.
   * 
   * @param zipCode the value which should not be empty
   * @return true if it is set, false otherwise
   */
  public boolean validateZipCode(String zipCode) {
    return validateStringNotEmpty("customerZipCode", zipCode);
  }

  /**
   * Validates that the field country is not empty.
   * 
   * @param country the value which should not be empty
   * @return true if it is set, false otherwise
   */
  public boolean validateCountry(String country) {
    return validateStringNotEmpty("customerCountry", country);
  }

  /**
   * Validates that the field phone is not empty.
   * 
   * @param phone the value which should not be empty
   * @return true if it is set, false otherwise
   */
  public boolean validatePhone(String phone) {
    return validateStringNotEmpty("customerPhonePrivate", phone);
  }

  /**
   * Validates that the field email is a valid email.
   * 
   * @param email the value which should be validated
   * @return true if it is valid, false otherwise
   */
  public boolean validateEmail(String email) {
    return validateEmail("customerEmail", email);
  }

  /**
   * Validates that the terms are accepted.
   * 
   * @param accepted flag which indicates that the terms are accepted or not
   * @return true if it is valid, false otherwise
   */
  public boolean validateTerms(boolean accepted) {
    // Dispatches under "customerAgb" with no error resource; the full registration check uses
    // validateRegistrationTerms instead, which also sets agb_error.
    eventDispatcher.dispatchEvent(VALIDATON_RESULT, new ValidationResult("customerAgb", accepted));
    return accepted;
  }

  /**
   * Validates the provided {@link Booking} form data and dispatches whether the validation passed.
   * 
   * @param booking the booking for which all fields get validated
   */
  public void validateRegistration(Booking booking) {
    // Order matters: every field result is dispatched first, then the terms result, and
    // VALIDATION_FINISHED always comes last, after all result events.
    boolean customerValidation = validateCustomer(booking);
    validateRegistrationTerms(booking);
    // The terms flag is read again from the booking, so registration passes only when the terms
    // are checked and every customer field is valid.
    boolean validationPassed = booking.isTermsChecked() && customerValidation;
    // The outcome is sent as a boxed Boolean payload, not returned to the caller.
    eventDispatcher.dispatchEvent(VALIDATION_FINISHED, Boolean.valueOf(validationPassed));
  }

  /**
   * Validates the email and dispatches the result of the validation.
   * 
   * @param fieldName the name of the field which gets validated
   * @param value the value which gets validated
   * @return true if the email is valid, false otherwise
   */
  private boolean validateEmail(String fieldName, String value) {
    // Passes 0 as errorMessageResourceId.
    return validateEmail(fieldName, value, 0);
  }

  /**
   * Validates the email and dispatches the result of the validation.
   * 
   * @param fieldName the name of the field which gets validated
   * @param value the value which gets validated
   * @param errorMessageResourceId the resource id of the error message when the field validation fails
   * @return true if the email is valid, false otherwise
   */
  private boolean validateEmail(String fieldName, String value, int errorMessageResourceId) {
    // Unlike the other checks, an invalid email carries error_check_input as its fourth argument,
    // not error_must_not_be_empty.
    boolean emailValid = EmailFieldValidator.isEmailValid(value);

    eventDispatcher.dispatchEvent(VALIDATON_RESULT,
        new ValidationResult(fieldName, emailValid, errorMessageResourceId, R.string.error_check_input));

    return emailValid;
  }

  /**
   * Validates a string is not empty and dispatches the result of the validation.
   * 
   * @param fieldName the name of the field which gets validated
   * @param value the value which gets validated
   * @return true if the string is not null or empty, false otherwise
   */
  private boolean validateStringNotEmpty(String fieldName, String value) {
    // Passes 0 as errorMessageResourceId.
    return validateStringNotEmpty(fieldName, value, 0);
  }

  /**
   * Validates a string is not empty and dispatches the result of the validation.
   * 
   * @param fieldName the name of the field which gets validated
   * @param value the value which gets validated
   * @param errorMessageResourceId the resource id of the error message when the field validation fails
   * @return true if the string is not null or empty, false otherwise
   */
  private boolean validateStringNotEmpty(String fieldName, String value, int errorMessageResourceId) {
    // TextUtils.isEmpty treats null and "" alike, so both fail; a string of spaces such as " " has
    // length 1 and passes.
    boolean fieldValid = !TextUtils.isEmpty(value);

    eventDispatcher.dispatchEvent(VALIDATON_RESULT,
        new ValidationResult(fieldName, fieldValid, errorMessageResourceId, R.string.error_must_not_be_empty));

    return fieldValid;
  }

  /**
   * Validates that an object is not null and dispatches the result of the validation.
   * 
   * @param fieldName the name of the field which gets validated
   * @param value the value which gets validated
   * @return true if the object is not null, false otherwise
   */
  private boolean validateNotNull(String fieldName, Object value) {
    // Passes 0 as errorMessageResourceId.
    return validateNotNull(fieldName, value, 0);
  }

  /**
   * Validates that an object is not null and dispatches the result of the validation.
   * 
   * @param fieldName the name of the field which gets validated
   * @param value the value which gets validated
   * @param errorMessageResourceId the resource id of the error message when the field validation fails
   * @return true if the object is not null, false otherwise
   */
  private boolean validateNotNull(String fieldName, Object value, int errorMessageResourceId) {
    boolean valueNotNull = value != null;
    eventDispatcher.dispatchEvent(VALIDATON_RESULT,
        new ValidationResult(fieldName, valueNotNull, errorMessageResourceId, R.string.error_must_not_be_empty));
    return valueNotNull;
  }

  /**
   * Validates the customer data from the {@link Booking}.
   * 
   * @param booking the booking for which the customer gets validated
   * @return true if the customer data is valid, false otherwise
   */
  private boolean validateCustomer(Booking booking) {
    // Each validator is called before the && so that every field dispatches its own result.
    // Writing "validState && validateX(...)" would stop the calls after the first failure and send
    // no events for later fields. Example: a null salutation and an empty surname both dispatch
    // failures, and the result is false.
    boolean validState = validateSalutation(booking.getSalutation());

    validState = validateGivenName(booking.getGivenName()) && validState;
    validState = validateSurname(booking.getSurname()) && validState;
    validState = validateStreet(booking.getStreet()) && validState;
    validState = validateStreetNumber(booking.getStreetNumber()) && validState;
    validState = validateCity(booking.getCity()) && validState;
    validState = validateZipCode(booking.getZipCode()) && validState;
    validState = validateCountry(booking.getCountry()) && validState;
    validState = validatePhone(booking.getPhone()) && validState;
    validState = validateEmail(booking.getEmail()) && validState;

    return validState;
  }

  /**
   * Validates the booking terms and dispatches the result of the validation.
   * 
   * @param booking the booking for which the terms get validated
   */
  private void validateRegistrationTerms(Booking booking) {
    // The two-argument constructor is used, and agb_error is then set so that unchecked terms show
    // their own message.
    ValidationResult validationResult = new ValidationResult("customerAgb", booking.isTermsChecked());
    validationResult.setErrorMessageResourceId(R.string.agb_error);
    eventDispatcher.dispatchEvent(VALIDATON_RESULT, validationResult);
  }

}
