/*
 * Gives typed access to the named views of customer_data_input_view inside its LinearLayout root.
 * These are auto-complete name fields, filtered edit texts for address and contact data, two
 * HintSpinners, a label and a separator. inflate inflates the layout detached, attaches it only on
 * request, and passes the root to bind. bind looks up every view in a fixed order and throws at
 * the first one missing, so a returned binding never holds a null field.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.HintSpinner;
import de.jalnora.commons.ui.views.FilteredAutoCompleteTextView_;
import de.jalnora.commons.ui.views.FilteredEditText_;

public final class CustomerDataInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilteredAutoCompleteTextView_ actGivenName;

  @NonNull
  public final FilteredAutoCompleteTextView_ actSurname;

  @NonNull
  public final FilteredEditText_ etCity;

  @NonNull
  public final FilteredEditText_ etEmail;

  @NonNull
  public final FilteredEditText_ etPhoneNumber;

  @NonNull
  public final FilteredEditText_ etStreetName;

  @NonNull
  public final FilteredEditText_ etStreetNumber;

  @NonNull
  public final FilteredEditText_ etZipcode;

  @NonNull
  public final HintSpinner sCountries;

  @NonNull
  public final HintSpinner sSalutation;

  @NonNull
  public final TextView tvLabel;

  /**
   * The separator is typed as plain View, so any view class under v_customer_separator satisfies
   * the lookup.
   */
  @NonNull
  public final View vCustomerSeparator;

  private CustomerDataInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull FilteredAutoCompleteTextView_ actGivenName,
      @NonNull FilteredAutoCompleteTextView_ actSurname, @NonNull FilteredEditText_ etCity,
      @NonNull FilteredEditText_ etEmail, @NonNull FilteredEditText_ etPhoneNumber,
      @NonNull FilteredEditText_ etStreetName, @NonNull FilteredEditText_ etStreetNumber,
      @NonNull FilteredEditText_ etZipcode, @NonNull HintSpinner sCountries,
      @NonNull HintSpinner sSalutation, @NonNull TextView tvLabel,
      @NonNull View vCustomerSeparator) {
    this.rootView = rootView;
    this.actGivenName = actGivenName;
    this.actSurname = actSurname;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.etStreetName = etStreetName;
    this.etStreetNumber = etStreetNumber;
    this.etZipcode = etZipcode;
    this.sCountries = sCountries;
    this.sSalutation = sSalutation;
    this.tvLabel = tvLabel;
    this.vCustomerSeparator = vCustomerSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDataInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDataInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the LinearLayout root as the view
    // given to bind.
    View root = inflater.inflate(R.layout.customer_data_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDataInputViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A failed lookup breaks out with id naming that view, and the fixed order decides which one
    // is reported. For example, if et_email and s_salutation are both missing, the message names
    // et_email because it is checked earlier.
    missingId: {
      id = R.id.act_given_name;
      // The lookup's type is inferred from the variable; a view under this id of a different class
      // throws a ClassCastException rather than taking the missing-id path.
      FilteredAutoCompleteTextView_ actGivenName = ViewBindings.findChildViewById(rootView, id);
      if (actGivenName == null) {
        break missingId;
      }

      id = R.id.act_surname;
      FilteredAutoCompleteTextView_ actSurname = ViewBindings.findChildViewById(rootView, id);
      if (actSurname == null) {
        break missingId;
      }

      id = R.id.et_city;
      FilteredEditText_ etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_email;
      FilteredEditText_ etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      FilteredEditText_ etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_street_name;
      FilteredEditText_ etStreetName = ViewBindings.findChildViewById(rootView, id);
      if (etStreetName == null) {
        break missingId;
      }

      id = R.id.et_street_number;
      FilteredEditText_ etStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumber == null) {
        break missingId;
      }

      id = R.id.et_zipcode;
      FilteredEditText_ etZipcode = ViewBindings.findChildViewById(rootView, id);
      if (etZipcode == null) {
        break missingId;
      }

      id = R.id.s_countries;
      HintSpinner sCountries = ViewBindings.findChildViewById(rootView, id);
      if (sCountries == null) {
        break missingId;
      }

      id = R.id.s_salutation;
      HintSpinner sSalutation = ViewBindings.findChildViewById(rootView, id);
      if (sSalutation == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_customer_separator;
      View vCustomerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCustomerSeparator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because six parameters share the
      // type FilteredEditText_, swapping two of them would still compile but wire the fields to
      // the wrong views.
      return new CustomerDataInputViewBinding((LinearLayout) rootView, actGivenName, actSurname,
          etCity, etEmail, etPhoneNumber, etStreetName, etStreetNumber, etZipcode, sCountries,
          sSalutation, tvLabel, vCustomerSeparator);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
