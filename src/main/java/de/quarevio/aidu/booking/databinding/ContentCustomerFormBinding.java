/*
 * Declares typed references for the customer form layout, including nested bindings for its
 * included customer input form and visa info section, and a presenter slot. The static inflate and
 * bind overloads resolve R.layout.content_customer_form through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. setPresenter is left to a subclass,
 * which writes the mPresenter that getPresenter returns.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.presenter.CustomerInputFormPresenter;

public abstract class ContentCustomerFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerFormLabel;

  @NonNull
  public final View customerFormSeparator;

  /**
   * This field is the binding of an included layout, not a view; its own views are reached through
   * it, as with visaInfoSection.
   */
  @NonNull
  public final ComponentCustomerInputFormBinding customerInputForm;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ComponentVisaInfoBinding visaInfoSection;

  @Bindable
  protected CustomerInputFormPresenter mPresenter;

  /**
   * The argument order must match how the concrete subclass casts its bindings array; fields of
   * the same type would silently swap otherwise.
   */
  protected ContentCustomerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerFormLabel, View customerFormSeparator,
      ComponentCustomerInputFormBinding customerInputForm, Guideline guidelineEnd,
      Guideline guidelineStart, ComponentVisaInfoBinding visaInfoSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerFormLabel = customerFormLabel;
    this.customerFormSeparator = customerFormSeparator;
    this.customerInputForm = customerInputForm;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.visaInfoSection = visaInfoSection;
  }

  public abstract void setPresenter(@Nullable CustomerInputFormPresenter presenter);

  @Nullable
  public CustomerInputFormPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ContentCustomerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCustomerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCustomerFormBinding>inflateInternal(inflater, R.layout.content_customer_form, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCustomerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCustomerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<ContentCustomerFormBinding>inflateInternal(inflater, R.layout.content_customer_form, null, false, component);
  }

  public static ContentCustomerFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCustomerFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a content_customer_form layout.
    return (ContentCustomerFormBinding)bind(component, view, R.layout.content_customer_form);
  }
}
