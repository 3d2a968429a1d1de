/*
 * Typed handle for the credit card support options layout: an action button, a title, a hint, two
 * spacers and a bindable CreditCardSupportOptionViewModel. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal with this layout's id. bind works the same way for an existing view. The
 * view-model setter is abstract, so the subclass decides how a new view model schedules a rebind.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.payment.viewmodels.CreditCardSupportOptionViewModel;

public abstract class ComponentCreditCardSupportOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button creditCardSupportOptionsActionButton;

  /**
   * The spacers are exposed for callers, but no expression sets them in the implementation.
   */
  @NonNull
  public final Space creditCardSupportOptionsEndSpace;

  @NonNull
  public final TextView creditCardSupportOptionsHint;

  @NonNull
  public final Space creditCardSupportOptionsStartSpace;

  @NonNull
  public final TextView creditCardSupportOptionsTitle;

  @Bindable
  protected CreditCardSupportOptionViewModel mViewModel;

  protected ComponentCreditCardSupportOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button creditCardSupportOptionsActionButton,
      Space creditCardSupportOptionsEndSpace, TextView creditCardSupportOptionsHint,
      Space creditCardSupportOptionsStartSpace, TextView creditCardSupportOptionsTitle) {
    // The implementation passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardSupportOptionsActionButton = creditCardSupportOptionsActionButton;
    this.creditCardSupportOptionsEndSpace = creditCardSupportOptionsEndSpace;
    this.creditCardSupportOptionsHint = creditCardSupportOptionsHint;
    this.creditCardSupportOptionsStartSpace = creditCardSupportOptionsStartSpace;
    this.creditCardSupportOptionsTitle = creditCardSupportOptionsTitle;
  }

  public abstract void setViewModel(@Nullable CreditCardSupportOptionViewModel viewModel);

  @Nullable
  public CreditCardSupportOptionViewModel getViewModel() {
    // This stays null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ComponentCreditCardSupportOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCreditCardSupportOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ComponentCreditCardSupportOptionsBinding>inflateInternal(inflater, R.layout.component_credit_card_support_options, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCreditCardSupportOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCreditCardSupportOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated standalone and gets no layout params from a container.
    return ViewDataBinding.<ComponentCreditCardSupportOptionsBinding>inflateInternal(inflater, R.layout.component_credit_card_support_options, null, false, component);
  }

  public static ComponentCreditCardSupportOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCreditCardSupportOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the already-inflated view.
    return (ComponentCreditCardSupportOptionsBinding)bind(component, view, R.layout.component_credit_card_support_options);
  }
}
