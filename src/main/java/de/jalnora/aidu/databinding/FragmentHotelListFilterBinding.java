/*
 * Declares the typed handle for the hotel list filter layout: public references to two text views,
 * a linear layout, three expandable layouts and two rating bars, plus the presenter the layout is
 * bound to. The class is abstract, and setPresenter is left to a subclass that pushes the
 * presenter's values into these views. All static inflate and bind overloads go through the data
 * binding library, which returns the binding object registered for this layout id, cast to this
 * type. Overloads without a component argument pass DataBindingUtil's default component, while the
 * overloads that take one are deprecated.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ExpandableLayout;
import de.jalnora.aidu.commons.ui.HotelsFilterRatingBar;
import de.jalnora.aidu.hotels.filter.HotelListFilterPresenter;

public abstract class FragmentHotelListFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView frHotelListFilterButtonSearch;

  @NonNull
  public final LinearLayout frHotelListFilterFilters;

  @NonNull
  public final TextView frHotelListFilterRestFilters;

  @NonNull
  public final ExpandableLayout hotelListFilterBudgetExpandable;

  @NonNull
  public final HotelsFilterRatingBar hotelListFilterGuestRating;

  @NonNull
  public final HotelsFilterRatingBar hotelListFilterHotelRating;

  @NonNull
  public final ExpandableLayout hotelListFilterSmileExpandable;

  @NonNull
  public final ExpandableLayout hotelListFilterStarExpandable;

  @Bindable
  protected HotelListFilterPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve; the
   * subclass passes 4, one for each watched presenter field.
   */
  protected FragmentHotelListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frHotelListFilterButtonSearch, LinearLayout frHotelListFilterFilters,
      TextView frHotelListFilterRestFilters, ExpandableLayout hotelListFilterBudgetExpandable,
      HotelsFilterRatingBar hotelListFilterGuestRating,
      HotelsFilterRatingBar hotelListFilterHotelRating,
      ExpandableLayout hotelListFilterSmileExpandable,
      ExpandableLayout hotelListFilterStarExpandable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frHotelListFilterButtonSearch = frHotelListFilterButtonSearch;
    this.frHotelListFilterFilters = frHotelListFilterFilters;
    this.frHotelListFilterRestFilters = frHotelListFilterRestFilters;
    this.hotelListFilterBudgetExpandable = hotelListFilterBudgetExpandable;
    this.hotelListFilterGuestRating = hotelListFilterGuestRating;
    this.hotelListFilterHotelRating = hotelListFilterHotelRating;
    this.hotelListFilterSmileExpandable = hotelListFilterSmileExpandable;
    this.hotelListFilterStarExpandable = hotelListFilterStarExpandable;
  }

  /**
   * Implementations store the presenter and request a rebind. Null is accepted, and the
   * implementation shown then binds zero ratings and a null filter list.
   */
  public abstract void setPresenter(@Nullable HotelListFilterPresenter Presenter);

  @Nullable
  public HotelListFilterPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentHotelListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the layout id
    // here must be the one mapped to this class.
    return ViewDataBinding.<FragmentHotelListFilterBinding>inflateInternal(inflater, R.layout.fragment_hotel_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the result is not attached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentHotelListFilterBinding>inflateInternal(inflater, R.layout.fragment_hotel_list_filter, null, false, component);
  }

  public static FragmentHotelListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for an already inflated view by layout id; the cast
    // assumes that id maps to this class.
    return (FragmentHotelListFilterBinding)bind(component, view, R.layout.fragment_hotel_list_filter);
  }
}
