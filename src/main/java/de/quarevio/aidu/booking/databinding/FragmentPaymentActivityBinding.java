/*
 * Declares the binding type for fragment_payment_activity. It keeps the root ErrorLayout as a
 * public field and a PaymentPresenter as a bindable property. The setter is left to an
 * implementing class, and the getter only returns the stored field. The inflate and bind overloads
 * all resolve to ViewDataBinding's inflateInternal or bind with this layout id, and fall back to
 * DataBindingUtil's default component when none is given.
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
import de.quarevio.aidu.payment.ui.presenter.PaymentPresenter;
import de.quarevio.errorlayout.ErrorLayout;

/**
 * Binding for the fragment_payment_activity layout, PaymentFragment's own layout. Its root view is
 * the ErrorLayout exposed below.
 */
public abstract class FragmentPaymentActivityBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayout paymentActivityErrorLayout;

  @Bindable
  protected PaymentPresenter mPresenter;

  protected FragmentPaymentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorLayout paymentActivityErrorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentActivityErrorLayout = paymentActivityErrorLayout;
  }

  /**
   * Implementations only mark the presenter dirty and request a rebind. Views change on the next
   * binding pass, not during this call.
   */
  public abstract void setPresenter(@Nullable PaymentPresenter presenter);

  /**
   * Returns what was last set, even before the views reflect it.
   */
  @Nullable
  public PaymentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentPaymentActivityBinding>inflateInternal(inflater, R.layout.fragment_payment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentPaymentActivityBinding>inflateInternal(inflater, R.layout.fragment_payment_activity, null, false, component);
  }

  public static FragmentPaymentActivityBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_payment_activity layout.
    return (FragmentPaymentActivityBinding)bind(component, view, R.layout.fragment_payment_activity);
  }
}
