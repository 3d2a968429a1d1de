/*
 * Declares the typed view handles and the presenter slot for the credit card input dialog layout,
 * and the static factories that create bindings for it. The constructor receives ten views that a
 * subclass has already located and keeps them in public final fields. The subclass also implements
 * setPresenter. Every inflate and bind variant ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_credit_card_input. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.payment.dialog.CreditCardInputDialogPresenter;

public abstract class DialogCreditCardInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditCardInputDialogAuthTitle;

  @NonNull
  public final Group creditCardInputDialogChallengeView;

  @NonNull
  public final ImageView creditCardInputDialogClose;

  @NonNull
  public final ProgressBar creditCardInputDialogLoadingView;

  @NonNull
  public final Space creditCardInputDialogSpaceEnd;

  @NonNull
  public final Space creditCardInputDialogSpaceStart;

  @NonNull
  public final TextView creditCardInputDialogSslProtection;

  @NonNull
  public final Button creditCardInputDialogSubmitButton;

  @NonNull
  public final TextView creditCardInputDialogTimer;

  @NonNull
  public final WebView creditCardInputDialogWebView;

  /**
   * Written by the subclass's setPresenter and read back by getPresenter. It stays null until a
   * presenter is set.
   */
  @Bindable
  protected CreditCardInputDialogPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogCreditCardInputBindingImpl passes 4. Each view argument must already have been cast to
   * its declared widget type by the caller.
   */
  protected DialogCreditCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView creditCardInputDialogAuthTitle, Group creditCardInputDialogChallengeView,
      ImageView creditCardInputDialogClose, ProgressBar creditCardInputDialogLoadingView,
      Space creditCardInputDialogSpaceEnd, Space creditCardInputDialogSpaceStart,
      TextView creditCardInputDialogSslProtection, Button creditCardInputDialogSubmitButton,
      TextView creditCardInputDialogTimer, WebView creditCardInputDialogWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardInputDialogAuthTitle = creditCardInputDialogAuthTitle;
    this.creditCardInputDialogChallengeView = creditCardInputDialogChallengeView;
    this.creditCardInputDialogClose = creditCardInputDialogClose;
    this.creditCardInputDialogLoadingView = creditCardInputDialogLoadingView;
    this.creditCardInputDialogSpaceEnd = creditCardInputDialogSpaceEnd;
    this.creditCardInputDialogSpaceStart = creditCardInputDialogSpaceStart;
    this.creditCardInputDialogSslProtection = creditCardInputDialogSslProtection;
    this.creditCardInputDialogSubmitButton = creditCardInputDialogSubmitButton;
    this.creditCardInputDialogTimer = creditCardInputDialogTimer;
    this.creditCardInputDialogWebView = creditCardInputDialogWebView;
  }

  /**
   * The implementation stores the presenter, marks every presenter-driven view dirty and requests
   * a rebind. Passing null is allowed.
   */
  public abstract void setPresenter(@Nullable CreditCardInputDialogPresenter presenter);

  @Nullable
  public CreditCardInputDialogPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogCreditCardInputBinding>inflateInternal(inflater, R.layout.dialog_credit_card_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreditCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<DialogCreditCardInputBinding>inflateInternal(inflater, R.layout.dialog_credit_card_input, null, false, component);
  }

  public static DialogCreditCardInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreditCardInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_credit_card_input layout.
    return (DialogCreditCardInputBinding)bind(component, view, R.layout.dialog_credit_card_input);
  }
}
