/*
 * Wraps the hotel list item layout, which has a CardView root, so callers reach its views through
 * typed final fields instead of repeated lookups. Callers get an instance from inflate, which
 * inflates the layout and hands the root to bind, or by calling bind directly on a root already
 * inflated from this layout. bind resolves every required child by ID once, including a nested
 * gallery binding. It fails fast with one exception that names the first ID it cannot find. The
 * fields never change after construction, so one instance stays valid for as long as its root view
 * is used.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.quarevio.ratingview.widget.RatingView;
import de.jalnora.aidu.R;
import de.jalnora.aidu.hotels.ui.HotelSpecialInfoView;

public final class HotelListItemViewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which declares the narrower CardView type rather than
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView hotelListItemAlternativeLabel;

  @NonNull
  public final TextView hotelListItemCityName;

  @NonNull
  public final ConstraintLayout hotelListItemConstraint;

  @NonNull
  public final TextView hotelListItemDuration;

  @NonNull
  public final ImageView hotelListItemFavoriteImage;

  @NonNull
  public final ProgressBar hotelListItemFavoriteProgress;

  @NonNull
  public final LinearLayout hotelListItemGalleryContainer;

  @NonNull
  public final TextView hotelListItemGoToHotelDetails;

  @NonNull
  public final RatingView hotelListItemHotelCategory;

  @NonNull
  public final TextView hotelListItemHotelName;

  @NonNull
  public final TextView hotelListItemPrice;

  @NonNull
  public final TextView hotelListItemPricePrefix;

  @NonNull
  public final ImageView hotelListItemRatingIcon;

  @NonNull
  public final TextView hotelListItemRatingText;

  @NonNull
  public final LinearLayout hotelListItemSpecialConditionsContainer;

  /**
   * Not a view but a nested binding for the included gallery layout; the views inside that include
   * are reached through its own fields.
   */
  @NonNull
  public final ComponentHotelListItemViewGalleryBinding hotelListItemViewGallery;

  @NonNull
  public final HotelSpecialInfoView hotelListItemViewReservationInfo;

  @NonNull
  public final HotelSpecialInfoView hotelListItemViewSpecialInfo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private HotelListItemViewBinding(@NonNull CardView rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView hotelListItemAlternativeLabel,
      @NonNull TextView hotelListItemCityName, @NonNull ConstraintLayout hotelListItemConstraint,
      @NonNull TextView hotelListItemDuration, @NonNull ImageView hotelListItemFavoriteImage,
      @NonNull ProgressBar hotelListItemFavoriteProgress,
      @NonNull LinearLayout hotelListItemGalleryContainer,
      @NonNull TextView hotelListItemGoToHotelDetails,
      @NonNull RatingView hotelListItemHotelCategory, @NonNull TextView hotelListItemHotelName,
      @NonNull TextView hotelListItemPrice, @NonNull TextView hotelListItemPricePrefix,
      @NonNull ImageView hotelListItemRatingIcon, @NonNull TextView hotelListItemRatingText,
      @NonNull LinearLayout hotelListItemSpecialConditionsContainer,
      @NonNull ComponentHotelListItemViewGalleryBinding hotelListItemViewGallery,
      @NonNull HotelSpecialInfoView hotelListItemViewReservationInfo,
      @NonNull HotelSpecialInfoView hotelListItemViewSpecialInfo) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hotelListItemAlternativeLabel = hotelListItemAlternativeLabel;
    this.hotelListItemCityName = hotelListItemCityName;
    this.hotelListItemConstraint = hotelListItemConstraint;
    this.hotelListItemDuration = hotelListItemDuration;
    this.hotelListItemFavoriteImage = hotelListItemFavoriteImage;
    this.hotelListItemFavoriteProgress = hotelListItemFavoriteProgress;
    this.hotelListItemGalleryContainer = hotelListItemGalleryContainer;
    this.hotelListItemGoToHotelDetails = hotelListItemGoToHotelDetails;
    this.hotelListItemHotelCategory = hotelListItemHotelCategory;
    this.hotelListItemHotelName = hotelListItemHotelName;
    this.hotelListItemPrice = hotelListItemPrice;
    this.hotelListItemPricePrefix = hotelListItemPricePrefix;
    this.hotelListItemRatingIcon = hotelListItemRatingIcon;
    this.hotelListItemRatingText = hotelListItemRatingText;
    this.hotelListItemSpecialConditionsContainer = hotelListItemSpecialConditionsContainer;
    this.hotelListItemViewGallery = hotelListItemViewGallery;
    this.hotelListItemViewReservationInfo = hotelListItemViewReservationInfo;
    this.hotelListItemViewSpecialInfo = hotelListItemViewSpecialInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and the returned root stays
   * detached until the caller adds it.
   */
  @NonNull
  public static HotelListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than the
    // parent, and that root is what gets bound; the parent is still passed so the root's layout
    // params are built for that parent type.
    View root = inflater.inflate(R.layout.hotel_list_item_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListItemViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails the labeled block is left with this still
    // set, so the error after the block names exactly that view.
    int id;
    // Each break leaves this block and skips the return, reaching the single throw at the end; a
    // binding is returned only after every lookup succeeds. Lookups run in the order written, so
    // if both the price and the rating text are missing, only the price ID is reported because it
    // is checked first.
    missingId: {
      id = R.id.guidelineEnd;
      // findChildViewById searches the root's descendants for this ID and returns null if none
      // matches, which triggers the break.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.hotelListItemAlternativeLabel;
      TextView hotelListItemAlternativeLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemAlternativeLabel == null) {
        break missingId;
      }

      id = R.id.hotelListItemCityName;
      TextView hotelListItemCityName = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemCityName == null) {
        break missingId;
      }

      id = R.id.hotelListItemConstraint;
      ConstraintLayout hotelListItemConstraint = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemConstraint == null) {
        break missingId;
      }

      id = R.id.hotelListItemDuration;
      TextView hotelListItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemDuration == null) {
        break missingId;
      }

      id = R.id.hotelListItemFavoriteImage;
      ImageView hotelListItemFavoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemFavoriteImage == null) {
        break missingId;
      }

      id = R.id.hotelListItemFavoriteProgress;
      ProgressBar hotelListItemFavoriteProgress = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemFavoriteProgress == null) {
        break missingId;
      }

      id = R.id.hotelListItemGalleryContainer;
      LinearLayout hotelListItemGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemGalleryContainer == null) {
        break missingId;
      }

      id = R.id.hotelListItemGoToHotelDetails;
      TextView hotelListItemGoToHotelDetails = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemGoToHotelDetails == null) {
        break missingId;
      }

      id = R.id.hotelListItemHotelCategory;
      RatingView hotelListItemHotelCategory = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemHotelCategory == null) {
        break missingId;
      }

      id = R.id.hotelListItemHotelName;
      TextView hotelListItemHotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemHotelName == null) {
        break missingId;
      }

      id = R.id.hotelListItemPrice;
      TextView hotelListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemPrice == null) {
        break missingId;
      }

      id = R.id.hotelListItemPricePrefix;
      TextView hotelListItemPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemPricePrefix == null) {
        break missingId;
      }

      id = R.id.hotelListItemRatingIcon;
      ImageView hotelListItemRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemRatingIcon == null) {
        break missingId;
      }

      id = R.id.hotelListItemRatingText;
      TextView hotelListItemRatingText = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemRatingText == null) {
        break missingId;
      }

      id = R.id.hotelListItemSpecialConditionsContainer;
      LinearLayout hotelListItemSpecialConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemSpecialConditionsContainer == null) {
        break missingId;
      }

      id = R.id.hotel_list_item_view_gallery;
      // Looked up as a plain View because the ID marks an included layout; the typed views inside
      // it are resolved by the nested binding below.
      View hotelListItemViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemViewGallery == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for IDs missing inside the gallery
      // before the remaining outer IDs are checked.
      ComponentHotelListItemViewGalleryBinding bindingHotelListItemViewGallery = ComponentHotelListItemViewGalleryBinding.bind(hotelListItemViewGallery);

      id = R.id.hotelListItemView_reservationInfo;
      HotelSpecialInfoView hotelListItemViewReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemViewReservationInfo == null) {
        break missingId;
      }

      id = R.id.hotelListItemView_specialInfo;
      HotelSpecialInfoView hotelListItemViewSpecialInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotelListItemViewSpecialInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new HotelListItemViewBinding((CardView) rootView, guidelineEnd, guidelineStart,
          hotelListItemAlternativeLabel, hotelListItemCityName, hotelListItemConstraint,
          hotelListItemDuration, hotelListItemFavoriteImage, hotelListItemFavoriteProgress,
          hotelListItemGalleryContainer, hotelListItemGoToHotelDetails, hotelListItemHotelCategory,
          hotelListItemHotelName, hotelListItemPrice, hotelListItemPricePrefix,
          hotelListItemRatingIcon, hotelListItemRatingText, hotelListItemSpecialConditionsContainer,
          bindingHotelListItemViewGallery, hotelListItemViewReservationInfo,
          hotelListItemViewSpecialInfo);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form, so the message
    // points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that resolved to null is reported as a NullPointerException, so callers
    // never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
