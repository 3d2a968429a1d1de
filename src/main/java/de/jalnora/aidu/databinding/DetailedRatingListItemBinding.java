/*
 * Binds the detailed_rating_list_item layout, a LinearLayout row with a label TextView, a rating
 * TextView and the app's own RatingBar view. inflate hands the new root to bind. bind checks the
 * three ids in the order label, rating, bar and throws with the name of the first missing one.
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
import de.jalnora.aidu.commons.ui.RatingBar;

public final class DetailedRatingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final RatingBar vRatingBar;

  private DetailedRatingListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvRating, @NonNull RatingBar vRatingBar) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvRating = tvRating;
    this.vRatingBar = vRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedRatingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedRatingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root itself reaches bind, with any parent only lending layout
    // params.
    View root = inflater.inflate(R.layout.detailed_rating_list_item, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedRatingListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // tv_label is looked up first, so a row lacking both text views reports tv_label.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.v_rating_bar;
      // RatingBar is de.jalnora.aidu.commons.ui.RatingBar. A platform android.widget.RatingBar
      // with this id fails the cast.
      RatingBar vRatingBar = ViewBindings.findChildViewById(rootView, id);
      // Null here means no view with v_rating_bar exists; a view of the wrong class never reaches
      // this check, because the cast throws first.
      if (vRatingBar == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed; the root must be a LinearLayout.
      return new DetailedRatingListItemBinding((LinearLayout) rootView, tvLabel, tvRating,
          vRatingBar);
    }
    // The message carries the full resource name, e.g. ending in ":id/v_rating_bar" when only the
    // bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
