/*
 * Typed handle for the hotel details header layout. It exposes a RatingView, an image view, and
 * title and location TextViews, and holds the HotelHeaderViewModel that the concrete subclass
 * reads to fill them. Callers get an instance by inflating component_hotel_details_header through
 * an inflate overload or by wrapping an existing view with bind. They then pass the view model to
 * setViewModel.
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
import de.quarevio.aidu.booking.ui.hotelheader.HotelHeaderViewModel;
import de.quarevio.ratingview.widget.RatingView;

public abstract class ComponentHotelDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RatingView hotelGuestReviewRating;

  @NonNull
  public final ImageView hotelHeaderImage;

  @NonNull
  public final TextView hotelHeaderLocation;

  @NonNull
  public final TextView hotelHeaderTitle;

  /**
   * Holds the last view model passed to setViewModel, or null; all four header values are read
   * from it during a rebind.
   */
  @Bindable
  protected HotelHeaderViewModel mViewModel;

  protected ComponentHotelDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingView hotelGuestReviewRating, ImageView hotelHeaderImage,
      TextView hotelHeaderLocation, TextView hotelHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelGuestReviewRating = hotelGuestReviewRating;
    this.hotelHeaderImage = hotelHeaderImage;
    this.hotelHeaderLocation = hotelHeaderLocation;
    this.hotelHeaderTitle = hotelHeaderTitle;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty so the rating, image, title and
   * location are refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable HotelHeaderViewModel viewModel);

  @Nullable
  public HotelHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentHotelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHotelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal with the header layout id, the given parent and attach choice, and the
    // supplied component.
    return ViewDataBinding.<ComponentHotelDetailsHeaderBinding>inflateInternal(inflater, R.layout.component_hotel_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHotelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHotelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached and the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ComponentHotelDetailsHeaderBinding>inflateInternal(inflater, R.layout.component_hotel_details_header, null, false, component);
  }

  public static ComponentHotelDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHotelDetailsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated header view and casts the resulting binding to this type.
    return (ComponentHotelDetailsHeaderBinding)bind(component, view, R.layout.component_hotel_details_header);
  }
}
