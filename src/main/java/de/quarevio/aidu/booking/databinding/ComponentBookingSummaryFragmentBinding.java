/*
 * Declares the typed binding for the booking summary fragment layout. Its fields hold the views
 * and the included finish-button binding, and mPresenter holds the bound presenter. The static
 * inflate and bind methods create an instance. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The class is abstract,
 * so the object returned is a subclass that implements setPresenter.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.presenter.BookingSummaryPresenter;

/**
 * Binding for component_booking_summary_fragment: the booking summary sections and the finish
 * button. The scroll container and the two columns exist only in the w700dp variant; the default
 * variant passes null for them.
 */
public abstract class ComponentBookingSummaryFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included finish-button layout. Unlike the three view fields below, it is
   * declared non-null in every layout variant.
   */
  @NonNull
  public final ComponentBookingSummaryButtonFinishBinding bookingSummaryFinishBooking;

  /**
   * Present only in the w700dp variant.
   */
  @Nullable
  public final ScrollView bookingSummaryFragmentContentScroll;

  /**
   * Present only in the w700dp variant.
   */
  @Nullable
  public final LinearLayout bookingSummaryFragmentLeftColumnContent;

  /**
   * Present only in the w700dp variant.
   */
  @Nullable
  public final LinearLayout bookingSummaryFragmentRightColumnContent;

  @Bindable
  protected BookingSummaryPresenter mPresenter;

  /**
   * Stores the views that the subclass found in the inflated layout. The three variant-only views
   * may arrive as null, so callers must check them before use. _localFieldCount is passed to
   * ViewDataBinding, which uses it to size its observer slots.
   */
  protected ComponentBookingSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentBookingSummaryButtonFinishBinding bookingSummaryFinishBooking, ScrollView bookingSummaryFragmentContentScroll, LinearLayout bookingSummaryFragmentLeftColumnContent, LinearLayout bookingSummaryFragmentRightColumnContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingSummaryFinishBooking = bookingSummaryFinishBooking;
    this.bookingSummaryFragmentContentScroll = bookingSummaryFragmentContentScroll;
    this.bookingSummaryFragmentLeftColumnContent = bookingSummaryFragmentLeftColumnContent;
    this.bookingSummaryFragmentRightColumnContent = bookingSummaryFragmentRightColumnContent;
  }

  /**
   * The concrete binding stores the presenter in mPresenter and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setPresenter(@Nullable BookingSummaryPresenter presenter);

  /**
   * Returns what setPresenter last stored, or null before the first call.
   */
  @Nullable
  public BookingSummaryPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates component_booking_summary_fragment with the default binding component. If
   * attachToRoot is true, the new layout is added to root.
   */
  @NonNull
  public static ComponentBookingSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but uses the given component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ComponentBookingSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentBookingSummaryFragmentBinding>inflateInternal(inflater, R.layout.component_booking_summary_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ComponentBookingSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentBookingSummaryFragmentBinding>inflateInternal(inflater, R.layout.component_booking_summary_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  @NonNull
  public static ComponentBookingSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id. The view must therefore come from
   * component_booking_summary_fragment.
   */
  @NonNull
  @Deprecated
  public static ComponentBookingSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentBookingSummaryFragmentBinding)bind(component, view, R.layout.component_booking_summary_fragment);
  }
}
