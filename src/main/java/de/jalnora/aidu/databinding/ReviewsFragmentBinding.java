/*
 * Binds the reviews fragment layout: a LinearLayout root holding a loading overlay, a tab strip
 * and a view pager. Inflation goes through bind, which resolves each child by id in a fixed order.
 * Creation fails on the first child that cannot be found, and the error names that child's
 * resource.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.PagerSlidingTabStrip;

public final class ReviewsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final PagerSlidingTabStrip tabStripReviews;

  @NonNull
  public final ViewPager vPagerReviews;

  private ReviewsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlLoading,
      @NonNull PagerSlidingTabStrip tabStripReviews, @NonNull ViewPager vPagerReviews) {
    this.rootView = rootView;
    this.rlLoading = rlLoading;
    this.tabStripReviews = tabStripReviews;
    this.vPagerReviews = vPagerReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.reviews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id being
    // searched. If rl_loading is present but tabStripReviews is not, the error names
    // tabStripReviews and the pager is never looked up.
    missingId: {
      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tabStripReviews;
      PagerSlidingTabStrip tabStripReviews = ViewBindings.findChildViewById(rootView, id);
      if (tabStripReviews == null) {
        break missingId;
      }

      id = R.id.v_pager_reviews;
      ViewPager vPagerReviews = ViewBindings.findChildViewById(rootView, id);
      if (vPagerReviews == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ReviewsFragmentBinding((LinearLayout) rootView, rlLoading, tabStripReviews,
          vPagerReviews);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
