/*
 * Holds typed references to the views of the content_total_price layout and the BillingViewModel
 * it displays. It also offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Every factory passes the layout id on to ViewDataBinding, which builds
 * the concrete subclass that finds the views and binds the values. Callers get an instance from
 * inflate or bind and then call setViewModel; getViewModel only returns whatever was last set.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.viewmodels.BillingViewModel;

public abstract class ContentTotalPriceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Container whose rows are rebuilt from the view model's items listed below the total;
   * totalPriceUpperItems plays the same role for the billing items.
   */
  @NonNull
  public final LinearLayout totalPriceBottomItems;

  /**
   * Both its text and its visibility are set from the view model on every rebind.
   */
  @NonNull
  public final TextView totalPriceCreditVoucherMessage;

  @NonNull
  public final TextView totalPriceDueDateText;

  @NonNull
  public final TextView totalPriceDueDateTitle;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final TextView totalPriceRowPrice;

  @NonNull
  public final TextView totalPriceRowTitle;

  @NonNull
  public final View totalPriceSeparator1;

  @NonNull
  public final View totalPriceSeparator2;

  @NonNull
  public final FrameLayout totalPriceTotalPriceContainer;

  @NonNull
  public final LinearLayout totalPriceUpperItems;

  /**
   * Written only through the subclass's setViewModel, so it stays null until that call;
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected BillingViewModel mViewModel;

  /**
   * Receives views that the subclass has already picked out of the inflated tree and only stores
   * them. The local field count is handed on to ViewDataBinding unchanged.
   */
  protected ContentTotalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, LinearLayout totalPriceBottomItems,
      TextView totalPriceCreditVoucherMessage, TextView totalPriceDueDateText,
      TextView totalPriceDueDateTitle, TextView totalPriceLabel, TextView totalPriceRowPrice,
      TextView totalPriceRowTitle, View totalPriceSeparator1, View totalPriceSeparator2,
      FrameLayout totalPriceTotalPriceContainer, LinearLayout totalPriceUpperItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.totalPriceBottomItems = totalPriceBottomItems;
    this.totalPriceCreditVoucherMessage = totalPriceCreditVoucherMessage;
    this.totalPriceDueDateText = totalPriceDueDateText;
    this.totalPriceDueDateTitle = totalPriceDueDateTitle;
    this.totalPriceLabel = totalPriceLabel;
    this.totalPriceRowPrice = totalPriceRowPrice;
    this.totalPriceRowTitle = totalPriceRowTitle;
    this.totalPriceSeparator1 = totalPriceSeparator1;
    this.totalPriceSeparator2 = totalPriceSeparator2;
    this.totalPriceTotalPriceContainer = totalPriceTotalPriceContainer;
    this.totalPriceUpperItems = totalPriceUpperItems;
  }

  public abstract void setViewModel(@Nullable BillingViewModel viewModel);

  @Nullable
  public BillingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new views are added to
   * root.
   */
  @NonNull
  public static ContentTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal both which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<ContentTotalPriceBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_total_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and its root layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ContentTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentTotalPriceBinding>inflateInternal(inflater, de.quarevio.aidu.booking.R.layout.content_total_price, null, false, component);
  }

  /**
   * Wraps a view already inflated from content_total_price, using the default component.
   */
  public static ContentTotalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentTotalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ContentTotalPriceBinding)bind(component, view, de.quarevio.aidu.booking.R.layout.content_total_price);
  }
}
