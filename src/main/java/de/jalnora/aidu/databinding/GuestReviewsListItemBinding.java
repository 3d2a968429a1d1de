/*
 * Binds one guest_reviews_list_item row, which holds two ImageViews, four TextViews and the app's
 * own RatingBar inside a RelativeLayout root. The three-argument inflate lets a caller pass the
 * list parent for layout parameters, and bind also accepts a row view that already exists. Both
 * paths either return a binding with seven non-null child references or throw, naming the first
 * child that was not found.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;

public final class GuestReviewsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRecommendation;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTravelMonth;

  @NonNull
  public final TextView tvTravelType;

  @NonNull
  public final RatingBar vRatingBar;

  private GuestReviewsListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRecommendation, @NonNull TextView tvRating, @NonNull TextView tvTitle,
      @NonNull TextView tvTravelMonth, @NonNull TextView tvTravelType,
      @NonNull RatingBar vRatingBar) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRecommendation = ivRecommendation;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.tvTravelMonth = tvTravelMonth;
    this.tvTravelType = tvTravelType;
    this.vRatingBar = vRatingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestReviewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container-derived layout parameters, so this
    // overload suits rows that are added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestReviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the row is attached through addView only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.guest_reviews_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestReviewsListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The seven lookups run top to bottom and the first null ends the search; for example, if
    // iv_recommendation and tv_rating are both absent, the message names iv_recommendation and
    // nothing after it is searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_recommendation;
      ImageView ivRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel_month;
      TextView tvTravelMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelMonth == null) {
        break missingId;
      }

      id = R.id.tv_travel_type;
      TextView tvTravelType = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelType == null) {
        break missingId;
      }

      id = R.id.v_rating_bar;
      // This is de.jalnora.aidu.commons.ui.RatingBar. A platform RatingBar at this id fails the
      // cast instead of being treated as missing.
      RatingBar vRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (vRatingBar == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout; any other class throws ClassCastException here,
      // after every child lookup has succeeded.
      return new GuestReviewsListItemBinding((RelativeLayout) rootView, ivIcon, ivRecommendation,
          tvRating, tvTitle, tvTravelMonth, tvTravelType, vRatingBar);
    }
    // Only a break reaches this line, so id is the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
