/*
 * Declares the typed view fields and view-model slot for the voucher input form layout, plus
 * static entry points that create the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated Object-typed overloads. Those inflate
 * R.layout.component_voucher_input_form through ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view of that layout. A concrete subclass supplies setViewModel and the binding
 * logic, while the constructor here only stores the views it is handed. voucherFormValueInput is
 * the nested binding of an included autocomplete layout rather than a plain view.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.VoucherFormViewModel;
import de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding;

public abstract class ComponentVoucherInputFormBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView voucherFormInfoIcon;

  @NonNull
  public final TextView voucherFormLabel;

  @NonNull
  public final TextView voucherFormMessage;

  @NonNull
  public final ProgressBar voucherFormProgress;

  @NonNull
  public final View voucherFormSeparator;

  @NonNull
  public final ComponentHintAutocompleteBinding voucherFormValueInput;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected VoucherFormViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable registration
   * slots from it. The concrete subclass passes 4.
   */
  protected ComponentVoucherInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout relativeLayout,
      ImageView voucherFormInfoIcon, TextView voucherFormLabel, TextView voucherFormMessage,
      ProgressBar voucherFormProgress, View voucherFormSeparator,
      ComponentHintAutocompleteBinding voucherFormValueInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.relativeLayout = relativeLayout;
    this.voucherFormInfoIcon = voucherFormInfoIcon;
    this.voucherFormLabel = voucherFormLabel;
    this.voucherFormMessage = voucherFormMessage;
    this.voucherFormProgress = voucherFormProgress;
    this.voucherFormSeparator = voucherFormSeparator;
    this.voucherFormValueInput = voucherFormValueInput;
  }

  /**
   * getViewModel returns mViewModel, so an implementation must assign that field for the getter to
   * see the model.
   */
  public abstract void setViewModel(@Nullable VoucherFormViewModel viewModel);

  @Nullable
  public VoucherFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentVoucherInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentVoucherInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, which then only supplies
    // layout params.
    return ViewDataBinding.<ComponentVoucherInputFormBinding>inflateInternal(inflater, R.layout.component_voucher_input_form, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentVoucherInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentVoucherInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<ComponentVoucherInputFormBinding>inflateInternal(inflater, R.layout.component_voucher_input_form, null, false, component);
  }

  @NonNull
  public static ComponentVoucherInputFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComponentVoucherInputFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of component_voucher_input_form.
    return (ComponentVoucherInputFormBinding)bind(component, view, R.layout.component_voucher_input_form);
  }
}
