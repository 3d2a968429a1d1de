/*
 * Binds the reviews overview layout: a ScrollView root containing one NonScrollingListView of
 * ratings. bind looks up that list by id and fails with the resource name if it is absent. Both
 * inflate overloads end in bind.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.NonScrollingListView;

public final class ReviewsOverviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NonScrollingListView lvRatings;

  private ReviewsOverviewFragmentBinding(@NonNull ScrollView rootView,
      @NonNull NonScrollingListView lvRatings) {
    this.rootView = rootView;
    this.lvRatings = lvRatings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.reviews_overview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsOverviewFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // This block has one lookup, so a break here always reports lv_ratings as the missing id.
    missingId: {
      id = R.id.lv_ratings;
      NonScrollingListView lvRatings = ViewBindings.findChildViewById(rootView, id);
      if (lvRatings == null) {
        break missingId;
      }

      // The root must be a ScrollView; the cast runs only after the list has been found.
      return new ReviewsOverviewFragmentBinding((ScrollView) rootView, lvRatings);
    }
    // The id is resolved to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
