/*
 * Holds typed references to the views of the hotel_details_fragment layout so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up sixteen required ids in a fixed order and calls the private constructor
 * only after every lookup succeeded, so each instance has all sixteen fields non-null. The root
 * must be a RelativeLayout, and getRoot returns that same view. Nothing is shared between
 * instances: each bind call produces a new, independent binding.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.HighlightableImageView_;
import de.jalnora.aidu.hoteldetails.ui.GoToOffersButton_;
import de.jalnora.aidu.hoteldetails.ui.Section_;
import de.jalnora.commons.ui.NonScrollingListView;
import de.jalnora.commons.ui.ScrollView;

/**
 * All fields are final and set once in the private constructor, whose only caller is bind, so a
 * binding never changes after it is created.
 */
public final class HotelDetailsFragmentBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HighlightableImageView_ ivHotelImage;

  @NonNull
  public final HighlightableImageView_ ivHotelMap;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NonScrollingListView lvHotelFeatures;

  @NonNull
  public final NonScrollingListView lvRatings;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Toolbar tbDetails;

  @NonNull
  public final TextView tvHotelDescription;

  @NonNull
  public final Section_ vDescriptionWrap;

  @NonNull
  public final View vFeaturesSeparator;

  @NonNull
  public final Section_ vFeaturesWrap;

  @NonNull
  public final View vMapSeparator;

  @NonNull
  public final FrameLayout vMapWindow;

  @NonNull
  public final GoToOffersButton_ vOffersButtonHover;

  @NonNull
  public final GoToOffersButton_ vOffersButtonInline;

  @NonNull
  public final Section_ vRatingsWrap;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private HotelDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HighlightableImageView_ ivHotelImage, @NonNull HighlightableImageView_ ivHotelMap,
      @NonNull LinearLayout llContent, @NonNull NonScrollingListView lvHotelFeatures,
      @NonNull NonScrollingListView lvRatings, @NonNull ScrollView svContent,
      @NonNull Toolbar tbDetails, @NonNull TextView tvHotelDescription,
      @NonNull Section_ vDescriptionWrap, @NonNull View vFeaturesSeparator,
      @NonNull Section_ vFeaturesWrap, @NonNull View vMapSeparator, @NonNull FrameLayout vMapWindow,
      @NonNull GoToOffersButton_ vOffersButtonHover,
      @NonNull GoToOffersButton_ vOffersButtonInline, @NonNull Section_ vRatingsWrap) {
    this.rootView = rootView;
    this.ivHotelImage = ivHotelImage;
    this.ivHotelMap = ivHotelMap;
    this.llContent = llContent;
    this.lvHotelFeatures = lvHotelFeatures;
    this.lvRatings = lvRatings;
    this.svContent = svContent;
    this.tbDetails = tbDetails;
    this.tvHotelDescription = tvHotelDescription;
    this.vDescriptionWrap = vDescriptionWrap;
    this.vFeaturesSeparator = vFeaturesSeparator;
    this.vFeaturesWrap = vFeaturesWrap;
    this.vMapSeparator = vMapSeparator;
    this.vMapWindow = vMapWindow;
    this.vOffersButtonHover = vOffersButtonHover;
    this.vOffersButtonInline = vOffersButtonInline;
    this.vRatingsWrap = vRatingsWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the layout's own root comes back (attaching here would
    // return the parent instead); a given parent only supplies layout params. Attachment then
    // happens through addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.hotel_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the required-view checks, so a layout that lacks any of the ids fails here
    // rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static HotelDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    // The first missing id in this order wins: if both iv_hotel_map and tb_details were absent,
    // the check stops at iv_hotel_map and only that name appears in the message.
    missingId: {
      id = R.id.iv_hotel_image;
      HighlightableImageView_ ivHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelImage == null) {
        break missingId;
      }

      id = R.id.iv_hotel_map;
      HighlightableImageView_ ivHotelMap = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelMap == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lv_hotel_features;
      NonScrollingListView lvHotelFeatures = ViewBindings.findChildViewById(rootView, id);
      if (lvHotelFeatures == null) {
        break missingId;
      }

      id = R.id.lv_ratings;
      NonScrollingListView lvRatings = ViewBindings.findChildViewById(rootView, id);
      if (lvRatings == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tb_details;
      Toolbar tbDetails = ViewBindings.findChildViewById(rootView, id);
      if (tbDetails == null) {
        break missingId;
      }

      id = R.id.tv_hotel_description;
      TextView tvHotelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDescription == null) {
        break missingId;
      }

      id = R.id.v_description_wrap;
      Section_ vDescriptionWrap = ViewBindings.findChildViewById(rootView, id);
      if (vDescriptionWrap == null) {
        break missingId;
      }

      id = R.id.v_features_separator;
      View vFeaturesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vFeaturesSeparator == null) {
        break missingId;
      }

      id = R.id.v_features_wrap;
      Section_ vFeaturesWrap = ViewBindings.findChildViewById(rootView, id);
      if (vFeaturesWrap == null) {
        break missingId;
      }

      id = R.id.v_map_separator;
      View vMapSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vMapSeparator == null) {
        break missingId;
      }

      id = R.id.v_map_window;
      FrameLayout vMapWindow = ViewBindings.findChildViewById(rootView, id);
      if (vMapWindow == null) {
        break missingId;
      }

      id = R.id.v_offers_button_hover;
      GoToOffersButton_ vOffersButtonHover = ViewBindings.findChildViewById(rootView, id);
      if (vOffersButtonHover == null) {
        break missingId;
      }

      id = R.id.v_offers_button_inline;
      GoToOffersButton_ vOffersButtonInline = ViewBindings.findChildViewById(rootView, id);
      if (vOffersButtonInline == null) {
        break missingId;
      }

      id = R.id.v_ratings_wrap;
      Section_ vRatingsWrap = ViewBindings.findChildViewById(rootView, id);
      if (vRatingsWrap == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new HotelDetailsFragmentBinding((RelativeLayout) rootView, ivHotelImage, ivHotelMap,
          llContent, lvHotelFeatures, lvRatings, svContent, tbDetails, tvHotelDescription,
          vDescriptionWrap, vFeaturesSeparator, vFeaturesWrap, vMapSeparator, vMapWindow,
          vOffersButtonHover, vOffersButtonInline, vRatingsWrap);
    }
    // getResourceName turns the numeric id left in id into its readable package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
