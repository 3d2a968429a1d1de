/*
 * Wraps the hotel map view layout, which has a ConstraintLayout root, and exposes ten typed child
 * views as final fields. inflate builds the view tree from the layout and passes its root to bind.
 * bind can also be used alone on a root already inflated from this layout. It looks up every child
 * by ID in a fixed order and throws one exception that names the first ID it cannot find, so an
 * instance exists only when all ten views are present.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.quarevio.ratingview.widget.RatingView;
import de.jalnora.aidu.R;

public final class HotelMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID uses the hotelItemView prefix rather than hotelMapView like its siblings, and bind
   * looks it up under that ID as written, so renaming one means changing the other.
   */
  @NonNull
  public final TextView hotelItemViewPricePrefix;

  @NonNull
  public final TextView hotelMapViewCityName;

  @NonNull
  public final TextView hotelMapViewDuration;

  @NonNull
  public final Guideline hotelMapViewGuideLineEnd;

  @NonNull
  public final ImageView hotelMapViewHotelImage;

  @NonNull
  public final TextView hotelMapViewHotelName;

  @NonNull
  public final TextView hotelMapViewPrice;

  @NonNull
  public final RatingView hotelMapViewRatingBar;

  @NonNull
  public final TextView hotelMapViewRecommendation;

  @NonNull
  public final Space hotelMapViewSectionsSpace;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private HotelMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelItemViewPricePrefix, @NonNull TextView hotelMapViewCityName,
      @NonNull TextView hotelMapViewDuration, @NonNull Guideline hotelMapViewGuideLineEnd,
      @NonNull ImageView hotelMapViewHotelImage, @NonNull TextView hotelMapViewHotelName,
      @NonNull TextView hotelMapViewPrice, @NonNull RatingView hotelMapViewRatingBar,
      @NonNull TextView hotelMapViewRecommendation, @NonNull Space hotelMapViewSectionsSpace) {
    this.rootView = rootView;
    this.hotelItemViewPricePrefix = hotelItemViewPricePrefix;
    this.hotelMapViewCityName = hotelMapViewCityName;
    this.hotelMapViewDuration = hotelMapViewDuration;
    this.hotelMapViewGuideLineEnd = hotelMapViewGuideLineEnd;
    this.hotelMapViewHotelImage = hotelMapViewHotelImage;
    this.hotelMapViewHotelName = hotelMapViewHotelName;
    this.hotelMapViewPrice = hotelMapViewPrice;
    this.hotelMapViewRatingBar = hotelMapViewRatingBar;
    this.hotelMapViewRecommendation = hotelMapViewRecommendation;
    this.hotelMapViewSectionsSpace = hotelMapViewSectionsSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own root for binding;
    // attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.hotel_map_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelMapViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still names the view that came back null.
    int id;
    // Any break skips the return and falls through to the throw. For example, if hotelMapViewPrice
    // is absent, id is left at R.id.hotelMapViewPrice and the views after it are never looked up.
    missingId: {
      id = R.id.hotelItemViewPricePrefix;
      TextView hotelItemViewPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (hotelItemViewPricePrefix == null) {
        break missingId;
      }

      id = R.id.hotelMapViewCityName;
      TextView hotelMapViewCityName = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapViewCityName == null) {
        break missingId;
      }

      id = R.id.hotelMapViewDuration;
      TextView hotelMapViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapViewDuration == null) {
        break missingId;
      }

      id = R.id.hotelMapViewGuideLineEnd;
      Guideline hotelMapViewGuideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapViewGuideLineEnd == null) {
        break missingId;
      }

      id = R.id.hotelMapViewHotelImage;
      ImageView hotelMapViewHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapViewHotelImage == null) {
        break missingId;
      }

      id = R.id.hotelMapViewHotelName;
      TextView hotelMapViewHotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapViewHotelName == null) {
        break missingId;
      }

      id = R.id.hotelMapViewPrice;
      TextView hotelMapViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapViewPrice == null) {
        break missingId;
      }

      id = R.id.hotelMapViewRatingBar;
      RatingView hotelMapViewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapViewRatingBar == null) {
        break missingId;
      }

      id = R.id.hotelMapViewRecommendation;
      TextView hotelMapViewRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapViewRecommendation == null) {
        break missingId;
      }

      id = R.id.hotelMapViewSectionsSpace;
      Space hotelMapViewSectionsSpace = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapViewSectionsSpace == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root is of
      // another type.
      return new HotelMapViewBinding((ConstraintLayout) rootView, hotelItemViewPricePrefix,
          hotelMapViewCityName, hotelMapViewDuration, hotelMapViewGuideLineEnd,
          hotelMapViewHotelImage, hotelMapViewHotelName, hotelMapViewPrice, hotelMapViewRatingBar,
          hotelMapViewRecommendation, hotelMapViewSectionsSpace);
    }
    // Turns the numeric ID into its "package:type/entry" name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
