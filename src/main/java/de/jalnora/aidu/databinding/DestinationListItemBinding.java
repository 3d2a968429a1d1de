/*
 * Binds the destination_list_item layout, a LinearLayout row with one TextView for the destination
 * name and one for an exclusive arrival mode. inflate funnels into bind, which requires both text
 * views and throws naming the first one it cannot find.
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

public final class DestinationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDestinationName;

  @NonNull
  public final TextView tvExclusiveArrivalMode;

  private DestinationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDestinationName, @NonNull TextView tvExclusiveArrivalMode) {
    this.rootView = rootView;
    this.tvDestinationName = tvDestinationName;
    this.tvExclusiveArrivalMode = tvExclusiveArrivalMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated row, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.destination_list_item, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // tv_destination_name is checked first, so if both views are absent the error names it and
      // not the arrival-mode view.
      id = R.id.tv_destination_name;
      TextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationName == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_arrival_mode;
      TextView tvExclusiveArrivalMode = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveArrivalMode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DestinationListItemBinding((LinearLayout) rootView, tvDestinationName,
          tvExclusiveArrivalMode);
    }
    // The numeric id becomes a readable name, e.g. a message ending in
    // ":id/tv_exclusive_arrival_mode" when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
