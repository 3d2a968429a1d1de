/*
 * Gives typed access to the rating_list_item views (a category TextView, a rating TextView and the
 * rating bar) under a RelativeLayout root. inflate builds the tree from the resource and hands it
 * to bind, which finds each child by id and throws if any is missing, so a returned binding always
 * has all three fields set.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;

/**
 * Binding for rating_list_item. vRatingBar is the RatingBar from de.jalnora.aidu.commons.ui, not
 * the android.widget one.
 */
public final class RatingListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final RatingBar vRatingBar;

  private RatingListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCategory,
      @NonNull TextView tvRating, @NonNull RatingBar vRatingBar) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvRating = tvRating;
    this.vRatingBar = vRatingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater only borrows the parent for layout params. The
    // addView below does the attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.rating_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the three lookups, so a break leaves the id of the first
    // missing view; for example, a layout lacking v_rating_bar passes the first two checks and
    // reports v_rating_bar.
    missingId: {
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.v_rating_bar;
      RatingBar vRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (vRatingBar == null) {
        break missingId;
      }

      return new RatingListItemBinding((RelativeLayout) rootView, tvCategory, tvRating, vRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
