/*
 * Collects and validates the customer's salutation, name, address, phone, email and country in a
 * booking form. Each change handler reads its view, compares the text with the cached value,
 * caches it and asks the BookingValidator to check it. The validator's results come back through a
 * callback to handleValidationEvent, which shows or clears errors on the views mapped in
 * fieldsByLabel. Salutation and name changes also copy every cached value into the Booking and
 * notify travelingCustomerLink, while country changes go out as a sticky event. Saved bookings
 * feed two autocomplete adapters, and choosing a suggestion fills the views. Views must be bound
 * before setData, setSavedBookings and setValidator are called, and setBooking must come before
 * the first salutation or name change.
 */
package de.jalnora.aidu.booking;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.EventBus;
import de.jalnora.aidu.booking.model.Booking;
import de.jalnora.aidu.booking.model.Country;
import de.jalnora.aidu.booking.model.Salutation;
import de.jalnora.aidu.booking.ui.AutoCompleteFocusListener;
import de.jalnora.aidu.booking.ui.BookingSuggestionViewFactory;
import de.jalnora.aidu.booking.ui.events.CountrySelectedEvent;
import de.jalnora.aidu.booking.validation.ValidationResult;
import de.jalnora.aidu.commons.ui.CountryAdapter;
import de.jalnora.aidu.debug.DebugHelper;
import de.jalnora.aidu.payment.ui.TermsSpan;
import de.jalnora.aidu.tracking.Tracker;
import de.jalnora.commons.callback.ValidationCallback;
import de.jalnora.commons.util.LinkSpanHelper;
import de.jalnora.commons.util.StringHelper;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.HintSpinner;
import de.jalnora.commons.ui.SuggestionView;
import de.jalnora.commons.ui.adapters.AutoCompleteAdapter;
import de.jalnora.commons.ui.views.EditTextView;
import de.jalnora.commons.ui.views.NoteEditText;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CustomerFragment
extends BaseFragment
{
    /**
     * Countries
     */
    public static final String DE = "DE";
	
    /**
     * Controls auf UI
     */
	HintSpinner sSalutation;
	HintSpinner sCountries;
	
    NoteEditText etStreetName;
    
    NoteEditText etStreetNumber;
    
    NoteEditText etZipcode;
    
    NoteEditText etCity;
    
    NoteEditText etPhoneNumber;
    
    NoteEditText etEmail;
    
    EditTextView actGivenName;
    
    EditTextView actSurname;	
	
	String visaInfoSectionText;
	String visaInfoSectionClose;	
	String visaInfoLinkRawText;
	
	int aiduColor;
	
	LinearLayout visaInfoSectionContainer;
	TextView tvVisaInfoUrl;
	
	int fontLarge;
	
	DebugHelper debugger;
	Tracker tracker;	
	
	/**
	 * Last values taken from the views; the change handlers compare against them to skip
	 * validation when the text has not changed, and updateBooking copies them into the booking.
	 */
	Salutation salutation;
	String givenName;
	String surname;
	String streetName;
	String streetNumber;
	String zipcode;
	String city;
	String phoneNumber;
	String email;	
	String country;
    
    /**
     * Hält die ViewValue, die gemappt werden müssen (map wird dann in fillFieldsByLabel() gefüllt)
     */	
    private Map<String, EditText> fieldsByLabel = new HashMap<String, EditText>();
    
	SuggestionSelectedNotifier suggestionSelectedNotifier;
	
    private Booking booking;
    
    private List<Country> countries;
    
    private ValidationCallback validationResultHandler;
    
    private de.jalnora.aidu.booking.validation.BookingValidator validator;
    
    TravelingCustomerLink travelingCustomerLink;	
	
	AutoCompleteAdapter<Booking> givenNameAdapter;
	AutoCompleteAdapter<Booking> surnameAdapter;
	
	
    private String visaInfoUrl = "";
    
	protected void afterViews()
	{		
		// The label map must be filled before any validation result arrives, otherwise
		// handleValidationEvent finds no view and shows no error.
		fillFieldsByLabel();
		addAutoCompleteListeners();
	}
	
    @Override
	public void onStop() {

		// The callback is detached on stop so results stop reaching this fragment; setValidator
		// must have been called before the fragment stops, because validator is used here without
		// a check.
		validator.removeCallback(validationResultHandler);
		
		super.onStop();
	}
	
	@Override
	public void onDestroy() {

		// Unregisters this fragment from the activity's event bus when it is destroyed.
		EventBus.get(getActivity()).unregister(this);
		
		super.onDestroy();
	}
    
    public void setBooking(Booking booking) {
		this.booking = booking;
	}
    
    /**
     * Copies all ten cached values into the given booking. Address, phone and email edits only
     * reach a booking when a salutation or name change calls this.
     */
    public void updateBooking(Booking booking) {
    	
    	booking.setSalutation(salutation);
    	booking.setGivenName(givenName);
    	booking.setSurname(surname);
    	booking.setStreet(streetName);
    	booking.setStreetNumber(streetNumber);
    	booking.setZipCode(zipcode);
    	booking.setCity(city);
    	booking.setPhone(phoneNumber);
    	booking.setCountry(country);
    	booking.setEmail(email);
    }
    
    /**
     * Both adapters share the same saved bookings, and each matches on given name and surname
     * together; actGivenName and actSurname must already be bound.
     */
    public void setSavedBookings(List<Booking> savedBookings) {

		givenNameAdapter = new GivenNameSuggestionAdapter(savedBookings, getActivity());
		surnameAdapter = new SurnameSuggestionAdapter(savedBookings, getActivity());
		
		actGivenName.setAdapter(givenNameAdapter);
		actSurname.setAdapter(surnameAdapter);
	}

    public void setData(List<Country> countries, String visaInfoUrl) {
    	
        // Country Spinner
        this.countries = countries;
		// Sorts the caller's list in place by Country's natural order. The same sorted list is
		// kept in countries, so spinner positions index it in onCountryChanged.
		Collections.sort(countries);
		sCountries.setAdapter(new CountryAdapter(getActivity(), countries, fontLarge));
		// A throwaway Country carrying only the code DE is used to find the index to preselect in
		// the sorted list.
		Country selectedCountry = new Country();
		selectedCountry.setCountryCode(DE);
		sCountries.setSelectedItem(selectedCountry.getListIndex(countries));

        setVisaInfoUrl(visaInfoUrl);
    }

    public void setValidator(de.jalnora.aidu.booking.validation.BookingValidator validator) {
		
        this.validator = validator;
        // The validator delivers plain Objects; the callback casts each one to ValidationResult.
        validationResultHandler = new ValidationCallback() {
            @Override
            public void onResult(Object theObject) {
                handleValidationEvent((ValidationResult) theObject);
            }
        };
        this.validator.addCallback(validationResultHandler);

        // debugger must be set before this call; when debugging is enabled, the views are
        // prefilled from the debugger's booking.
        if (debugger.isEnabled()) {
            updateViewData(debugger.getBooking());
        }
		
	}
    
    private void setVisaInfoUrl(String visaInfoUrl) {
        this.visaInfoUrl = visaInfoUrl;

        if (org.c.d.k.a((Object) visaInfoUrl)) {
            // set visainfo hidden if visaurl is empty or null
            visaInfoSectionContainer.setVisibility(View.GONE);
        } else {
            // String.format puts the section text into the raw text, and linkify turns that
            // section text into a clickable span in aiduColor that opens the visa info URL.
            SpannableStringBuilder htmlText = LinkSpanHelper.linkify(String.format(visaInfoLinkRawText, visaInfoSectionText),
                    visaInfoSectionText, getVisaInfoSpan(), aiduColor);

            // Without LinkMovementMethod, taps on the ClickableSpan would not be dispatched.
            tvVisaInfoUrl.setMovementMethod(LinkMovementMethod.getInstance());
            tvVisaInfoUrl.setText(htmlText);
        }
    }

    private ClickableSpan getVisaInfoSpan() {
        // The span takes visaInfoUrl at the moment it is created, so the field has to be set
        // before the span is built, as setVisaInfoUrl does.
        return new TermsSpan(null, visaInfoUrl, visaInfoSectionText,visaInfoSectionClose);
    }	
	
	protected void onSalutationChanged(boolean selected, int position) {
		
		// The spinner position is used as an index into Salutation.values(), so the spinner
		// entries must follow the enum's declaration order (position 1 gives the second constant).
		// A negative position means nothing is selected and is ignored.
		if (selected && position >= 0) { 
		    salutation = Salutation.values()[position];
            updateBooking(booking);
            notifyCustomerChanged();
		}
	}   

	protected void onCountryChanged(boolean selected, int position) {
		
	    if (selected && position >= 0) {
	        // The position indexes the sorted countries list from setData. The event is posted
	        // sticky, so subscribers that register later still receive the last selected country.
	        country = countries.get(position).getCode();
	        postSticky(new CountrySelectedEvent(country));
	    }
	}	
	
	protected void onGivenNameChanged() {
		
			String givenNameText = actGivenName.getText().toString();

			// Nothing is cached or validated until setValidator has been called. When the text has
			// changed, it is validated, written to the booking with the other values, and the link
			// and the suggestion filter are updated.
			if (!StringHelper.isEqual(givenNameText, givenName) && validator != null) {
				givenName = givenNameText.trim();
				validator.validateGivenName(givenName);
                updateBooking(booking);
                notifyCustomerChanged();
				if (givenNameAdapter != null)
					givenNameAdapter.onTextChanged(givenName);
			}
	}
	
	protected void onSurnameChanged() {
		
			String surnameText = actSurname.getText().toString();

			if (!StringHelper.isEqual(surnameText, surname) && validator != null) {
				surname = surnameText;
				validator.validateSurname(surname);
                updateBooking(booking);
                notifyCustomerChanged();
				if (surnameAdapter != null)
					surnameAdapter.onTextChanged(surname);
			}		
	}
	
	/**
	 * travelingCustomerLink must be set before the first salutation or name change, because it is
	 * called here without a check.
	 */
	private void notifyCustomerChanged() {
        travelingCustomerLink.notifyChanged();	    
	}

	protected void onStreetNameChanged() {
		
			String streetNameText = etStreetName.getText().toString();

			// Street, number, zip code and city are only cached and validated here; they are not
			// written to the booking.
			if (!StringHelper.isEqual(streetNameText, streetName) && validator != null) {
				streetName = streetNameText.trim();
				validator.validateStreet(streetName);
			}		
	}
	
	protected void onStreetNumberChanged() {
		
			String streetNumberText = etStreetNumber.getText().toString();

			if (!StringHelper.isEqual(streetNumberText, streetNumber) && validator != null) {
				streetNumber = streetNumberText.trim();
				validator.validateStreetNumber(streetNumber);
			}		
	}	
	
	protected void onZipCodeChanged() {
		
			String zipcodeText = etZipcode.getText().toString();

			if (!StringHelper.isEqual(zipcodeText, zipcode) && validator != null) {
				zipcode = zipcodeText.trim();
				validator.validateZipCode(zipcode);
			}		
	}	
	
	protected void onCityChanged() {
		
			String cityText = etCity.getText().toString();

			if (!StringHelper.isEqual(cityText, city) && validator != null) {
				city = cityText.trim();
				validator.validateCity(city);
			}		
	}	
	
	protected void onPhoneNumberChanged() {
		
			String phoneNumberText = etPhoneNumber.getText().toString();

			if (!StringHelper.isEqual(phoneNumberText, phoneNumber) && validator != null) {
				// Phone and email are cached as typed, without trimming.
				phoneNumber = phoneNumberText;
				validator.validatePhoneNumber(phoneNumber);
			}		
	}	
	
	
	protected void onEmailChanged() {
		
			String emailText = etEmail.getText().toString();

			if (!StringHelper.isEqual(emailText, email) && validator != null) {
				email = emailText;
				validator.validateEmail(email);
			}		
	}
	
	/**
	 * The error message resource is looked up for every result, valid or not, so each result needs
	 * a resolvable resource id.
	 */
	private void handleValidationEvent(final ValidationResult pValidationResult) {

        final Resources r = getResources();

        String lMessage = r.getString(pValidationResult.getErrorMessageResourceId());

        // The salutation spinner gets an error only when its result is invalid, and this branch
        // never clears it. Its selected view must be a TextView.
        if ("customerTitle".equals(pValidationResult.getFieldName())) {
            if (!pValidationResult.isValid())
                ((TextView) sSalutation.getSelectedView()).setError(lMessage);
        }

        if (fieldsByLabel.containsKey(pValidationResult.getFieldName())) {
            // Mapped text fields show the message when invalid and have the error cleared with
            // null when valid.
            fieldsByLabel.get(pValidationResult.getFieldName()).setError(pValidationResult.isValid() ? null : lMessage);
        }

	}	
	
	private void fillFieldsByLabel() {
		
		// Keys must exactly match the field names the validator reports; a result for an unknown
		// name changes nothing.
		fieldsByLabel.put("customerFirstName", actGivenName);
		fieldsByLabel.put("customerLastName", actSurname);
		
		fieldsByLabel.put("customerStreet", etStreetName);
		fieldsByLabel.put("customerStreetNumber", etStreetNumber);
		fieldsByLabel.put("customerZipCode", etZipcode);
		fieldsByLabel.put("customerCity", etCity);
		
		fieldsByLabel.put("customerPhonePrivate", etPhoneNumber);
		fieldsByLabel.put("customerEmail", etEmail);
	}	
	
	private void updateViewData(Booking booking) {

		// The salutation ordinal becomes the spinner position, the reverse of the mapping in
		// onSalutationChanged.
		sSalutation.setSelectedItem(booking.getSalutation().ordinal());

		// Set view values for edit texts
		actGivenName.setText(booking.getGivenName());
		actSurname.setText(booking.getSurname());
		etStreetName.setText(booking.getStreet());
		etStreetNumber.setText(booking.getStreetNumber());
		etPhoneNumber.setText(booking.getPhone());
		etCity.setText(booking.getCity());
		etEmail.setText(booking.getEmail());
		etZipcode.setText(booking.getZipCode());
	}
	
	private void addAutoCompleteListeners() {
		
		actGivenName.setOnFocusChangeListener(new AutoCompleteFocusListener());
		actGivenName.setOnItemClickListener(new SuggestionItemClickListener());

		actSurname.setOnFocusChangeListener(new AutoCompleteFocusListener());
		actSurname.setOnItemClickListener(new SuggestionItemClickListener());
	}
	
	/**
	 * Fills every customer view from the chosen suggestion's booking, records an AutoCompletion
	 * tracking event and notifies suggestionSelectedNotifier, which must already be set.
	 */
	private class SuggestionItemClickListener implements AdapterView.OnItemClickListener
	{
		@SuppressWarnings("unchecked")
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			SuggestionView<Booking> suggestionView = (SuggestionView<Booking>) view;
			updateViewData(suggestionView.getItem());
			
			tracker.track(BookingActivity_.class, "AutoCompletion", "Booking", "", 0);
			suggestionSelectedNotifier.notifySelected();
		}
	}	

	private class GivenNameSuggestionAdapter extends AutoCompleteAdapter<Booking>
	{
		public GivenNameSuggestionAdapter(List<Booking> suggestions, Context context)
		{
			super(suggestions, context);
		}

		@Override
		protected SuggestionView<Booking> createView(Context context)
		{
			return BookingSuggestionViewFactory.create(context);
		}

		@Override
		protected boolean matches(Booking suggestion, String searchedText)
		{
			// The typed text is taken as the given name, and the surname view's current text must
			// match as well.
			return compareBooking(suggestion, searchedText, actSurname.getText().toString());
		}
		
	}	
	
	private class SurnameSuggestionAdapter extends AutoCompleteAdapter<Booking>
	{
		public SurnameSuggestionAdapter(List<Booking> suggestions, Context context)
		{
			super(suggestions, context);
		}	
		
		@Override
		protected SuggestionView<Booking> createView(Context context)
		{
			return BookingSuggestionViewFactory.create(context);
		}

		@Override
		protected boolean matches(Booking suggestion, String searchedText)
		{
			// The typed text is taken as the surname, and the given-name view's current text must
			// match as well.
			return compareBooking(suggestion, actGivenName.getText().toString(), searchedText);
		}
		

		
	}
	
	/**
	 * Case-insensitive substring match on both names using the default locale. Because every
	 * string contains the empty string, an empty field matches all bookings: typing "AN" with an
	 * empty surname matches every booking whose given name contains "an".
	 */
	private boolean compareBooking(Booking booking, String searchedFirstName,String searchedSurname) {
		
		Locale locale = Locale.getDefault();
		String firstName = booking.getGivenName().toLowerCase(locale);
		String surname = booking.getSurname().toLowerCase(locale);

		String firstNameLowerCase = searchedFirstName.toString().toLowerCase(locale); 
		String surnameLowerCase = searchedSurname.toLowerCase(locale);
		
		return (firstName.contains(firstNameLowerCase)) && surname.contains(surnameLowerCase);
	}
}
