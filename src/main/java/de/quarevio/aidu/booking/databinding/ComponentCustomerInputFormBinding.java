/*
 * Typed handle for the customer input form layout. It holds the containing ConstraintLayout, eight
 * autocomplete fields (city, email, first and last name, phone, street, street number, zip) and
 * two spinners (countries, salutation). Each field is a binding object of its own, so callers
 * reach its inner views and variables through that binding rather than through this class. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal with this layout's id. bind does the same for an existing
 * view. setViewModel is abstract.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.CustomerFormViewModel;
import de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding;
import de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding;

public abstract class ComponentCustomerInputFormBinding extends ViewDataBinding {
  /**
   * This is a nested binding of type ComponentHintAutocompleteBinding, not a view; its own fields
   * and setters reach the inner widgets.
   */
  @NonNull
  public final ComponentHintAutocompleteBinding peopleCustomerFormCity;

  /**
   * The container is the only plain view among the fields; all the others are nested bindings.
   */
  @NonNull
  public final ConstraintLayout peopleCustomerFormContainer;

  /**
   * Countries and salutation use ComponentHintSpinnerBinding, while every other field uses the
   * autocomplete binding.
   */
  @NonNull
  public final ComponentHintSpinnerBinding peopleCustomerFormCountries;

  @NonNull
  public final ComponentHintAutocompleteBinding peopleCustomerFormEmail;

  @NonNull
  public final ComponentHintAutocompleteBinding peopleCustomerFormFirstName;

  @NonNull
  public final ComponentHintAutocompleteBinding peopleCustomerFormLastName;

  @NonNull
  public final ComponentHintAutocompleteBinding peopleCustomerFormPhone;

  @NonNull
  public final ComponentHintSpinnerBinding peopleCustomerFormSalutation;

  @NonNull
  public final ComponentHintAutocompleteBinding peopleCustomerFormStreet;

  @NonNull
  public final ComponentHintAutocompleteBinding peopleCustomerFormStreetNumber;

  @NonNull
  public final ComponentHintAutocompleteBinding peopleCustomerFormZip;

  @Bindable
  protected CustomerFormViewModel mViewModel;

  protected ComponentCustomerInputFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentHintAutocompleteBinding peopleCustomerFormCity,
      ConstraintLayout peopleCustomerFormContainer,
      ComponentHintSpinnerBinding peopleCustomerFormCountries,
      ComponentHintAutocompleteBinding peopleCustomerFormEmail,
      ComponentHintAutocompleteBinding peopleCustomerFormFirstName,
      ComponentHintAutocompleteBinding peopleCustomerFormLastName,
      ComponentHintAutocompleteBinding peopleCustomerFormPhone,
      ComponentHintSpinnerBinding peopleCustomerFormSalutation,
      ComponentHintAutocompleteBinding peopleCustomerFormStreet,
      ComponentHintAutocompleteBinding peopleCustomerFormStreetNumber,
      ComponentHintAutocompleteBinding peopleCustomerFormZip) {
    // _localFieldCount is the number of observable fields the subclass tracks, fixed when the
    // binding is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleCustomerFormCity = peopleCustomerFormCity;
    this.peopleCustomerFormContainer = peopleCustomerFormContainer;
    this.peopleCustomerFormCountries = peopleCustomerFormCountries;
    this.peopleCustomerFormEmail = peopleCustomerFormEmail;
    this.peopleCustomerFormFirstName = peopleCustomerFormFirstName;
    this.peopleCustomerFormLastName = peopleCustomerFormLastName;
    this.peopleCustomerFormPhone = peopleCustomerFormPhone;
    this.peopleCustomerFormSalutation = peopleCustomerFormSalutation;
    this.peopleCustomerFormStreet = peopleCustomerFormStreet;
    this.peopleCustomerFormStreetNumber = peopleCustomerFormStreetNumber;
    this.peopleCustomerFormZip = peopleCustomerFormZip;
  }

  public abstract void setViewModel(@Nullable CustomerFormViewModel viewModel);

  @Nullable
  public CustomerFormViewModel getViewModel() {
    // This stays null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ComponentCustomerInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCustomerInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated form is not
    // added to it.
    return ViewDataBinding.<ComponentCustomerInputFormBinding>inflateInternal(inflater, R.layout.component_customer_input_form, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCustomerInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCustomerInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the form is inflated standalone and gets no layout params from a container.
    return ViewDataBinding.<ComponentCustomerInputFormBinding>inflateInternal(inflater, R.layout.component_customer_input_form, null, false, component);
  }

  public static ComponentCustomerInputFormBinding bind(@NonNull View view) {
    // Binds to an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCustomerInputFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (ComponentCustomerInputFormBinding)bind(component, view, R.layout.component_customer_input_form);
  }
}
