/*
 * Binds hotel_details_activity, a RelativeLayout root, to fourteen view fields of which only two
 * lookups can fail the bind. The other lookups store null when their id is not present, so callers
 * must null-check every @Nullable field before use. rlContent is the root itself rather than a
 * child. Both inflate overloads end in bind, which throws, naming the first missing required id.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.ui.GoToOffersButton_;

public final class HotelDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final FrameLayout flMapContainer;

  @Nullable
  public final FrameLayout flMapFragment;

  @Nullable
  public final FragmentContainerView hdMapFragment;

  @Nullable
  public final LinearLayout llDetailedReview;

  @Nullable
  public final LinearLayout llFurtherDetails;

  @NonNull
  public final LinearLayout llHotelPicContainer;

  @Nullable
  public final LinearLayout llOffersFrame;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLoading;

  @Nullable
  public final Toolbar tbDetailsToolbar;

  @Nullable
  public final Toolbar tbHotelPic;

  @Nullable
  public final Toolbar tbOffersToolbar;

  @Nullable
  public final Toolbar tbReviewToolbar;

  @Nullable
  public final GoToOffersButton_ vOffersButton;

  private HotelDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout flMapContainer, @Nullable FrameLayout flMapFragment,
      @Nullable FragmentContainerView hdMapFragment, @Nullable LinearLayout llDetailedReview,
      @Nullable LinearLayout llFurtherDetails, @NonNull LinearLayout llHotelPicContainer,
      @Nullable LinearLayout llOffersFrame, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLoading, @Nullable Toolbar tbDetailsToolbar,
      @Nullable Toolbar tbHotelPic, @Nullable Toolbar tbOffersToolbar,
      @Nullable Toolbar tbReviewToolbar, @Nullable GoToOffersButton_ vOffersButton) {
    this.rootView = rootView;
    this.flMapContainer = flMapContainer;
    this.flMapFragment = flMapFragment;
    this.hdMapFragment = hdMapFragment;
    this.llDetailedReview = llDetailedReview;
    this.llFurtherDetails = llFurtherDetails;
    this.llHotelPicContainer = llHotelPicContainer;
    this.llOffersFrame = llOffersFrame;
    this.rlContent = rlContent;
    this.rlLoading = rlLoading;
    this.tbDetailsToolbar = tbDetailsToolbar;
    this.tbHotelPic = tbHotelPic;
    this.tbOffersToolbar = tbOffersToolbar;
    this.tbReviewToolbar = tbReviewToolbar;
    this.vOffersButton = vOffersButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to addView below, so parent only supplies layout parameters, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.hotel_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailsActivityBinding bind(@NonNull View rootView) {
    // Only the hotel picture container and the loading view are required;
    // the other views may be absent in some layout variants.
    int id;
    missingId: {
      // Optional lookups pass their id inline and leave id unchanged, so a null result flows into
      // the constructor as a null field and never reaches the error path.
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, R.id.fl_map_container);

      FrameLayout flMapFragment = ViewBindings.findChildViewById(rootView, R.id.fl_map_fragment);

      FragmentContainerView hdMapFragment = ViewBindings.findChildViewById(rootView, R.id.hd_map_fragment);

      LinearLayout llDetailedReview = ViewBindings.findChildViewById(rootView, R.id.ll_detailed_review);

      LinearLayout llFurtherDetails = ViewBindings.findChildViewById(rootView, R.id.ll_further_details);

      // If ll_hotel_pic_container is missing, the block is left here and the error names it even
      // when rl_loading is also missing; the optional lookups above have already run, but their
      // results are discarded.
      id = R.id.ll_hotel_pic_container;
      LinearLayout llHotelPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHotelPicContainer == null) {
        break missingId;
      }

      LinearLayout llOffersFrame = ViewBindings.findChildViewById(rootView, R.id.ll_offers_frame);

      // This cast runs before rl_loading is checked, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than a missing-view error.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      Toolbar tbDetailsToolbar = ViewBindings.findChildViewById(rootView, R.id.tb_details_toolbar);

      Toolbar tbHotelPic = ViewBindings.findChildViewById(rootView, R.id.tb_hotel_pic);

      Toolbar tbOffersToolbar = ViewBindings.findChildViewById(rootView, R.id.tb_offers_toolbar);

      Toolbar tbReviewToolbar = ViewBindings.findChildViewById(rootView, R.id.tb_review_toolbar);

      // The variable's type decides the cast, so a view of another class at v_offers_button throws
      // ClassCastException; only a null result is tolerated.
      GoToOffersButton_ vOffersButton = ViewBindings.findChildViewById(rootView, R.id.v_offers_button);

      // The root is cast again for the rootView field, so getRoot() and rlContent return the same
      // object.
      return new HotelDetailsActivityBinding((RelativeLayout) rootView, flMapContainer, flMapFragment, hdMapFragment, llDetailedReview, llFurtherDetails, llHotelPicContainer, llOffersFrame, rlContent, rlLoading, tbDetailsToolbar, tbHotelPic, tbOffersToolbar, tbReviewToolbar, vOffersButton);
    }
    // Only the two required lookups break to here, so id is either ll_hotel_pic_container or
    // rl_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
