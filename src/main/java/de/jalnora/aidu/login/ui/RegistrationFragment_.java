/*
 * Subclasses RegistrationFragment to supply its dependencies, string and dimension resources, view
 * references and listeners through the AndroidAnnotations runtime. onCreate resolves the
 * singletons and restores saved form fields in init_. onCreateView inflates the registration
 * layout. onViewCreated then triggers onViewChanged, which looks up every form view, attaches
 * click, checked, selection and text listeners that forward to the superclass handlers, and runs
 * the after-views hooks. Form values go into and come back from the instance-state Bundle under
 * matching string keys, and showError calls are moved onto the UI thread.
 */
package de.jalnora.aidu.login.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.ApplicationPreferences_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.login.db.BookingDao_;
import de.jalnora.aidu.login.model.Gender;
import de.jalnora.aidu.login.validation.RegistrationValidator_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.CountriesTask_;
import de.jalnora.aidu.webservice.LegalInformationTask_;
import de.jalnora.aidu.webservice.RegistrationTask_;
import de.jalnora.commons.ui.HintSpinner;
import de.jalnora.commons.ui.ScrollView;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class RegistrationFragment_
    extends RegistrationFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view returned from onCreateView, which internalFindViewById searches; it is null before
     * the view is created and again after onDestroyView.
     */
    private View contentView_;

    /**
     * Per-instance notifier: init_ registers this fragment as its listener, and onViewCreated
     * fires it so onViewChanged binds the views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ registers with whichever notifier is current. So
        // this instance's notifier is installed first and the previous one is put back afterwards.
        // Without the swap the listener would land on another notifier, and onViewChanged would
        // never be called for this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so that injected fields, resources and restored form
        // values are already set when the superclass onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while no view exists, which is why every lookup result in onViewChanged is
        // null-checked before use.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view built by the superclass takes precedence; the registration layout is inflated
        // only when the superclass returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.registration_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the view fields lets the old view hierarchy be released while the fragment
        // instance itself lives on. onViewChanged assigns them again when a new view is created.
        super.onDestroyView();
        contentView_ = null;
        pbLoading = null;
        tvLabel = null;
        svContent = null;
        tvTerms = null;
        tvError = null;
        sCountries = null;
        sSalutation = null;
        cbTerms = null;
        etEmail = null;
        etStreetName = null;
        etStreetNumber = null;
        etZipcode = null;
        etCity = null;
        etPhoneNumber = null;
        actGivenName = null;
        actSurname = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Requires an attached activity, since the resources and every getInstance_ call go
        // through getActivity(); onCreate is the only caller.
        Resources resources_ = this.getActivity().getResources();
        // Registers with the notifier that onCreate has just installed, which is this instance's
        // own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loginTermsText = resources_.getString(R.string.login_terms_text);
        terms = resources_.getString(R.string.terms);
        termsPrivacy = resources_.getString(R.string.terms_privacy);
        close = resources_.getString(R.string.close);
        fontLarge = resources_.getDimensionPixelSize(R.dimen.font_large);
        // ContextCompat resolves the color resource to an ARGB int on older API levels as well.
        aiduColor = ContextCompat.getColor(getActivity(), R.color.primary);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity());
        legalInfoTask = LegalInformationTask_.getInstance_(getActivity());
        countriesTask = CountriesTask_.getInstance_(getActivity());
        registrationTask = RegistrationTask_.getInstance_(getActivity());
        crmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(getActivity());
        validator = RegistrationValidator_.getInstance_(getActivity());
        tracker = AiduTracker_.getInstance_(getActivity());
        suggestionSelectedNotifier = SuggestionSelectedNotifier_.getInstance_(getActivity());
        bookingDao = BookingDao_.getInstance_(getActivity());
        preferences = ApplicationPreferences_.getInstance_(getActivity());
        // The restore comes before afterInject$, so that hook already sees form values saved by a
        // previous instance. A null bundle restores nothing and leaves the fields at their
        // defaults.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged for this fragment now that contentView_ is set and
        // internalFindViewById can find views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Fluent entry point. builder().build() yields this subclass rather than a bare
     * RegistrationFragment, so the lifecycle overrides here take effect.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id that is absent from the inflated layout leaves its field null.
        pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_loading));
        tvLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_label));
        svContent = ((ScrollView) hasViews.internalFindViewById(R.id.sv_content));
        tvTerms = ((TextView) hasViews.internalFindViewById(R.id.tv_terms));
        tvError = ((TextView) hasViews.internalFindViewById(R.id.tv_error));
        sCountries = ((HintSpinner) hasViews.internalFindViewById(R.id.s_countries));
        sSalutation = ((HintSpinner) hasViews.internalFindViewById(R.id.s_salutation));
        cbTerms = ((CheckBox) hasViews.internalFindViewById(R.id.cb_terms));
        etEmail = ((EditText) hasViews.internalFindViewById(R.id.et_email));
        etStreetName = ((EditText) hasViews.internalFindViewById(R.id.et_street_name));
        etStreetNumber = ((EditText) hasViews.internalFindViewById(R.id.et_street_number));
        etZipcode = ((EditText) hasViews.internalFindViewById(R.id.et_zipcode));
        etCity = ((EditText) hasViews.internalFindViewById(R.id.et_city));
        etPhoneNumber = ((EditText) hasViews.internalFindViewById(R.id.et_phone_number));
        actGivenName = ((AutoCompleteTextView) hasViews.internalFindViewById(R.id.act_given_name));
        actSurname = ((AutoCompleteTextView) hasViews.internalFindViewById(R.id.act_surname));
        {
            // Tapping the register view forwards to onRegisterClicked; no view argument is passed
            // on.
            View view = hasViews.internalFindViewById(R.id.tv_register);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegistrationFragment_. this.onRegisterClicked();
                    }

                }
                );
            }
        }
        // Every check or uncheck calls onAgbChanged, but the new checked value is not passed to
        // it.
        if (cbTerms!= null) {
            cbTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    RegistrationFragment_. this.onAgbChanged();
                }

            }
            );
        }
        if (sSalutation!= null) {
            sSalutation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Spinner changes arrive as a flag plus a position. Picking the third entry
                    // calls onSalutationChanged(true, 2), and a cleared selection calls
                    // onSalutationChanged(false, -1).
                    RegistrationFragment_. this.onSalutationChanged(false, ((int) -1));
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                    onSalutationChanged(true, position);
                }

            }
            );
        }
        if (sCountries!= null) {
            sCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // The country spinner uses the same (flag, position) convention, with -1 as
                    // the position when nothing is selected.
                    RegistrationFragment_. this.onCountryChanged(false, ((int) -1));
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                    onCountryChanged(true, position);
                }

            }
            );
        }
        {
            // Each text field gets a watcher in which only afterTextChanged calls the matching
            // handler, so the handler runs once per edit after the text has already changed. The
            // before and on callbacks stay empty.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.act_given_name));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        RegistrationFragment_. this.onGivenNameChanged();
                    }

                }
                );
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.act_surname));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        RegistrationFragment_. this.onSurnameChanged();
                    }

                }
                );
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_street_name));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        RegistrationFragment_. this.onStreetNameChanged();
                    }

                }
                );
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_street_number));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        RegistrationFragment_. this.onStreetNumberChanged();
                    }

                }
                );
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_zipcode));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        RegistrationFragment_. this.onZipCodeChanged();
                    }

                }
                );
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_city));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        RegistrationFragment_. this.onCityChanged();
                    }

                }
                );
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_phone_number));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        RegistrationFragment_. this.onPhoneNumberChanged();
                    }

                }
                );
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_email));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        RegistrationFragment_. this.onEmailChanged();
                    }

                }
                );
            }
        }
        // Both hooks run only after every field and listener above is in place, with afterViews$
        // first and then afterViews.
        afterViews$();
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key here must match the one read in restoreSavedInstanceState_; renaming only one
        // side silently loses that field when the fragment is recreated.
        outState.putSerializable("gender", gender);
        outState.putString("givenName", givenName);
        outState.putString("surname", surname);
        outState.putString("streetName", streetName);
        outState.putString("streetNumber", streetNumber);
        outState.putString("zipcode", zipcode);
        outState.putString("city", city);
        outState.putString("phoneNumber", phoneNumber);
        outState.putString("country", country);
        outState.putString("email", email);
        // On rotation, for example, a givenName of "Anna" and an agb of true are stored here.
        // init_ reads them back in the new instance's onCreate.
        outState.putBoolean("agb", agb);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // A missing key yields null for the object and string fields and false for agb.
        gender = ((Gender) savedInstanceState.getSerializable("gender"));
        givenName = savedInstanceState.getString("givenName");
        surname = savedInstanceState.getString("surname");
        streetName = savedInstanceState.getString("streetName");
        streetNumber = savedInstanceState.getString("streetNumber");
        zipcode = savedInstanceState.getString("zipcode");
        city = savedInstanceState.getString("city");
        phoneNumber = savedInstanceState.getString("phoneNumber");
        country = savedInstanceState.getString("country");
        email = savedInstanceState.getString("email");
        agb = savedInstanceState.getBoolean("agb");
    }

    @Override
    public void showError(final int error) {
        // The call is posted to the UI thread through UiThreadExecutor with zero delay, so this
        // method can be called from any thread while the superclass version runs on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                RegistrationFragment_.super.showError(error);
            }

        }
        , 0);
    }

    @Override
    public void showError(final String error) {
        // The string-message overload uses the same UI-thread hand-off as the resource-id
        // overload.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                RegistrationFragment_.super.showError(error);
            }

        }
        , 0);
    }

    /**
     * Collects fragment arguments in the args Bundle provided by the FragmentBuilder base class,
     * then builds the fragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<RegistrationFragment_ .FragmentBuilder_, RegistrationFragment>
    {


        @Override
        public RegistrationFragment build() {
            // Instantiates the subclass and gives it the collected args as its arguments Bundle,
            // then returns it as the base type.
            RegistrationFragment_ fragment_ = new RegistrationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
