/*
 * Declares the binding type for the total price layout: a nullable BillingPresenter field and the
 * static inflate and bind factories that tie instances to R.layout.fragment_total_price. Overloads
 * without a component add DataBindingUtil's default one and delegate; a subclass provides
 * setPresenter.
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
import de.quarevio.aidu.booking.ui.presenter.BillingPresenter;

/**
 * Binding for fragment_total_price: a FrameLayout that includes content_total_price and holds a BillingPresenter.
 */
public abstract class FragmentTotalPriceBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setPresenter; null until then.
   */
  @Bindable
  protected BillingPresenter mPresenter;

  /**
   * No views are exposed here; the observable slot count goes straight to ViewDataBinding.
   */
  protected FragmentTotalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the presenter, marks it dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable BillingPresenter presenter);

  @Nullable
  public BillingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTotalPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent installed, and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentTotalPriceBinding>inflateInternal(inflater, R.layout.fragment_total_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<FragmentTotalPriceBinding>inflateInternal(inflater, R.layout.fragment_total_price, null, false, component);
  }

  @NonNull
  public static FragmentTotalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic bind, which picks the binding for this layout id.
    return (FragmentTotalPriceBinding)bind(component, view, R.layout.fragment_total_price);
  }
}
