/*
 * Declares the binding for one row of the price summary: an optional header, a title and a price,
 * each a TextView, bound to a PriceItemViewModel. The concrete subclass implements setViewModel
 * and fills the three texts. The static inflate and bind overloads create total_price_item_row or
 * wrap an existing view, and the short forms delegate to deprecated ones with the default binding
 * component.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.PriceItemViewModel;

/**
 * Binding for total_price_item_row: an optional header, then a price title and its amount.
 */
public abstract class TotalPriceItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalPriceItemRowHeader;

  @NonNull
  public final TextView totalPriceItemRowPrice;

  @NonNull
  public final TextView totalPriceItemRowTitle;

  /**
   * Null is allowed; getViewModel returns whatever setViewModel last stored.
   */
  @Bindable
  protected PriceItemViewModel mViewModel;

  /**
   * The views arrive in the order header, price, title, which is not the order of their binding
   * slots, so a subclass must pass them in exactly this order.
   */
  protected TotalPriceItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView totalPriceItemRowHeader, TextView totalPriceItemRowPrice, TextView totalPriceItemRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalPriceItemRowHeader = totalPriceItemRowHeader;
    this.totalPriceItemRowPrice = totalPriceItemRowPrice;
    this.totalPriceItemRowTitle = totalPriceItemRowTitle;
  }

  public abstract void setViewModel(@Nullable PriceItemViewModel viewModel);

  @Nullable
  public PriceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TotalPriceItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalPriceItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root; if false, it stays detached but takes
    // root's layout parameters, as LayoutInflater defines.
    return ViewDataBinding.<TotalPriceItemRowBinding>inflateInternal(inflater, R.layout.total_price_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static TotalPriceItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalPriceItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the row is returned detached and without layout parameters from a parent.
    return ViewDataBinding.<TotalPriceItemRowBinding>inflateInternal(inflater, R.layout.total_price_item_row, null, false, component);
  }

  @NonNull
  public static TotalPriceItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalPriceItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a total_price_item_row layout, whose id drives the lookup.
    return (TotalPriceItemRowBinding)bind(component, view, R.layout.total_price_item_row);
  }
}
