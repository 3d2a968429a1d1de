/*
 * Declares the typed binding for the payment options layout: it exposes the list view taken from
 * that layout and holds a nullable presenter, while a subclass supplies setPresenter and the
 * update logic. The short inflate and bind overloads add DataBindingUtil's default component and
 * forward to the longer ones, which pass R.layout.fragment_payment_options to ViewDataBinding.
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
import de.quarevio.aidu.booking.ui.presenter.PaymentOptionsPresenter;
import de.quarevio.list.widget.ListView;

/**
 * Binding for fragment_payment_options: the list of payment methods the organizer accepts.
 */
public abstract class FragmentPaymentOptionsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped out of the layout, and never reassigned.
   */
  @NonNull
  public final ListView paymentOptionsListView;

  @Bindable
  protected PaymentOptionsPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes straight to
   * ViewDataBinding with the component and root.
   */
  protected FragmentPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView paymentOptionsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentOptionsListView = paymentOptionsListView;
  }

  /**
   * The subclass stores the presenter, marks it dirty and requests a rebind; getPresenter only
   * reads the field back and returns null until this is called.
   */
  public abstract void setPresenter(@Nullable PaymentOptionsPresenter presenter);

  @Nullable
  public PaymentOptionsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent installed, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.fragment_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.fragment_payment_options, null, false, component);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is cast to
    // this type.
    return (FragmentPaymentOptionsBinding)bind(component, view, R.layout.fragment_payment_options);
  }
}
