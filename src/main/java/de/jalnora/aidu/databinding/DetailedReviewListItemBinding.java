/*
 * Binds the detailed_review_list_item layout, a LinearLayout with a NonScrollingListView of
 * ratings, a header TextView and a body TextView. inflate feeds the root into bind, which checks
 * lv_ratings, tv_header and tv_text in that order and either builds the binding or throws naming
 * the first missing id.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.NonScrollingListView;

public final class DetailedReviewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollingListView lvRatings;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvText;

  private DetailedReviewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollingListView lvRatings, @NonNull TextView tvHeader,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.lvRatings = lvRatings;
    this.tvHeader = tvHeader;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the list item's root, with the parent's layout params, is what bind
    // receives.
    View root = inflater.inflate(R.layout.detailed_review_list_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedReviewListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // lv_ratings is checked first and must be a NonScrollingListView; a view of another class
      // with this id throws ClassCastException instead of being reported as missing.
      id = R.id.lv_ratings;
      NonScrollingListView lvRatings = ViewBindings.findChildViewById(rootView, id);
      if (lvRatings == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All three views were found by this point; the root must be a LinearLayout.
      return new DetailedReviewListItemBinding((LinearLayout) rootView, lvRatings, tvHeader, tvText);
    }
    // For example, an item missing both text views reports ":id/tv_header", because tv_header is
    // checked before tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
