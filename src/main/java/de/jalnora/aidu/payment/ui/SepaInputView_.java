/*
 * Lays out and wires a SEPA bank-data form on top of SepaInputView. Each constructor calls init_,
 * which reads resources, creates the bank-data completer and registers this view with its own
 * notifier. onFinishInflate is called either by the framework after XML inflation or by a build
 * method. It inflates sepa_input_view into this view once, and the notifier then calls
 * onViewChanged. onViewChanged assigns the child fields, attaches the spinner and text listeners,
 * and runs the parent's setup methods.
 */
package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.LabelSwitch;
import de.jalnora.aidu.payment.BankDataAutoCompleter_;
import de.jalnora.commons.ui.HintSpinner;
import de.jalnora.commons.ui.views.FilteredEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class SepaInputView_
  extends SepaInputView
  implements HasViews, OnViewChangedListener
{

  /**
   * Lets onFinishInflate inflate and bind only on its first call. Views made by build, or inflated
   * twice, do not get a second copy of the layout or duplicate listeners.
   */
  private boolean alreadyInflated_ = false;

  /**
   * Notifier for this instance only; init_ puts this view on it as a listener, and onFinishInflate
   * fires it.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


  /**
   * Every constructor runs init_ right after super, so resources and the completer are set before
   * any layout exists.
   */
  public SepaInputView_ (Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init_();
  }

  public SepaInputView_ (Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public SepaInputView_ (Context context) {
    super(context);
    init_();
  }

  /**
   * For creation in code: with no XML inflation the framework won't call onFinishInflate, so build
   * calls it, and the returned view already has its children and listeners.
   */
  public static SepaInputView build(Context context) {
    SepaInputView_ instance = new SepaInputView_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      // Passing this as root attaches the layout's children straight to this view.
      inflate(getContext(), R.layout.sepa_input_view, this);
      // Calls onViewChanged, the listener registered in init_, now that the children can be found.
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    // Runs on every call, even when the guard skips inflation.
    super.onFinishInflate();
  }

  private void init_() {
    // registerOnViewChangedListener adds to whichever notifier is current. Swapping in this
    // instance's notifier here, and restoring the previous one below, keeps the listener off any
    // notifier of an outer component being built at the same time.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    Resources resources_ = this.getContext().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // These lookups need only the Context, so they work before the layout is inflated.
    defaultErrorMessage = resources_.getString(R.string.error_check_input);
    fontLarge = resources_.getDimensionPixelSize(R.dimen.font_large);
    bankDataAutoCompleter = BankDataAutoCompleter_.getInstance_(getContext());
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings({
      "unchecked"
  })
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked: if T is wrong, the ClassCastException occurs at the caller's
    // assignment, not here.
    return ((T) findViewById(id));
  }

  public static SepaInputView build(Context context, AttributeSet attrs) {
    SepaInputView_ instance = new SepaInputView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static SepaInputView build(Context context, AttributeSet attrs, int defStyle) {
    SepaInputView_ instance = new SepaInputView_(context, attrs, defStyle);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A missing id gives null here, which the null checks below tolerate. An id whose view has
    // another type throws ClassCastException on the cast.
    llSepaCustomerInput = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_sepa_customer_input));
    etSepaIban = ((FilteredEditText) hasViews.internalFindViewById(R.id.et_sepa_iban));
    etSepaBic = ((FilteredEditText) hasViews.internalFindViewById(R.id.et_sepa_bic));
    etSepaBankname = ((FilteredEditText) hasViews.internalFindViewById(R.id.et_sepa_bankname));
    etSepaGivenName = ((FilteredEditText) hasViews.internalFindViewById(R.id.et_sepa_given_name));
    etSepaSurname = ((FilteredEditText) hasViews.internalFindViewById(R.id.et_sepa_surname));
    etSepaStreetName = ((FilteredEditText) hasViews.internalFindViewById(R.id.et_sepa_street_name));
    etSepaStreetNumber = ((FilteredEditText) hasViews.internalFindViewById(R.id.et_sepa_street_number));
    etSepaZipcode = ((FilteredEditText) hasViews.internalFindViewById(R.id.et_sepa_zipcode));
    etSepaCity = ((FilteredEditText) hasViews.internalFindViewById(R.id.et_sepa_city));
    sSepaCountries = ((HintSpinner) hasViews.internalFindViewById(R.id.s_sepa_countries));
    vUseCustomerSepa = ((LabelSwitch) hasViews.internalFindViewById(R.id.v_use_customer_sepa));
    // The listener is attached only when the layout has the spinner. A missing spinner means
    // onCountryChanged is never called.
    if (sSepaCountries!= null) {
      sSepaCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
      {


        @Override
        public void onNothingSelected(AdapterView<?> parent) {
          // -1 marks "no selection", which no real adapter position can be.
          onCountryChanged(false, (-1));
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          // Passes the raw adapter position of the selected item.
          onCountryChanged(true, position);
        }

      }
      );
    }
    // Fetches the same view as etSepaBic again, typed as TextView so it can take the watcher.
    TextView view68 = ((TextView) hasViews.internalFindViewById(R.id.et_sepa_bic));
    if (view68 != null) {
      view68.addTextChangedListener(new TextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
          // Passes the view, not the Editable. It runs after every change, including text set by
          // code through setText.
          onBicChanged(bicTextView);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // An anonymous class can't take constructor arguments, so init stores the view and returns
        // this, letting the watcher be created and registered in one expression.
        private TextView bicTextView;

        public TextWatcher init(TextView bicTextView) {
          this.bicTextView = bicTextView;
          return this;
        }

      }
  .init(view68));
    }
    // The IBAN field and each field below use the same watcher pattern; only the handler called
    // differs.
    TextView view69 = ((TextView) hasViews.internalFindViewById(R.id.et_sepa_iban));
    if (view69 != null) {
      view69 .addTextChangedListener(new TextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
          onIbanChanged(ibanTextView);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        private TextView ibanTextView;

        public TextWatcher init(TextView ibanTextView) {
          this.ibanTextView = ibanTextView;
          return this;
        }

      }
  .init(view69));
    }
    TextView view70 = ((TextView) hasViews.internalFindViewById(R.id.et_sepa_bankname));
    if (view70 != null) {
      view70 .addTextChangedListener(new TextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
          onBanknameChanged(banknameTextView);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        private TextView banknameTextView;

        public TextWatcher init(TextView banknameTextView) {
          this.banknameTextView = banknameTextView;
          return this;
        }

      }
  .init(view70));
    }
    TextView view71 = ((TextView) hasViews.internalFindViewById(R.id.et_sepa_given_name));
    if (view71 != null) {
      view71 .addTextChangedListener(new TextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
          onGivennameChanged(givennameTextView);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        private TextView givennameTextView;

        public TextWatcher init(TextView givennameTextView) {
          this.givennameTextView = givennameTextView;
          return this;
        }

      }
  .init(view71));
    }
    TextView view72 = ((TextView) hasViews.internalFindViewById(R.id.et_sepa_surname));
    if (view72 != null) {
      view72 .addTextChangedListener(new TextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
          onSurnameChanged(surnameTextView);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        private TextView surnameTextView;

        public TextWatcher init(TextView surnameTextView) {
          this.surnameTextView = surnameTextView;
          return this;
        }

      }
  .init(view72));
    }
    TextView view73 = ((TextView) hasViews.internalFindViewById(R.id.et_sepa_street_name));
    if (view73 != null) {
      view73 .addTextChangedListener(new TextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
          onStreetnameChanged(streetnameTextView);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        private TextView streetnameTextView;

        public TextWatcher init(TextView streetnameTextView) {
          this.streetnameTextView = streetnameTextView;
          return this;
        }

      }
  .init(view73));
    }
    TextView view74 = ((TextView) hasViews.internalFindViewById(R.id.et_sepa_street_number));
    if (view74 != null) {
      view74 .addTextChangedListener(new TextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
          onStreetNumberChanged(streetNumberTextView);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        private TextView streetNumberTextView;

        public TextWatcher init(TextView streetNumberTextView) {
          this.streetNumberTextView = streetNumberTextView;
          return this;
        }

      }
  .init(view74));
    }
    TextView view75 = ((TextView) hasViews.internalFindViewById(R.id.et_sepa_zipcode));
    if (view75 != null) {
      view75 .addTextChangedListener(new TextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
          onZipcodeChanged(zipcodeTextView);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        private TextView zipcodeTextView;

        public TextWatcher init(TextView zipcodeTextView) {
          this.zipcodeTextView = zipcodeTextView;
          return this;
        }

      }
  .init(view75));
    }
    // The city watcher is the last one; every watched field has its listener before the parent's
    // setup methods run below.
    TextView view76 = ((TextView) hasViews.internalFindViewById(R.id.et_sepa_city));
    if (view76 != null) {
      view76 .addTextChangedListener(new TextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
          onCityChanged(cityTextView);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        private TextView cityTextView;

        public TextWatcher init(TextView cityTextView) {
          this.cityTextView = cityTextView;
          return this;
        }

      }
  .init(view76));
    }
// These run only after every child field is assigned and every listener attached, so any use they
// make of the children sees the bound views.
mapFieldNamesToViews();
addCheckChangeListener();
// bankDataAutoCompleter was set in init_, before inflation, so it is already available here.
initBankDataAutocompleter();
  }

}
