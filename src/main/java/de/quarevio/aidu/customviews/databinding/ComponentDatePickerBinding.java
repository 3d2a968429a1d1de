/*
 * Gives typed access to the inflated component_date_picker layout: an ImageView, a TextInputLayout
 * held in peopleCustomerFormFirstName, and a bindable TravellerDobPickerViewModel. The static
 * inflate overloads and bind hand the layout id to ViewDataBinding, the shorter ones supplying
 * DataBindingUtil's default component. setViewModel is left abstract;
 * ComponentDatePickerBindingImpl implements it by storing the model and scheduling a rebind.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.datepicker.TravellerDobPickerViewModel;

public abstract class ComponentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView datePickerIcon;

  @NonNull
  public final TextInputLayout peopleCustomerFormFirstName;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected TravellerDobPickerViewModel mViewModel;

  /**
   * The shown subclass passes 4 as _localFieldCount, along with views taken from its mapBindings
   * array.
   */
  protected ComponentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView datePickerIcon, TextInputLayout peopleCustomerFormFirstName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerIcon = datePickerIcon;
    this.peopleCustomerFormFirstName = peopleCustomerFormFirstName;
  }

  public abstract void setViewModel(@Nullable TravellerDobPickerViewModel viewModel);

  @Nullable
  public TravellerDobPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false root only provides
    // layout parameters.
    return ViewDataBinding.<ComponentDatePickerBinding>inflateInternal(inflater, R.layout.component_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ComponentDatePickerBinding>inflateInternal(inflater, R.layout.component_date_picker, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout instead of creating one.
   */
  public static ComponentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from component_date_picker for the cast to hold.
    return (ComponentDatePickerBinding)bind(component, view, R.layout.component_date_picker);
  }
}
