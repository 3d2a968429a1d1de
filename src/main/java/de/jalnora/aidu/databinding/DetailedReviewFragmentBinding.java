/*
 * Binds the detailed_review_fragment layout: a RelativeLayout root holding a loading FrameLayout,
 * a hotel ImageView, a review-content LinearLayout, a NonScrollingListView of reviews, a title
 * TextView and six item views. Five of those items are DetailedReviewItem_ and the rating one is
 * DetailedRatingListItem_. bind looks up all eleven ids in a fixed order and builds the binding
 * only if every one is found; otherwise it throws with the name of the first missing id.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.reviews.ui.DetailedRatingListItem_;
import de.jalnora.aidu.hoteldetails.reviews.ui.DetailedReviewItem_;
import de.jalnora.commons.ui.NonScrollingListView;

public final class DetailedReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivHotelImage;

  @NonNull
  public final LinearLayout llReviewContent;

  @NonNull
  public final NonScrollingListView lvReviews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DetailedReviewItem_ vAge;

  @NonNull
  public final DetailedReviewItem_ vDate;

  @NonNull
  public final DetailedReviewItem_ vName;

  /**
   * Unlike the five sibling items, this one is typed DetailedRatingListItem_, so a
   * DetailedReviewItem_ placed at v_rating fails the cast in bind.
   */
  @NonNull
  public final DetailedRatingListItem_ vRating;

  @NonNull
  public final DetailedReviewItem_ vRecommendation;

  @NonNull
  public final DetailedReviewItem_ vType;

  /**
   * Argument order must match the call in bind; five parameters share the type
   * DetailedReviewItem_, so swapping two of them would compile yet bind the wrong views.
   */
  private DetailedReviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivHotelImage,
      @NonNull LinearLayout llReviewContent, @NonNull NonScrollingListView lvReviews,
      @NonNull TextView tvTitle, @NonNull DetailedReviewItem_ vAge,
      @NonNull DetailedReviewItem_ vDate, @NonNull DetailedReviewItem_ vName,
      @NonNull DetailedRatingListItem_ vRating, @NonNull DetailedReviewItem_ vRecommendation,
      @NonNull DetailedReviewItem_ vType) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivHotelImage = ivHotelImage;
    this.llReviewContent = llReviewContent;
    this.lvReviews = lvReviews;
    this.tvTitle = tvTitle;
    this.vAge = vAge;
    this.vDate = vDate;
    this.vName = vName;
    this.vRating = vRating;
    this.vRecommendation = vRecommendation;
    this.vType = vType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the RelativeLayout root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.detailed_review_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedReviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each of the eleven lookups runs only if all earlier ones succeeded, so a layout missing both
    // fl_loading and v_type reports only fl_loading.
    missingId: {
      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_hotel_image;
      ImageView ivHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelImage == null) {
        break missingId;
      }

      id = R.id.ll_review_content;
      LinearLayout llReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (llReviewContent == null) {
        break missingId;
      }

      id = R.id.lv_reviews;
      // The view at lv_reviews must be a NonScrollingListView; a plain ListView with this id
      // throws ClassCastException here.
      NonScrollingListView lvReviews = ViewBindings.findChildViewById(rootView, id);
      if (lvReviews == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_age;
      DetailedReviewItem_ vAge = ViewBindings.findChildViewById(rootView, id);
      if (vAge == null) {
        break missingId;
      }

      id = R.id.v_date;
      DetailedReviewItem_ vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.v_name;
      DetailedReviewItem_ vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_rating;
      // The lookup returns DetailedRatingListItem_, unlike the neighbouring item lookups, so the
      // class used in the layout at v_rating matters.
      DetailedRatingListItem_ vRating = ViewBindings.findChildViewById(rootView, id);
      if (vRating == null) {
        break missingId;
      }

      id = R.id.v_recommendation;
      DetailedReviewItem_ vRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendation == null) {
        break missingId;
      }

      id = R.id.v_type;
      DetailedReviewItem_ vType = ViewBindings.findChildViewById(rootView, id);
      if (vType == null) {
        break missingId;
      }

      // Reached only after all eleven views are found; the root must be a RelativeLayout.
      return new DetailedReviewFragmentBinding((RelativeLayout) rootView, flLoading, ivHotelImage,
          llReviewContent, lvReviews, tvTitle, vAge, vDate, vName, vRating, vRecommendation, vType);
    }
    // The numeric id is turned into its resource name, e.g. a message ending in
    // ":id/v_recommendation" when that item is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
