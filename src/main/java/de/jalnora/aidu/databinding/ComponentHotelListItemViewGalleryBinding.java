/*
 * Binds component_hotel_list_item_view_gallery: a FrameLayout root holding a ViewPager and a
 * TabLayout, both exposed as typed fields. inflate inflates the layout detached, optionally adds
 * it to the parent, and passes the root to bind. bind looks up the pager first and then the
 * indicator, and throws naming the first one it cannot find.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.jalnora.aidu.R;

public final class ComponentHotelListItemViewGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager hotelListItemGalleryViewPager;

  @NonNull
  public final TabLayout hotelListItemPageIndicator;

  private ComponentHotelListItemViewGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager hotelListItemGalleryViewPager,
      @NonNull TabLayout hotelListItemPageIndicator) {
    this.rootView = rootView;
    this.hotelListItemGalleryViewPager = hotelListItemGalleryViewPager;
    this.hotelListItemPageIndicator = hotelListItemPageIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHotelListItemViewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHotelListItemViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the FrameLayout root; adding
    // to a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.component_hotel_list_item_view_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHotelListItemViewGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order of the checks decides which id gets reported: if both views are missing, the
    // message names hotelListItemGalleryViewPager.
    missingId: {
      id = R.id.hotelListItemGalleryViewPager;
      // The result type is taken from the variable, so a view with this id but of another class
      // throws a ClassCastException instead of taking the missing-id path.
      ViewPager hotelListItemGalleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemGalleryViewPager == null) {
        break missingId;
      }

      id = R.id.hotelListItemPageIndicator;
      TabLayout hotelListItemPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemPageIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast fails after both children were already
      // found.
      return new ComponentHotelListItemViewGalleryBinding((FrameLayout) rootView,
          hotelListItemGalleryViewPager, hotelListItemPageIndicator);
    }
    // The message carries the resource name of the view that was not found, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
