/*
 * Edits the SEPA bank details of a PaymentData object in both directions. setPaymentData copies
 * the model into the fields. Each text-change callback writes the trimmed text back and asks the
 * PaymentValidator to check that field by name, and validation results come back through a handler
 * that sets or clears the error on the matching EditText. fieldsById maps field names to views and
 * views back to names, and the validator, remote errors and error clearing all use it. A switch
 * decides whether the account-holder name, address and country fields are shown and written to the
 * model. Listeners must be set through setValidator and setCustomerLinkedHandler, and they are
 * removed when the view is detached.
 */
package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.quarevio.aidu.booking.models.app.Country;
import de.quarevio.aidu.payment.models.app.PaymentMethodType;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ValidationResult;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.ui.CountrySpinnerAdapter;
import de.jalnora.aidu.commons.ui.LabelSwitch;
import de.jalnora.aidu.payment.BankDataAutoCompleter;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.aidu.payment.validation.PaymentValidator;
import de.jalnora.commons.android.AndroidResources;
import de.jalnora.commons.collections.BiDirectionalHashMap;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.HintSpinner;
import de.jalnora.commons.ui.views.FilteredEditText;

import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.sepa_input_view)
public class SepaInputView extends LinearLayout {
  /**
   * Relate value of a remote error that names no single field; setRemoteValidationErrors marks
   * IBAN and BIC for it.
   */
  public static final String GENERAL_REMOTE_SEPA_VALIDATION_ERROR = "upayError";
  public static final String GENERAL_REMOTE_SEPA_INSURANCE_VALIDATION_ERROR = "ervUpayError";
  private PaymentData paymentData;
  private PaymentValidator validator;
  private EventHandler validationHandler;
  /**
   * Keys are field names shared with ValidationResult and with remote error relate values;
   * validateField looks up the reverse direction, from view to name.
   */
  private BiDirectionalHashMap<String, EditText> fieldsById = new BiDirectionalHashMap<>();
  /**
   * Holds the single USE_DIFFERENT_ACCOUNT_HOLDER handler set by setCustomerLinkedHandler.
   */
  private EventDispatcher eventDispatcher = new EventDispatcher();
  private List<Country> countries;
  @ViewById
  HintSpinner sSepaCountries;
  @ViewById
  FilteredEditText etSepaBankname;
  @ViewById
  FilteredEditText etSepaBic;
  @ViewById
  FilteredEditText etSepaIban;
  @ViewById
  LabelSwitch vUseCustomerSepa;
  @ViewById
  LinearLayout llSepaCustomerInput;
  @ViewById
  FilteredEditText etSepaCity;
  @ViewById
  FilteredEditText etSepaSurname;
  @ViewById
  FilteredEditText etSepaGivenName;
  @ViewById
  FilteredEditText etSepaStreetName;
  @ViewById
  FilteredEditText etSepaStreetNumber;
  @ViewById
  FilteredEditText etSepaZipcode;
  @DimensionPixelSizeRes
  int fontLarge;
  @StringRes(R.string.error_check_input)
  String defaultErrorMessage;
  @Bean
  BankDataAutoCompleter bankDataAutoCompleter;

  public SepaInputView(Context context) {
    super(context);
  }

  public SepaInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SepaInputView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Detaching removes the validator handler and the dispatcher handlers, so a detached view gets
   * no more validation results and calls no handler.
   */
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.removeValidationListeners();
    this.removeHandlers();
  }

  @AfterViews
  protected void mapFieldNamesToViews() {
    // The names here must match the validator's field names, or setError and validateField find no
    // view.
    this.fieldsById.put("paymentSepaIban", this.etSepaIban);
    this.fieldsById.put("paymentSepaBic", this.etSepaBic);
    this.fieldsById.put("paymentSepaBankName", this.etSepaBankname);
    this.fieldsById.put("paymentSepaFirstName", this.etSepaGivenName);
    this.fieldsById.put("paymentSepaLastName", this.etSepaSurname);
    this.fieldsById.put("paymentSepaStreet", this.etSepaStreetName);
    this.fieldsById.put("paymentSepaNr", this.etSepaStreetNumber);
    this.fieldsById.put("paymentSepaZip", this.etSepaZipcode);
    this.fieldsById.put("paymentSepaCity", this.etSepaCity);
  }

  @AfterViews
  protected void addCheckChangeListener() {
    this.vUseCustomerSepa.setOnCheckedChangeListener(new OnSwitchToggledHandler());
  }

  @AfterViews
  protected void initBankDataAutocompleter() {
    // Gives the autocompleter the IBAN field together with the bank name and BIC fields.
    this.bankDataAutoCompleter.setViews(this.etSepaIban, this.etSepaBankname, this.etSepaBic);
  }

  public void removeValidationListeners() {
    if (this.validator != null) {
      this.validator.removeValidationResultHandler(this.validationHandler);
    }
  }

  public void removeHandlers() {
    this.eventDispatcher.clearHandlers();
  }

  /**
   * Removing before adding means repeated calls leave the handler registered once.
   */
  public void addValidationListener() {
    if (this.validator != null && this.validationHandler != null) {
      this.validator.removeValidationResultHandler(this.validationHandler);
      this.validator.addValidationResultHandler(this.validationHandler);
    }
  }

  /**
   * Creates a handler that casts each event to ValidationResult and forwards it to
   * handleValidationEvent, then registers it.
   */
  public void setValidator(PaymentValidator validator) {
    this.validator = validator;
    this.validationHandler = new EventHandler() {
      public void handleEvent(Object data) {
        SepaInputView.this.handleValidationEvent((ValidationResult) data);
      }
    };
    this.addValidationListener();
  }

  public void setPaymentData(PaymentData paymentData) {
    this.paymentData = paymentData;
    this.updateViews();
  }

  /**
   * A general SEPA error marks both IBAN and BIC with the default message and returns, so no later
   * error in the list is applied; any other relate goes to setError, which ignores names it cannot
   * map.
   */
  public void setRemoteValidationErrors(List<WebServiceResponseError> errors) {
    for (WebServiceResponseError error : errors) {
      if (error.getRelate().equals("ervUpayError") || error.getRelate().equals("upayError")) {
        this.etSepaIban.setError(this.defaultErrorMessage);
        this.etSepaBic.setError(this.defaultErrorMessage);
        return;
      }

      this.setError(error.getRelate(), this.defaultErrorMessage);
    }

  }

  public void clearAllErrors() {
    this.clearErrors(this.fieldsById);
  }

  /**
   * Sorts the list passed in, in place, then rebuilds the adapter and selects the model's country
   * again, because the indices have changed.
   */
  public void setCountries(List<Country> countries) {
    if (countries == null) {
      return;
    }
    this.countries = countries;
    Collections.sort(this.countries);
    this.sSepaCountries.setAdapter(new CountrySpinnerAdapter(this.getContext(), countries, this.fontLarge));
    if (this.paymentData != null) {
      this.selectCountry(this.paymentData.getSepaCountry());
    }
  }

  public void setCustomerLinkedHandler(EventHandler handler) {
    // The handler receives a Boolean that is true when the separate account-holder fields are
    // shown.
    this.eventDispatcher.setEventHandler("USE_DIFFERENT_ACCOUNT_HOLDER", handler);
  }

  @AfterTextChange({2131296521})
  protected void onBicChanged(TextView view) {
    String text = view.getText().toString().trim();
    // Skips the write-back and validation when the model already holds this text, as when
    // updateViews copies model values into the fields.
    if (this.paymentData != null && !Strings.equalsIgnoreEmptyString(this.paymentData.getSepaBic(), text)) {
      this.paymentData.setSepaBic(text);
      this.validateField(view, text);
    }

  }

  @AfterTextChange({2131296524})
  protected void onIbanChanged(TextView view) {
    String text = view.getText().toString().trim();
    if (this.paymentData != null && !Strings.equalsIgnoreEmptyString(this.paymentData.getSepaIban(), text)) {
      this.paymentData.setSepaIban(text);
      this.validateField(view, text);
    }

  }

  @AfterTextChange({2131296520})
  protected void onBanknameChanged(TextView view) {
    String text = view.getText().toString().trim();
    if (this.paymentData != null && !Strings.equalsIgnoreEmptyString(this.paymentData.getSepaBankName(), text)) {
      this.paymentData.setSepaBankName(text);
      this.validateField(view, text);
    }

  }

  @AfterTextChange({2131296523})
  protected void onGivennameChanged(TextView view) {
    // While the switch is checked the holder fields are hidden and their edits are not copied into
    // the model.
    if (!this.vUseCustomerSepa.isChecked()) {
      String text = view.getText().toString().trim();
      if (this.paymentData != null && !Strings.equalsIgnoreEmptyString(this.paymentData.getSepaGivenName(), text)) {
        this.paymentData.setSepaGivenName(text);
        this.validateField(view, text);
      }

    }
  }

  @AfterTextChange({2131296527})
  protected void onSurnameChanged(TextView view) {
    if (!this.vUseCustomerSepa.isChecked()) {
      String text = view.getText().toString().trim();
      if (this.paymentData != null && !Strings.equalsIgnoreEmptyString(this.paymentData.getSepaSurname(), text)) {
        this.paymentData.setSepaSurname(text);
        this.validateField(view, text);
      }

    }
  }

  @AfterTextChange({2131296525})
  protected void onStreetnameChanged(TextView view) {
    if (!this.vUseCustomerSepa.isChecked()) {
      String text = view.getText().toString().trim();
      if (this.paymentData != null && !Strings.equalsIgnoreEmptyString(this.paymentData.getSepaStreetName(), text)) {
        this.paymentData.setSepaStreetName(text);
        this.validateField(view, text);
      }

    }
  }

  @AfterTextChange({2131296526})
  protected void onStreetNumberChanged(TextView view) {
    if (!this.vUseCustomerSepa.isChecked()) {
      String text = view.getText().toString().trim();
      if (this.paymentData != null && !Strings.equalsIgnoreEmptyString(this.paymentData.getSepaStreetNumber(), text)) {
        this.paymentData.setSepaStreetNumber(text);
        this.validateField(view, text);
      }

    }
  }

  @AfterTextChange({2131296528})
  protected void onZipcodeChanged(TextView view) {
    if (!this.vUseCustomerSepa.isChecked()) {
      String text = view.getText().toString().trim();
      if (this.paymentData != null && !Strings.equalsIgnoreEmptyString(this.paymentData.getSepaZipcode(), text)) {
        this.paymentData.setSepaZipcode(text);
        this.validateField(view, text);
      }

    }
  }

  @AfterTextChange({2131296522})
  protected void onCityChanged(TextView view) {
    if (!this.vUseCustomerSepa.isChecked()) {
      String text = view.getText().toString().trim();
      if (this.paymentData != null && !Strings.equalsIgnoreEmptyString(this.paymentData.getSepaCity(), text)) {
        this.paymentData.setSepaCity(text);
        this.validateField(view, text);
      }

    }
  }

  @ItemSelect({2131296983})
  protected void onCountryChanged(boolean selected, int position) {
    // position indexes countries directly, because the adapter was built from the same sorted
    // list; -1 from nothing-selected is skipped.
    if (selected && position >= 0 && !this.vUseCustomerSepa.isChecked()) {
      this.paymentData.setSepaCountry(this.countries.get(position).getCode());
    }

  }

  private void onAccountHolderSwitchToggled(CompoundButton buttonView, boolean isChecked) {
    // Checked means no separate holder: for isChecked true, changeAccountHolder is false, the
    // holder block is GONE and the errors are cleared.
    boolean changeAccountHolder = !isChecked;
    this.paymentData.setSepaChangeAccountHolder(changeAccountHolder);
    this.llSepaCustomerInput.setVisibility(changeAccountHolder ? VISIBLE : GONE);
    this.eventDispatcher.dispatchEvent("USE_DIFFERENT_ACCOUNT_HOLDER", changeAccountHolder);
    if (!changeAccountHolder) {
      // clearErrors clears every mapped field, IBAN, BIC and bank name included, not only the
      // holder fields.
      this.clearErrors(this.fieldsById);
    }

  }

  private void updateViews() {
    // Fills the fields only when the model's payment type is SEPA; otherwise the fields keep their
    // current text.
    if (this.paymentData != null && this.paymentData.getPaymentType() == PaymentMethodType.Sepa.INSTANCE) {
      this.etSepaBic.setText(this.paymentData.getSepaBic());
      this.etSepaIban.setText(this.paymentData.getSepaIban());
      this.etSepaBankname.setText(this.paymentData.getSepaBankName());
      this.etSepaGivenName.setText(this.paymentData.getSepaGivenName());
      this.etSepaSurname.setText(this.paymentData.getSepaSurname());
      this.etSepaStreetName.setText(this.paymentData.getSepaStreetName());
      this.etSepaStreetNumber.setText(this.paymentData.getSepaStreetNumber());
      this.etSepaZipcode.setText(this.paymentData.getSepaZipcode());
      this.etSepaCity.setText(this.paymentData.getSepaCity());
      this.selectCountry(this.paymentData.getSepaCountry());
    }

  }

  /**
   * Turns a country code into its index in the current list; it does nothing until both the
   * countries and the spinner exist.
   */
  private void selectCountry(String selectedCountryCode) {
    if (this.countries != null && this.sSepaCountries != null) {
      Country selectedCountry = Country.getCountryFromCode(selectedCountryCode, this.countries);
      this.sSepaCountries.setSelectedItem(selectedCountry.getListIndex(this.countries));
    }
  }

  private void handleValidationEvent(ValidationResult result) {
    // Results are shown only for SEPA payments; a valid result clears the field's error by passing
    // null, and an invalid one shows the resolved message.
    if (this.paymentData.getPaymentType() == PaymentMethodType.Sepa.INSTANCE) {
      String errorMessage = AndroidResources.getString(result.getErrorMessageResourceId(), this.getResources());
      boolean isValid = result.isValid();
      this.setError(result.getFieldName(), isValid ? null : errorMessage);
    }
  }

  private void setError(String errorId, String message) {
    // Field names with no mapped view are ignored.
    EditText targetErrorView = this.fieldsById.get(errorId);
    if (targetErrorView != null) {
      targetErrorView.setError(message);
    }

  }

  private void validateField(TextView fieldView, String value) {
    if (this.validator != null) {
      // Reverse lookup from view to field name, e.g. etSepaIban gives "paymentSepaIban", which the
      // validator receives together with the value.
      String fieldName = this.fieldsById.getKey(fieldView);
      if (fieldName == null) {
        fieldName = this.fieldsById.getKey(fieldView);
      }

      this.validator.validateField(fieldName, value);
    }

  }

  private void clearErrors(BiDirectionalHashMap<String, EditText> allErrorFields) {
    for (String errorKey : allErrorFields.keySet()) {
      allErrorFields.get(errorKey).setError(null);
    }
  }

  /**
   * Forwards switch changes to onAccountHolderSwitchToggled.
   */
  private class OnSwitchToggledHandler implements CompoundButton.OnCheckedChangeListener {
    private OnSwitchToggledHandler() {
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      SepaInputView.this.onAccountHolderSwitchToggled(buttonView, isChecked);
    }
  }
}
