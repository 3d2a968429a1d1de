/*
 * Declares the views and nested bindings of one traveller form, together with the bindable
 * TravellerFormViewModel, and provides the static inflate and bind factories for
 * component_traveller_input_form. The generated implementation passes each view or include binding
 * to the constructor, which stores them in final fields. Salutation, first name, last name, age
 * and date of birth are each held as the binding of an included layout rather than as a plain
 * view, so their content is reached through those nested bindings. The factory overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.TravellerFormViewModel;
import de.quarevio.aidu.customviews.databinding.ComponentDatePickerBinding;
import de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding;
import de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding;

/**
 * Binding for component_traveller_input_form: the form of one traveller with salutation, first
 * and last name, age and date of birth, bound to a TravellerFormViewModel.
 */
public abstract class ComponentTravellerInputFormBinding extends ViewDataBinding {
  /**
   * The guidelines and separator are layout-only views exposed so code can reach them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View peopleCustomerFormSeparator;

  /**
   * Binding of an included date picker layout, not a view. Its own root and fields belong to that
   * binding.
   */
  @NonNull
  public final ComponentDatePickerBinding peopleTravellerDobPicker;

  /**
   * The age, first name and last name fields are three separate instances of the same autocomplete
   * include.
   */
  @NonNull
  public final ComponentHintAutocompleteBinding peopleTravellerFormAge;

  @NonNull
  public final ConstraintLayout peopleTravellerFormContainer;

  @NonNull
  public final ComponentHintAutocompleteBinding peopleTravellerFormFirstName;

  @NonNull
  public final ComponentHintAutocompleteBinding peopleTravellerFormLastName;

  /**
   * Binding of an included spinner layout that holds the salutation choice.
   */
  @NonNull
  public final ComponentHintSpinnerBinding peopleTravellerFormSalutation;

  @NonNull
  public final TextView peopleTravellerNumberLabel;

  @NonNull
  public final TextView peopleTravellerTypeLabel;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until assigned.
   */
  @Bindable
  protected TravellerFormViewModel mViewModel;

  /**
   * Stores each argument unchanged. Which binding slot feeds which parameter is decided by the
   * generated subclass.
   */
  protected ComponentTravellerInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, View peopleCustomerFormSeparator, ComponentDatePickerBinding peopleTravellerDobPicker, ComponentHintAutocompleteBinding peopleTravellerFormAge, ConstraintLayout peopleTravellerFormContainer, ComponentHintAutocompleteBinding peopleTravellerFormFirstName, ComponentHintAutocompleteBinding peopleTravellerFormLastName, ComponentHintSpinnerBinding peopleTravellerFormSalutation, TextView peopleTravellerNumberLabel, TextView peopleTravellerTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.peopleCustomerFormSeparator = peopleCustomerFormSeparator;
    this.peopleTravellerDobPicker = peopleTravellerDobPicker;
    this.peopleTravellerFormAge = peopleTravellerFormAge;
    this.peopleTravellerFormContainer = peopleTravellerFormContainer;
    this.peopleTravellerFormFirstName = peopleTravellerFormFirstName;
    this.peopleTravellerFormLastName = peopleTravellerFormLastName;
    this.peopleTravellerFormSalutation = peopleTravellerFormSalutation;
    this.peopleTravellerNumberLabel = peopleTravellerNumberLabel;
    this.peopleTravellerTypeLabel = peopleTravellerTypeLabel;
  }

  public abstract void setViewModel(@Nullable TravellerFormViewModel viewModel);

  @Nullable
  public TravellerFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates component_traveller_input_form; the view is added to the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ComponentTravellerInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTravellerInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTravellerInputFormBinding>inflateInternal(inflater, R.layout.component_traveller_input_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view.
   */
  @NonNull
  public static ComponentTravellerInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTravellerInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentTravellerInputFormBinding>inflateInternal(inflater, R.layout.component_traveller_input_form, null, false, component);
  }

  /**
   * Wraps an existing view inflated from component_traveller_input_form and casts the result to
   * this type.
   */
  @NonNull
  public static ComponentTravellerInputFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTravellerInputFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTravellerInputFormBinding)bind(component, view, R.layout.component_traveller_input_form);
  }
}
