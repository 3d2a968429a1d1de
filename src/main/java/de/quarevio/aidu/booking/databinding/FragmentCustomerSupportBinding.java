/*
 * Gives typed access to the customer-support fragment layout, exposing no views and only a
 * bindable presenter. Every inflate and bind overload resolves to
 * R.layout.fragment_customer_support through ViewDataBinding; the short forms pass the default
 * binding component. Setting the presenter is abstract, so a concrete subclass decides how the
 * change reaches the views.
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
import de.quarevio.aidu.booking.ui.presenter.CustomerSupportPresenter;

public abstract class FragmentCustomerSupportBinding extends ViewDataBinding {
  /**
   * Presenter stored by the subclass's setPresenter; it is null until set.
   */
  @Bindable
  protected CustomerSupportPresenter mPresenter;

  /**
   * Takes only the local field count, because no view fields are exposed.
   */
  protected FragmentCustomerSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the concrete subclass decides how the stored presenter is applied.
   */
  public abstract void setPresenter(@Nullable CustomerSupportPresenter presenter);

  @Nullable
  public CustomerSupportPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root; with attachToRoot false, the inflated view is not
    // added to root.
    return ViewDataBinding.<FragmentCustomerSupportBinding>inflateInternal(inflater, R.layout.fragment_customer_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy is returned detached.
    return ViewDataBinding.<FragmentCustomerSupportBinding>inflateInternal(inflater, R.layout.fragment_customer_support, null, false, component);
  }

  @NonNull
  public static FragmentCustomerSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_customer_support layout, because the result is cast to
    // this type.
    return (FragmentCustomerSupportBinding)bind(component, view, R.layout.fragment_customer_support);
  }
}
