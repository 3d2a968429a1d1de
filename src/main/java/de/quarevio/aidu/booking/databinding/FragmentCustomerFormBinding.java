/*
 * Gives typed access to the customer-form fragment layout: the included content form binding and a
 * bindable presenter. Every inflate and bind overload resolves to R.layout.fragment_customer_form
 * through ViewDataBinding; the short forms pass the default binding component. The abstract
 * setPresenter lets the concrete subclass record the change and forward the presenter to the
 * included form.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.presenter.CustomerInputFormPresenter;

public abstract class FragmentCustomerFormBinding extends ViewDataBinding {
  /**
   * Binding of the included content form layout. The concrete subclass passes the presenter to it.
   */
  @NonNull
  public final ContentCustomerFormBinding voucherInputForm;

  /**
   * Presenter stored by setPresenter; it is null until set.
   */
  @Bindable
  protected CustomerInputFormPresenter mPresenter;

  /**
   * The included form binding is supplied by the subclass and is fixed for the life of this
   * binding.
   */
  protected FragmentCustomerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCustomerFormBinding voucherInputForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherInputForm = voucherInputForm;
  }

  /**
   * Accepts null; the concrete subclass stores the value and requests a rebind.
   */
  public abstract void setPresenter(@Nullable CustomerInputFormPresenter presenter);

  @Nullable
  public CustomerInputFormPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCustomerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root; with attachToRoot false, the inflated view is not
    // added to root.
    return ViewDataBinding.<FragmentCustomerFormBinding>inflateInternal(inflater, R.layout.fragment_customer_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy is returned detached.
    return ViewDataBinding.<FragmentCustomerFormBinding>inflateInternal(inflater, R.layout.fragment_customer_form, null, false, component);
  }

  @NonNull
  public static FragmentCustomerFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_customer_form layout, because the result is cast to
    // this type.
    return (FragmentCustomerFormBinding)bind(component, view, R.layout.fragment_customer_form);
  }
}
