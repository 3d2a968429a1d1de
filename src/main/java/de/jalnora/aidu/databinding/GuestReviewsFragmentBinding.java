/*
 * Binds guest_reviews_fragment, a RelativeLayout root that holds a policy-text FrameLayout, the
 * reviews ListView, a GuestReviewsHeader_ and a modal ProgressBar. Both inflate overloads end in
 * bind. bind looks up the four children in order and throws at the first missing one with a
 * NullPointerException that names its resource.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.reviews.ui.GuestReviewsHeader_;

public final class GuestReviewsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frPolicyTextContainer;

  @NonNull
  public final ListView lvReviews;

  @NonNull
  public final GuestReviewsHeader_ reviewsHeader;

  @NonNull
  public final ProgressBar vModalProgress;

  private GuestReviewsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frPolicyTextContainer, @NonNull ListView lvReviews,
      @NonNull GuestReviewsHeader_ reviewsHeader, @NonNull ProgressBar vModalProgress) {
    this.rootView = rootView;
    this.frPolicyTextContainer = frPolicyTextContainer;
    this.lvReviews = lvReviews;
    this.reviewsHeader = reviewsHeader;
    this.vModalProgress = vModalProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so parent only supplies layout parameters;
    // attachment happens through addView, which throws on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.guest_reviews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestReviewsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order fr_policy_text_container, lv_reviews, reviews_header,
    // v_modal_progress; if both lv_reviews and v_modal_progress are absent, only lv_reviews is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.fr_policy_text_container;
      FrameLayout frPolicyTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (frPolicyTextContainer == null) {
        break missingId;
      }

      id = R.id.lv_reviews;
      ListView lvReviews = ViewBindings.findChildViewById(rootView, id);
      if (lvReviews == null) {
        break missingId;
      }

      id = R.id.reviews_header;
      // The variable's type decides the cast, so a view at reviews_header that is not a
      // GuestReviewsHeader_ throws ClassCastException instead of being reported as missing.
      GuestReviewsHeader_ reviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewsHeader == null) {
        break missingId;
      }

      id = R.id.v_modal_progress;
      ProgressBar vModalProgress = ViewBindings.findChildViewById(rootView, id);
      if (vModalProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another class fails this cast after all four children
      // were found.
      return new GuestReviewsFragmentBinding((RelativeLayout) rootView, frPolicyTextContainer,
          lvReviews, reviewsHeader, vModalProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
