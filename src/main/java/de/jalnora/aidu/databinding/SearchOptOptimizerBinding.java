/*
 * Binds a small layout made of a LinearLayout root, a NonScrollingListView and a title TextView.
 * inflate creates the tree and optionally attaches it; bind then finds both children by ID and
 * throws, naming the first one missing.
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

public final class SearchOptOptimizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollingListView lvOptOrganizer;

  @NonNull
  public final TextView tvTitleOptOrganizer;

  private SearchOptOptimizerBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollingListView lvOptOrganizer, @NonNull TextView tvTitleOptOrganizer) {
    this.rootView = rootView;
    this.lvOptOrganizer = lvOptOrganizer;
    this.tvTitleOptOrganizer = tvTitleOptOrganizer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchOptOptimizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOptOptimizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that is passed on to bind.
    View root = inflater.inflate(R.layout.search_opt_optimizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOptOptimizerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // lv_opt_organizer is checked before tv_title_opt_organizer, so if both are missing the
      // message names the list.
      id = R.id.lv_opt_organizer;
      NonScrollingListView lvOptOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (lvOptOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_title_opt_organizer;
      TextView tvTitleOptOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOptOrganizer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SearchOptOptimizerBinding((LinearLayout) rootView, lvOptOrganizer,
          tvTitleOptOrganizer);
    }
    // id holds the ID of the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
