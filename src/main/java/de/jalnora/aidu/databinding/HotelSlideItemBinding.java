/*
 * Wraps the hotel slide item layout, whose root is itself the only view, an ImageView, so bind
 * needs no child lookups.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

public final class HotelSlideItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ImageView hotelSlideItemImage;

  private HotelSlideItemBinding(@NonNull ImageView rootView, @NonNull ImageView hotelSlideItemImage) {
    this.rootView = rootView;
    this.hotelSlideItemImage = hotelSlideItemImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the ImageView root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.hotel_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSlideItemBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard, and a null argument
    // is reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    ImageView hotelSlideItemImage = (ImageView) rootView;

    return new HotelSlideItemBinding((ImageView) rootView, hotelSlideItemImage);
  }
}
