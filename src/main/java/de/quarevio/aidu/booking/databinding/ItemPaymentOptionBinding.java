/*
 * Declares the typed binding for the item_payment_option layout: an image view, a name text view
 * and a bindable PaymentOptionViewModel from the payment package. inflate without a component
 * forwards DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal with the layout id. bind wraps a view already inflated from that layout.
 * setViewModel is abstract and is left to a subclass.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel;

public abstract class ItemPaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Returned by getViewModel; a subclass's setViewModel assigns it.
   */
  @Bindable
  protected PaymentOptionViewModel mViewModel;

  protected ItemPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvName) {
    // _localFieldCount is the number of observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable PaymentOptionViewModel viewModel);

  @Nullable
  public PaymentOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the row to root and using root only for its layout
    // parameters.
    return ViewDataBinding.<ItemPaymentOptionBinding>inflateInternal(inflater, R.layout.item_payment_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemPaymentOptionBinding>inflateInternal(inflater, R.layout.item_payment_option, null, false, component);
  }

  public static ItemPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for this layout id to be an ItemPaymentOptionBinding.
    return (ItemPaymentOptionBinding)bind(component, view, R.layout.item_payment_option);
  }
}
