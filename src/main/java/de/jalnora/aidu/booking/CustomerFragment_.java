/*
 * Extends CustomerFragment with the wiring that connects it to its layout, resources, helper
 * singletons and saved state. onCreate makes this fragment's OnViewChangedNotifier the current one
 * while init_ loads strings, a dimension, a colour and helpers, registers the fragment as a
 * listener and restores saved form fields. onCreateView falls back to inflating
 * customer_data_input_view, and onViewCreated fires the notifier so onViewChanged can bind every
 * widget, attach the spinner and text listeners, and then call afterViews$ and afterViews.
 * onDestroyView drops the view references, onSaveInstanceState and restoreSavedInstanceState_
 * share one set of bundle keys, and both showError variants hand their work to the UI thread.
 * Instances come from builder().
 */
package de.jalnora.aidu.booking;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.model.Salutation;
import de.jalnora.aidu.debug.BookingDebugger;
import de.jalnora.aidu.tracking.Tracker2;
import de.jalnora.commons.ui.HintSpinner;
import de.jalnora.commons.ui.views.EditTextView;
import de.jalnora.commons.ui.views.NoteEditText;
import de.jalnora.commons.webservice.WebServiceErrorDelegate;

public class CustomerFragment_
    extends CustomerFragment
    implements HasViews, OnViewChangedListener
{


    /**
     * Notifier owned by this fragment. init_ registers the fragment with it only because onCreate
     * installs it as the current notifier first, and onViewCreated later fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs with this fragment's notifier active, then the previous one is restored
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs before super.onCreate, so resources, helpers and restored fields are already
        // set when the parent's onCreate runs.
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps later registrations by other components off
        // this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    /**
     * Root of the inflated layout. It is null before onCreateView and after onDestroyView, and
     * during those periods internalFindViewById returns null for every id.
     */
    private View contentView_;

    @Override
    public < T extends View > T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        // The cast to T is unchecked, so a wrong widget type surfaces as a ClassCastException at
        // the caller's own cast, as in onViewChanged.
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent class takes precedence. customer_data_input_view is
        // inflated only when the parent returns null, and with attachToRoot false the container
        // attaches it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.customer_data_input_view, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and widget fields lets the old views be collected while the fragment
        // instance lives on. Any code that touches these fields between onDestroyView and the next
        // onViewChanged sees null.
        contentView_ = null;
        sSalutation = null;
        actGivenName = null;
        actSurname = null;
        etStreetName = null;
        etStreetNumber = null;
        etZipcode = null;
        etCity = null;
        etPhoneNumber = null;
        sCountries = null;
        etEmail = null;
        tvVisaInfoUrl = null;
        visaInfoSectionContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Every lookup here depends on getActivity(), so the fragment must be attached; init_'s
        // only caller is onCreate.
        Resources resources_ = getActivity().getResources();
        // Registers with whichever notifier is current, which during onCreate is
        // onViewChangedNotifier_, so onViewCreated will reach onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        visaInfoLinkRawText = resources_.getString(R.string.visa_info_link_raw_text);
        visaInfoSectionText = resources_.getString(R.string.visa_info_section_text);
        visaInfoSectionClose = resources_.getString(R.string.visaInfoSectionClose);
        fontLarge = resources_.getDimensionPixelSize(R.dimen.font_large);
        aiduColor = ContextCompat.getColor(getActivity(), R.color.primary);
        webServiceErrorDelegate = WebServiceErrorDelegate.getInstance_(getActivity());
        debugger = BookingDebugger.getInstance_(getActivity());
        tracker = Tracker2.getInstance_((Context) getActivity());
        suggestionSelectedNotifier = SuggestionSelectedNotifier2.getInstance_(getActivity());
        travelingCustomerLink = TravelingCustomerLink2.getInstance_(getActivity());
        // Saved fields are restored after resources and helpers are set and before afterInject$,
        // so that hook sees the restored values. On a first creation the bundle is null and the
        // fields keep their defaults.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on the listeners registered with this notifier, here this fragment,
        // once the view exists and internalFindViewById can find widgets.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    public static CustomerFragment_.Builder builder() {
        return new CustomerFragment_.Builder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup yields null when the layout lacks the id. The listener blocks below test for
        // null before attaching anything.
        sSalutation = ((HintSpinner) hasViews.internalFindViewById(R.id.s_salutation));
        actGivenName = ((EditTextView) hasViews.internalFindViewById(R.id.act_given_name));
        actSurname = ((EditTextView) hasViews.internalFindViewById(R.id.act_surname));
        etStreetName = ((NoteEditText) hasViews.internalFindViewById(R.id.et_street_name));
        etStreetNumber = ((NoteEditText) hasViews.internalFindViewById(R.id.et_street_number));
        etZipcode = ((NoteEditText) hasViews.internalFindViewById(R.id.et_zipcode));
        etCity = ((NoteEditText) hasViews.internalFindViewById(R.id.et_city));
        etPhoneNumber = ((NoteEditText) hasViews.internalFindViewById(R.id.et_phone_number));
        sCountries = ((HintSpinner) hasViews.internalFindViewById(R.id.s_countries));
        etEmail = ((NoteEditText) hasViews.internalFindViewById(R.id.et_email));
        tvVisaInfoUrl = ((TextView) hasViews.internalFindViewById(R.id.tv_visa_info_url));
        visaInfoSectionContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.visa_info_section_container));
        // The parameter named id receives the adapter position. Picking the second salutation
        // entry calls onSalutationChanged(true, 1), and losing the selection calls
        // onSalutationChanged(false, -1).
        if (sSalutation!= null) {
            sSalutation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                    onSalutationChanged(false,-1);
                }

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int id, long arg3) {
                    onSalutationChanged(true,id);
                }

            }
            );
        }
        // Same mapping for countries: picking the first country gives onCountryChanged(true, 0),
        // and no selection gives (false, -1).
        if (sCountries!= null) {
            sCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                    onCountryChanged(false,-1);
                }

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int id, long arg3) {
                    onCountryChanged(true,id);
                }

            }
            );
        }
        {
            // The given-name field is looked up again as a plain TextView to attach a watcher.
            // Only afterTextChanged forwards, so onGivenNameChanged runs after each edit, whether
            // typed or pasted, once the text is already updated.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.act_given_name));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        onGivenNameChanged();
                    }

                }
                );
            }
        }
        {
            // Same watcher pattern for the surname, forwarding to onSurnameChanged.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.act_surname));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        onSurnameChanged();
                    }

                }
                );
            }
        }
        {
            // Street name edits forward to onStreetNameChanged.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_street_name));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        onStreetNameChanged();
                    }

                }
                );
            }
        }
        {
            // Street number edits forward to onStreetNumberChanged.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_street_number));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        onStreetNumberChanged();
                    }

                }
                );
            }
        }
        {
            // Zip code edits forward to onZipCodeChanged.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_zipcode));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        onZipCodeChanged();
                    }

                }
                );
            }
        }
        {
            // City edits forward to onCityChanged.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_city));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        onCityChanged();
                    }

                }
                );
            }
        }
        {
            // Phone number edits forward to onPhoneNumberChanged.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_phone_number));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        onPhoneNumberChanged();
                    }

                }
                );
            }
        }
        {
            // Email edits forward to onEmailChanged.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_email));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        onEmailChanged();
                    }

                }
                );
            }
        }
        // Both hooks run after every widget is bound and every listener attached. As a result,
        // text set inside them fires the watchers above, and afterViews$ always runs before
        // afterViews.
        afterViews$();
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match those in restoreSavedInstanceState_. The salutation is stored as a
        // Serializable and read back with a cast to Salutation.
        outState.putSerializable("salutation", salutation);
        outState.putString("givenName", givenName);
        outState.putString("surname", surname);
        outState.putString("streetName", streetName);
        outState.putString("streetNumber", streetNumber);
        outState.putString("zipcode", zipcode);
        outState.putString("city", city);
        outState.putString("phoneNumber", phoneNumber);
        outState.putString("country", country);
        outState.putString("email", email);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // The bundle is null on a first creation, and nothing is restored then.
        if (savedInstanceState == null) {
            return ;
        }
        // A key missing from the bundle yields null, so such a field is reset to null rather than
        // kept.
        salutation = ((Salutation) savedInstanceState.getSerializable("salutation"));
        givenName = savedInstanceState.getString("givenName");
        surname = savedInstanceState.getString("surname");
        streetName = savedInstanceState.getString("streetName");
        streetNumber = savedInstanceState.getString("streetNumber");
        zipcode = savedInstanceState.getString("zipcode");
        city = savedInstanceState.getString("city");
        phoneNumber = savedInstanceState.getString("phoneNumber");
        country = savedInstanceState.getString("country");
        email = savedInstanceState.getString("email");
    }

    @Override
    public void showError(final int messageResId) {
        // Shows the error on the UI thread
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // The qualified CustomerFragment_.super call reaches CustomerFragment's showError.
                // Calling showError on this object instead would re-enter this override and queue
                // itself again without end.
                CustomerFragment_.super.showError(messageResId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        // Shows the error on the UI thread
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // Same qualified super call for the string variant, avoiding re-entry into this
                // override.
                CustomerFragment_.super.showError(message);
            }

        }
        , 0L);
    }

    /**
     * Builds the fragment with the collected arguments; obtained through builder().
     */
    public static class Builder
        extends FragmentBuilder<CustomerFragment_.Builder, CustomerFragment>
    {

        @Override
        public CustomerFragment build() {
            // build creates this subclass rather than CustomerFragment, so the wiring above takes
            // effect. The arguments collected by FragmentBuilder are set before the fragment is
            // returned.
            CustomerFragment_ fragment_ = new CustomerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
