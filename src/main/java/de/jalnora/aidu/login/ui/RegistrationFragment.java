package de.jalnora.aidu.login.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import de.quarevio.aidu.booking.models.app.Country;
import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.ApplicationPreferences;
import de.jalnora.aidu.BookingActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.Countries;
import de.jalnora.aidu.commons.model.ValidationResult;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.commons.ui.CountrySpinnerAdapter;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask;
import de.jalnora.aidu.crm.CrmTrackingSource;
import de.jalnora.aidu.crm.model.CrmTrackingData;
import de.jalnora.aidu.crm.model.CrmTrackingDataEncoding;
import de.jalnora.aidu.legal.model.LegalInformation;
import de.jalnora.aidu.login.db.BookingDao;
import de.jalnora.aidu.login.events.RegistrationFinishedEvent;
import de.jalnora.aidu.login.model.Booking;
import de.jalnora.aidu.login.model.Customer;
import de.jalnora.aidu.login.model.Gender;
import de.jalnora.aidu.login.model.Registration;
import de.jalnora.aidu.login.model.RegistrationResponse;
import de.jalnora.aidu.login.validation.RegistrationValidator;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.webservice.CountriesTask;
import de.jalnora.aidu.webservice.LegalInformationTask;
import de.jalnora.aidu.webservice.RegistrationTask;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.BaseFragmentActivity;
import de.jalnora.commons.ui.GenericSuggestionView;
import de.jalnora.commons.ui.HintSpinner;
import de.jalnora.commons.ui.ScrollView;
import de.jalnora.commons.ui.WebViewDialog;
import de.jalnora.commons.ui.WebViewDialog_;
import de.jalnora.commons.ui.adapters.GenericSuggestionsAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This Fragment is used to create a new Account.
 * It uses many validation methods and stores the first name and the last name so the user
 * can use the auto completion.
 */
public class RegistrationFragment extends BaseFragment {

    AutoCompleteTextView actGivenName;

    AutoCompleteTextView actSurname;

    EditText etStreetName;

    EditText etStreetNumber;

    EditText etZipcode;

    EditText etCity;

    EditText etPhoneNumber;

    EditText etEmail;

    CheckBox cbTerms;

    TextView tvTerms;

    HintSpinner sCountries;

    ApplicationPreferences preferences;

    HintSpinner sSalutation;

    TextView tvError;

    TextView tvLabel;

    String loginTermsText;

    String close;

    String terms;

    String termsPrivacy;

    ProgressBar pbLoading;

    ScrollView svContent;

    LegalInformationTask legalInfoTask;

    CountriesTask countriesTask;

    RegistrationValidator validator;

    RegistrationTask registrationTask;

    CrmTrackingIdUpdateTask crmTrackingTask;

    BookingDao bookingDao;

    AiduTracker tracker;

    int fontLarge;

    int aiduColor;

    Gender gender;

    String country;

    String givenName;

    String surname;

    String streetName;

    String streetNumber;

    String zipcode;

    String city;

    String phoneNumber;

    String email;

    boolean agb;

    /**
     * Field name the server reports for the login account. specialEventTypes maps it to
     * "customerEmail" so that account errors appear on the email field.
     */
    private static final String USERNAME_ALREADY_TAKEN = "Travel Login Account";
    private Countries countries;
    private LegalInformation legalInfo;

    private Registration registration = new Registration();

    GenericSuggestionsAdapter surnameAdapter;
    GenericSuggestionsAdapter givenNameAdapter;

    private Map<String, View> fieldsByLabel = new HashMap<>();
    private EventHandler validationResultHandler;
    private ProgressDialog modalProgressDialog;
    private EventHandler validationFinishedHandler;

    /**
     * Maps field names from validation results or server errors to the keys of fieldsByLabel. A
     * result whose name is in neither map is never shown.
     */
    private static Map<String, String> specialEventTypes = new HashMap<>();

    SuggestionSelectedNotifier suggestionSelectedNotifier;

    static {
        specialEventTypes.put(USERNAME_ALREADY_TAKEN, "customerEmail");
        specialEventTypes.put("telPrivate", "customerPhonePrivate");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        // Handlers are attached before the tasks start so that a fast result still reaches this
        // fragment. onStop removes them again, so each onStart creates a new set.
        setEventHandlers();
        // Copies the values kept in the fields back into the registration model, so the model
        // matches the form when the fragment starts again.
        updateRegistration();
        // Only missing data is fetched. Anything already loaded on an earlier start is reused.
        if (legalInfo == null) {
            legalInfoTask.start();
        }
        if (countries == null) {
            countriesTask.start();
        }
        // The form stays hidden until both the countries and the legal information are present.
        setLoading(!isEssentialDataLoaded());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setResizeScreenForKeyboard(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        initUi();
    }

    /**
     * Prepares the error views and the autocompletion once the views are available.
     */
    protected void afterViews() {
        // Must run before any validation result arrives. Until then fieldsByLabel is empty and
        // handleValidationEvent shows nothing.
        fillFieldsByLabel();
        addAutoCompleteListeners();
        // Earlier stored bookings are the source for the name autocompletion.
        setSavedBookings(bookingDao.getRecentBookings());
    }

    @Override
    public void onStop() {
        super.onStop();
        removeEventHandlers();
    }

    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Set the event handlers for asynchronous operations and the validation.
     */
    private void setEventHandlers() {
        legalInfoTask.setFinishedHandler(new FetchLegalInfoRequestFinishedHandler());
        legalInfoTask.setErrorHandler(new EssentialDataRequestFailedHandler());
        countriesTask.setFinishedHandler(new FetchCountriesRequestFinishedHandler());
        countriesTask.setErrorHandler(new EssentialDataRequestFailedHandler());
        registrationTask.setFinishedHandler(new RegistrationFinishedHandler());

        // The same instances are kept in fields because removeEventHandlers must pass them back to
        // the validator to detach them.
        validationResultHandler = new ValidationResultHandler();
        validator.addValidationResultHandler(validationResultHandler);
        validationFinishedHandler = new ValidationFinishedHandler();
        validator.addValidationFinishedHandler(validationFinishedHandler);
    }

    /**
     * Removes the current handlers on asynchronous calls.
     */
    private void removeEventHandlers() {
        legalInfoTask.removeAllHandlers();
        countriesTask.removeAllHandlers();
        registrationTask.removeAllHandlers();

        validator.removeValidationFinishedHandler(validationFinishedHandler);
        validator.removeValidationResultHandler(validationResultHandler);
    }

    /**
     * Displays the error message of the field if the validation results in an error (dependent on
     * the field)
     * @param result ValidationResult of a field (surname, street, ...)
     */
    private void handleValidationEvent(ValidationResult result) {
        // The field name is rewritten in place before the lookup, so a server name like
        // USERNAME_ALREADY_TAKEN is found under its view label.
        convertSpecialEventTypes(result);
        String errorMessage = null;
        // A valid result passes null to setError, which clears any error shown on that view.
        if (result.isValid()) {
            errorMessage = null;
        }
        else {
            errorMessage = getResources().getString(result.getErrorMessageResourceId());
        }
        if (fieldsByLabel.containsKey(result.getFieldName())) {
            View errorHolder = fieldsByLabel.get(result.getFieldName());
            // Text fields show the error themselves. For a spinner the error is set on the view of
            // its selected item, cast to TextView.
            if (errorHolder instanceof TextView) {
                ((TextView) errorHolder).setError(errorMessage);
            }
            else if (errorHolder instanceof Spinner) {
                ((TextView) ((Spinner) errorHolder).getSelectedView()).setError(errorMessage);
            }
            // The terms error is shown in tvError, and only this result hides the soft keyboard.
            if (result.getFieldName().equals("customerAgb")) {
                hideSoftKeyboard();
            }
        }
    }

    /**
     * Maps field names that differ from the labels of the views (e.g. the login account)
     * to the matching labels.
     * @param result ValidationResult whose field name is converted
     */
    private void convertSpecialEventTypes(ValidationResult result) {
        // Every entry is checked. The first entry's value cannot be another entry's key, so at
        // most one rewrite takes effect.
        for (Map.Entry<String, String> entry : specialEventTypes.entrySet()) {
            if (entry.getKey().equals(result.getFieldName())) {
                result.setFieldName(entry.getValue());
            }
        }
    }

    /**
     * Starts the registration request if the validation succeeded.
     */
    private void handleValidationFinished(boolean isValid) {
        // A failed validation has already marked the single fields, so nothing more happens here.
        if (isValid) {
            showProgressDialog();
            registrationTask.start(registration);
        }
    }

    /**
     * Sets the legal information and updates the UI.
     * @param legalInfo the result of the LegalInformation task
     */
    private void onLegalInfoFetched(LegalInformation legalInfo) {
        this.legalInfo = legalInfo;
        setLoading(!isEssentialDataLoaded());
    }

    /**
     * Receives and evaluates the result of the CountriesTask.
     * @param result Object which contains the countries of the CountriesTask
     */
    private void onCountriesFetched(Countries result) {
        // A null result leaves countries null, so the loading view stays visible.
        if (result != null) {
            setCountries(result);
        }
        setLoading(!isEssentialDataLoaded());
    }

    /**
     * Callback for the webservice response. Handles different responses, depending on success.
     * @param webServiceResponseWrapper The web service response.
     */
    private void onRegistrationFinished(
            WebServiceResponseWrapper<RegistrationResponse> webServiceResponseWrapper) {

        // The progress dialog is closed on success and on failure alike.
        hideProgressDialog();
        ((BaseFragmentActivity) getActivity()).hideSoftKeyboard();
        if (webServiceResponseWrapper.isSuccess()) {
            // The registration is stored as a booking so later forms can suggest these names.
            Booking safeBooking = registration.toBooking();
            bookingDao.store(safeBooking);
            String email = registration.getAccount().getUsername();
            // The username, which is the entered email, is sent for CRM tracking as plain text and
            // kept in the preferences.
            CrmTrackingData crmTrackingData = new CrmTrackingData(
                    email,
                    CrmTrackingSource.LOGIN,
                    CrmTrackingDataEncoding.ENCODING_PLAIN
            );
            crmTrackingTask.start(crmTrackingData);
            preferences.setCrmEmail(email);
            // 0 marks success. EssentialDataRequestFailedHandler posts the same event type with an
            // error code instead.
            post(new RegistrationFinishedEvent(0));
            MparticleTrackingEvents.INSTANCE.trackUserTapSubmitRegistration().track();
        }
        else {
            // Each server error becomes an invalid ValidationResult for its related field, so it
            // is shown like a local validation error.
            for (WebServiceResponseError error : webServiceResponseWrapper.getErrors()) {
                ValidationResult result =
                        new ValidationResult(error.getRelate(), false);

                // Code 105 on the login account gets its own message. Every other error gets the
                // generic "check input" text.
                if (error.getCode() == 105 &&
                        error.getRelate().equals(USERNAME_ALREADY_TAKEN)) {
                    result.setErrorMessageResourceId(R.string.username_already_taken);
                }
                else {
                    result.setErrorMessageResourceId(R.string.error_check_input);
                }
                // The check above compares the unconverted relate name. The mapping to
                // "customerEmail" happens inside handleValidationEvent.
                handleValidationEvent(result);
            }
        }
    }

    /**
     * Start the validation when trying to register.
     */
    protected void onRegisterClicked() {
        // Validation runs asynchronously. The request is only sent from handleValidationFinished
        // when the whole booking is valid.
        validator.validateRegistration(registration.toBooking());
    }

    /**
     * Saves the salutation of the person and updating the model.
     * @param fromUser decides whether a salutation is selected
     * @param position Position of the added salutation in the list
     */
    protected void onSalutationChanged(boolean fromUser, int position) {
        // Programmatic selections and negative positions, such as no selection, leave the model
        // unchanged.
        if (fromUser && position >= 0) {
            // Spinner positions start at 0 while gender values start at 1. For example, position 1
            // gives Gender.fromValue(2).
            gender = Gender.fromValue(position + 1);
            registration.getAccount().getCustomer().setGender(gender);
        }
    }

    /**
     * Saves the country of the person and updating the model.
     * @param fromUser decides whether a country is selected
     * @param position Position of the added country in the list
     */
    protected void onCountryChanged(boolean fromUser, int position) {
        if (fromUser && position >= 0) {
            // The position indexes the list given to the spinner adapter in setCountries. That
            // adapter exists only once countries is set.
            country = countries.getCountries().get(position).getCode();
            registration.getAccount().getCustomer().setCountry(country);
        }
    }

    /**
     * Executes the validation of the given name of the person after changing.
     * And updating the model if everything is right.
     */
    protected void onGivenNameChanged() {
        String tmp = actGivenName.getText().toString();
        // Validation runs only when the text differs from the last stored value. The validator
        // check skips calls made before it is available.
        if (!Strings.equalsIgnoreEmptyString(tmp, givenName) && validator != null) {
            // The stored value is trimmed while the comparison uses the raw text. "Anna " against
            // a stored "Anna" therefore differs and validates "Anna" again.
            givenName = tmp.trim();
            validator.validateGivenName(givenName);
            registration.getAccount().getCustomer().setFirstName(givenName);
            if (givenNameAdapter != null) {
                // Lets the suggestion list mark the typed part in each entry.
                givenNameAdapter.setHighlightString(givenName);
            }
        }
    }

    /**
     * Executes the validation of the surname of the person after changing.
     * And updating the model if everything is right.
     */
    protected void onSurnameChanged() {
        String tmp = actSurname.getText().toString();
        if (!Strings.equalsIgnoreEmptyString(tmp, surname) && validator != null) {
            // Unlike the given name, the surname is stored as typed, without trimming.
            surname = tmp;
            validator.validateSurname(surname);
            registration.getAccount().getCustomer().setLastName(surname);
            if (surnameAdapter != null) {
                surnameAdapter.setHighlightString(surname);
            }
        }
    }

    /**
     * Executes the validation of the street name of the person after changing.
     * And updating the model if everything is right.
     */
    protected void onStreetNameChanged() {
        String tmp = etStreetName.getText().toString();
        if (!Strings.equalsIgnoreEmptyString(tmp, streetName) && validator != null) {
            streetName = tmp.trim();
            validator.validateStreet(streetName);
            registration.getAccount().getCustomer().setStreet(streetName);
        }
    }

    /**
     * Executes the validation of the street number of the person after changing.
     * And updating the model if everything is right.
     */
    protected void onStreetNumberChanged() {
        String tmp = etStreetNumber.getText().toString();
        if (!Strings.equalsIgnoreEmptyString(tmp, streetNumber) && validator != null) {
            streetNumber = tmp.trim();
            validator.validateStreetNumber(streetNumber);
            registration.getAccount().getCustomer().setStreetNumber(streetNumber);
        }
    }

    /**
     * Executes the validation of the Zip code of the person after changing.
     * And updating the model if everything is right.
     */
    protected void onZipCodeChanged() {
        String tmp = etZipcode.getText().toString();
        if (!Strings.equalsIgnoreEmptyString(tmp, zipcode) && validator != null) {
            zipcode = tmp.trim();
            validator.validateZipCode(zipcode);
            registration.getAccount().getCustomer().setZipCode(zipcode);
        }
    }

    /**
     * Executes the validation of the city of the person after changing.
     * And updating the model if everything is right.
     */
    protected void onCityChanged() {
        String tmp = etCity.getText().toString();
        if (!Strings.equalsIgnoreEmptyString(tmp, city) && validator != null) {
            city = tmp.trim();
            validator.validateCity(city);
            registration.getAccount().getCustomer().setCity(city);
        }
    }

    /**
     * Executes the validation of the phone number of the person after changing.
     * And updating the model if everything is right.
     */
    protected void onPhoneNumberChanged() {
        String tmp = etPhoneNumber.getText().toString();
        if (!Strings.equalsIgnoreEmptyString(tmp, phoneNumber) && validator != null) {
            // Stored as typed, without trimming.
            phoneNumber = tmp;
            validator.validatePhone(phoneNumber);
            registration.getAccount().getCustomer().setTelPrivate(phoneNumber);
        }
    }

    /**
     * Executes the validation of the email address of the person after changing.
     * And updating the model if everything is right.
     */
    protected void onEmailChanged() {
        String tmp = etEmail.getText().toString();
        if (!Strings.equalsIgnoreEmptyString(tmp, email) && validator != null) {
            // Stored as typed. It becomes the account username, not a customer field.
            email = tmp;
            validator.validateEmail(email);
            registration.getAccount().setUsername(email);
        }
    }

    /**
     * Validates the acknowledgement of the terms after changing and updates the model.
     */
    void onAgbChanged() {
        // Runs on every change, with no comparison against the previous value.
        agb = cbTerms.isChecked();
        validator.validateTerms(agb);
        registration.setAgbAcknowledged(agb);
    }

    /**
     * Updates the registration model.
     */
    private void updateRegistration() {
        // Also sets null for every field not entered yet.
        registration.setAgbAcknowledged(agb);
        registration.getAccount().setUsername(email);
        Customer customer = registration.getAccount().getCustomer();
        customer.setFirstName(givenName);
        customer.setLastName(surname);
        customer.setGender(gender);
        customer.setStreet(streetName);
        customer.setStreetNumber(streetNumber);
        customer.setZipCode(zipcode);
        customer.setCity(city);
        customer.setCountry(country);
        customer.setTelPrivate(phoneNumber);
    }

    /**
     * Cancels the current registration task if the modal progress dialog is cancelled.
     */
    private void onRegistrationCancelled() {
        // The dialog is cancelable, so backing out of it cancels the pending registration request.
        registrationTask.cancelAll();
        hideProgressDialog();
    }

    /**
     * Handles the cancellation of the registration request.
     */
    private class RegistrationRequestCancelledHandler implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            onRegistrationCancelled();
        }
    }

    /**
     * Display a progress dialog if the webservice tries to register an account.
     */
    private void showProgressDialog() {
        // A new dialog is created for every attempt. hideProgressDialog only dismisses the most
        // recent one.
        modalProgressDialog =
                new ProgressDialog(getActivity(), R.style.TransparentProgressDialog);

        modalProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        modalProgressDialog.setOnCancelListener(new RegistrationRequestCancelledHandler());
        modalProgressDialog.show();
    }

    /**
     * Hides the progress dialog when the registration is completed.
     */
    private void hideProgressDialog() {
        // Null until the first registration attempt.
        if (modalProgressDialog != null) {
            modalProgressDialog.dismiss();
        }
    }

    /**
     * Sets the given list for autocompletion.
     * @param bookings List of Bookings where the givenName and surname are stored.
     */
    private void setSavedBookings(List<Booking> bookings) {
        // The adapters are kept in fields so the change handlers can update their highlight
        // string.
        givenNameAdapter = new GivenNameAdapter(bookings, getActivity());
        surnameAdapter = new SurnameAdapter(bookings, getActivity());
        actGivenName.setAdapter(givenNameAdapter);
        actSurname.setAdapter(surnameAdapter);
    }

    /**
     * Set a Listener to a click on the autocompletion elements.
     */
    private void addAutoCompleteListeners() {
        actGivenName.setOnFocusChangeListener(new AutoCompleteFocusChangeListener());
        actGivenName.setOnItemClickListener(new SuggestionClickListener());
        actSurname.setOnFocusChangeListener(new AutoCompleteFocusChangeListener());
        actSurname.setOnItemClickListener(new SuggestionClickListener());
    }

    /**
     * Fills the HashMap fieldsByLabel where the error view can be found corresponding to the label.
     */
    private void fillFieldsByLabel() {
        // Keys are the field names used in validation results and server errors. Each maps to the
        // view that displays its error.
        fieldsByLabel.put("customerFirstName", actGivenName);
        fieldsByLabel.put("customerLastName", actSurname);
        fieldsByLabel.put("customerStreet", etStreetName);
        fieldsByLabel.put("customerStreetNumber", etStreetNumber);
        fieldsByLabel.put("customerZipCode", etZipcode);
        fieldsByLabel.put("customerCity", etCity);
        fieldsByLabel.put("customerPhonePrivate", etPhoneNumber);
        fieldsByLabel.put("customerEmail", etEmail);
        fieldsByLabel.put("customerCountry", sCountries);
        fieldsByLabel.put("customerTitle", sSalutation);
        // The terms checkbox has no error display of its own, so its error goes to tvError.
        fieldsByLabel.put("customerAgb", tvError);
    }

    /**
     * Sets the valid countries and selects the default country in the spinner.
     */
    private void setCountries(Countries countries) {
        this.countries = countries;
        List<Country> countryList = countries.getCountries();
        sCountries.setAdapter(new CountrySpinnerAdapter(getActivity(), countryList, fontLarge));
        Country defaultCountry = countries.getDefaultCountry();
        // The default country is selected by its position in the list, looked up from its code.
        sCountries.setSelectedItem(countries.getListIndex(defaultCountry.getCode()));
    }

    /**
     * Evaluates if all data is loaded.
     * @return true if the countries and the legal information are loaded
     */
    private boolean isEssentialDataLoaded() {
        return countries != null && legalInfo != null;
    }

    /**
     * Displays the loading view. The content view is hidden while loading.
     */
    private void setLoading(boolean isLoading) {
        pbLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // INVISIBLE instead of GONE keeps the content laid out while the progress bar is shown.
        svContent.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Posts a finished event with the error code if essential data could not be fetched.
     */
    private class EssentialDataRequestFailedHandler implements EventHandler {
        @Override
        public void handleEvent(Object o) {
            // The error payload is expected to be an Integer code. It is passed on unchanged.
            post(new RegistrationFinishedEvent((Integer) o));
        }
    }

    /**
     * Listens for a selected autocompletion to load the data from the Booking object.
     */
    private class SuggestionClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            @SuppressWarnings("unchecked")
            GenericSuggestionView<Booking> suggestionView =
                    (GenericSuggestionView<Booking>) view;

            // Filling the fields fires the change handlers, which validate and update the
            // registration model.
            updateViewData(suggestionView.getItem());
            tracker.trackEvent(BookingActivity_.class, "AutoCompletion", "Booking", "", 0L);
            suggestionSelectedNotifier.notifySuggestionClicked();
            ((BaseFragmentActivity) getActivity()).hideSoftKeyboard();
        }
    }

    /**
     * Loads the items selected with the autocompletion.
     * @param booking object which contains all previous inputs/selection
     */
    private void updateViewData(Booking booking) {

        // The salutation is selected by the enum ordinal of the stored value.
        sSalutation.setSelectedItem(booking.getSalutation().ordinal());
        actGivenName.setText(booking.getGivenName());
        actSurname.setText(booking.getSurname());
        etStreetName.setText(booking.getStreet());
        etStreetNumber.setText(booking.getStreetNumber());
        etPhoneNumber.setText(booking.getPhone());
        etCity.setText(booking.getCity());
        etEmail.setText(booking.getEmail());
        etZipcode.setText(booking.getZipCode());
        // Depends on countries being loaded. The country code is turned back into a list index.
        sCountries.setSelectedItem(countries.getListIndex(booking.getCountry()));
    }

    /**
     * Combines the labels of the Terms and the Privacy Policy (in the right language).
     */
    private void initUi() {
        // loginTermsText takes two placeholders, first the terms label and then the privacy label.
        // Each label is then located in the result to receive its span.
        String plainText = String.format(loginTermsText, terms, termsPrivacy);
        SpannableStringBuilder spannableText =
                ClickableSpanBuilder.createSpan(plainText,
                        terms,
                        getTermsSpan(),
                        aiduColor);

        ClickableSpanBuilder.addSpan(spannableText,
                plainText,
                termsPrivacy,
                getPrivacySpan(),
                aiduColor);

        // Without LinkMovementMethod the ClickableSpans in the text would not receive clicks.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setText(spannableText);
        tvLabel.setText(getString(R.string.personal_data));
    }

    private class SurnameAdapter extends GenericSuggestionsAdapter<Booking> {
        public SurnameAdapter(List<Booking> bookings, Context context) {
            super(bookings, context);
        }

        @Override
        protected GenericSuggestionView<Booking> buildView(Context context) {
            return CustomerSuggestionView_.build(context);
        }

        @Override
        protected boolean compareItem(Booking booking, String query) {
            // A booking matches only if the given name field and the typed surname both match it,
            // so suggestions narrow as both fields are filled.
            String givenName = actGivenName.getText().toString();
            return compareBooking(booking, givenName, query);
        }
    }

    private class GivenNameAdapter extends GenericSuggestionsAdapter<Booking> {
        public GivenNameAdapter(List<Booking> bookings, Context context) {
            super(bookings, context);
        }

        @Override
        protected GenericSuggestionView<Booking> buildView(Context context) {
            return CustomerSuggestionView_.build(context);
        }

        @Override
        protected boolean compareItem(Booking booking, String query) {
            // Mirror of SurnameAdapter. Here the query is the given name and the surname comes
            // from the other field.
            String surname = actSurname.getText().toString();
            return compareBooking(booking, query, surname);
        }
    }

    /**
     * Case-insensitive substring match on both names. An empty string matches everything, so with
     * the other field empty only this field's text counts. For example, "an" and "sch" match the
     * booking "Anna Schmidt".
     */
    private boolean compareBooking(Booking booking, String firstName, String lastName) {
        // Both sides are lowercased with the same default locale, so the comparison stays
        // consistent.
        Locale locale = Locale.getDefault();
        String semiLiftedGivenName = booking.getGivenName().toLowerCase(locale);
        String semiLiftedSurname = booking.getSurname().toLowerCase(locale);

        String givenName = firstName.toLowerCase(locale);
        String surname = lastName.toLowerCase(locale);

        return semiLiftedGivenName.contains(givenName) && semiLiftedSurname.contains(surname);
    }

    /**
     * Displays a sub view with the privacy policy and the possibility to accept.
     * @return the click with the link to the legal text
     */
    private ClickableSpan getPrivacySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                showLegalDialogForHtml(legalInfo.getPrivacy(),
                        termsPrivacy);
            }
        };
    }

    /**
     * Displays a sub view with the terms and the possibility to accept.
     * @return the click with the link to the legal text
     */
    private ClickableSpan getTermsSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                showLegalDialogForHtml(legalInfo.getTerms(), terms);
            }
        };
    }

    /**
     * Shows the WebViewDialog which contains the Terms or the Privacy Policy HTML text.
     * @param htmlString the hypertext
     * @param title the hypertext's title
     */
    private void showLegalDialogForHtml(String htmlString, String title) {
        // without an activity the dialog cannot be shown
        if ((getActivity() == null)) {
            return;
        }

        WebViewDialog dialog = createWebViewDialog(title);
        dialog.setHtmlText(htmlString);
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Creates a WebViewDialog with the title.
     * @param title dialog header
     * @return the loaded web view dialog
     */
    private WebViewDialog createWebViewDialog(String title) {
        WebViewDialog dialog = new WebViewDialog_();
        dialog.setTitle(title);
        dialog.setAcceptString(close);
        return dialog;
    }

    /**
     * Handles the event of finished validation if it is valid.
     */
    private class ValidationFinishedHandler implements EventHandler {
        @Override
        public void handleEvent(Object o) {
            RegistrationFragment.this.handleValidationFinished((Boolean) o);
        }
    }

    /**
     * Handles the event of finished validation if the field is valid or not.
     */
    private class ValidationResultHandler implements EventHandler {
        @Override
        public void handleEvent(Object o) {
            RegistrationFragment.this.handleValidationEvent((ValidationResult) o);
        }
    }

    /**
     * Handles the result of an asynchronous registration request.
     * On finish the event for the next screen is posted.
     */
    private class RegistrationFinishedHandler implements EventHandler {
        /**
         * The handlers below cast the untyped payload to the type each task delivers. A different
         * payload type fails with a ClassCastException.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void handleEvent(Object o) {
            // o is expected to a WebServiceResponseWrapper<RegistrationResponse> object.
            // since this information is lost during generic type erasure at runtime
            // we have to cast it without stating the correct types and suppress the warning
            onRegistrationFinished((WebServiceResponseWrapper<RegistrationResponse>) o);
        }
    }

    /**
     * Handles the result of an asynchronous legal information request.
     */
    private class FetchLegalInfoRequestFinishedHandler implements EventHandler {
        @Override
        public void handleEvent(Object o) {
            // o is expected to be a LegalInformation object.
            onLegalInfoFetched((LegalInformation) o);
        }
    }

    /**
     * Handles the result of an asynchronous countries request.
     */
    private class FetchCountriesRequestFinishedHandler implements EventHandler {
        @Override
        public void handleEvent(Object o) {
            // o is expected to be a Countries object.
            onCountriesFetched((Countries) o);
        }
    }
}
