/*
 * Declares typed references to the views and included bindings of the payment content layout. It
 * also holds the bound PaymentPresenter and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The constructor only stores the references
 * handed in by a subclass. Subclasses supply setPresenter and the binding logic. The factory
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.payment.ui.presenter.PaymentPresenter;

public abstract class ContentPaymentActivityBinding extends ViewDataBinding {
  @NonNull
  public final View activityPaymentColumnsSeparator;

  @NonNull
  public final ScrollView activityPaymentScrollContainerLeft;

  @NonNull
  public final ScrollView activityPaymentScrollContainerRight;

  /**
   * The binding of an included layout rather than a plain view; the views of that layout are
   * reached through it, as with the other Content…Binding fields.
   */
  @NonNull
  public final ContentBaggageListBinding additionalBaggage;

  @NonNull
  public final TextView paymentActionButton;

  @NonNull
  public final ContentPaymentCleverholidayInsuranceBinding paymentCleverHolidayInsurance;

  @NonNull
  public final View paymentIntro;

  @NonNull
  public final ContentPaymentPackageBinding paymentPackage;

  @NonNull
  public final ContentPaymentProductInformationBinding paymentProductInfo;

  @NonNull
  public final ScrollView paymentScrollContainer;

  @NonNull
  public final ContentPaymentTravelInsuranceBinding paymentTravelInsurance;

  @Bindable
  protected PaymentPresenter mPresenter;

  protected ContentPaymentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityPaymentColumnsSeparator, ScrollView activityPaymentScrollContainerLeft,
      ScrollView activityPaymentScrollContainerRight, ContentBaggageListBinding additionalBaggage,
      TextView paymentActionButton, ContentPaymentCleverholidayInsuranceBinding paymentCleverHolidayInsurance,
      View paymentIntro, ContentPaymentPackageBinding paymentPackage,
      ContentPaymentProductInformationBinding paymentProductInfo, ScrollView paymentScrollContainer,
      ContentPaymentTravelInsuranceBinding paymentTravelInsurance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPaymentColumnsSeparator = activityPaymentColumnsSeparator;
    this.activityPaymentScrollContainerLeft = activityPaymentScrollContainerLeft;
    this.activityPaymentScrollContainerRight = activityPaymentScrollContainerRight;
    this.additionalBaggage = additionalBaggage;
    this.paymentActionButton = paymentActionButton;
    this.paymentCleverHolidayInsurance = paymentCleverHolidayInsurance;
    this.paymentIntro = paymentIntro;
    this.paymentPackage = paymentPackage;
    this.paymentProductInfo = paymentProductInfo;
    this.paymentScrollContainer = paymentScrollContainer;
    this.paymentTravelInsurance = paymentTravelInsurance;
  }

  /**
   * Accepts null, in which case nothing read from a presenter can be bound.
   */
  public abstract void setPresenter(@Nullable PaymentPresenter presenter);

  @Nullable
  public PaymentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ContentPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates content_payment_activity with the given component and returns its
    // binding cast to this type.
    return ViewDataBinding.<ContentPaymentActivityBinding>inflateInternal(inflater, R.layout.content_payment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a view hierarchy
    // itself.
    return ViewDataBinding.<ContentPaymentActivityBinding>inflateInternal(inflater, R.layout.content_payment_activity, null, false, component);
  }

  public static ContentPaymentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPaymentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the content_payment_activity layout; the cast assumes the binding
    // found for that layout id is of this type.
    return (ContentPaymentActivityBinding)bind(component, view, R.layout.content_payment_activity);
  }
}
