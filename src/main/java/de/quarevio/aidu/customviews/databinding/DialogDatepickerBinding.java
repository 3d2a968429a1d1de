/*
 * Exposes the date picker dialog layout's error TextView and DatePicker together with the
 * DatePickerPresenter that drives them. Each inflate and bind overload passes the same layout
 * resource to the data binding runtime. The presenter is read here but set only through the
 * abstract setter in the implementation.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.datepicker.DatePickerPresenter;

public abstract class DialogDatepickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView datePickerError;

  @NonNull
  public final DatePicker datePickerView;

  @Bindable
  protected DatePickerPresenter mPresenter;

  /**
   * The two views arrive already located in the inflated tree; _localFieldCount sizes the table of
   * observed-field registrations.
   */
  protected DialogDatepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView datePickerError, DatePicker datePickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerError = datePickerError;
    this.datePickerView = datePickerView;
  }

  /**
   * The implementation stores the presenter and schedules a rebind; with null the error text is
   * cleared and the picker receives dates of 0 and no change handler.
   */
  public abstract void setPresenter(@Nullable DatePickerPresenter presenter);

  @Nullable
  public DatePickerPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the tree is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept a caller-supplied binding component for the runtime to use.
    return ViewDataBinding.<DialogDatepickerBinding>inflateInternal(inflater, R.layout.dialog_datepicker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout params wait until the view is added somewhere.
    return ViewDataBinding.<DialogDatepickerBinding>inflateInternal(inflater, R.layout.dialog_datepicker, null, false, component);
  }

  @NonNull
  public static DialogDatepickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatepickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the dialog_datepicker layout.
    return (DialogDatepickerBinding)bind(component, view, R.layout.dialog_datepicker);
  }
}
