/*
 * Holds typed references to the top_region_item_view layout: the RelativeLayout root, which is
 * also exposed as rlTopRegion, and its label text view. The inflate overloads create the view tree
 * and pass it to bind. bind requires the label child and throws with its ID when the label is
 * absent.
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

public final class TopRegionItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTopRegion;

  @NonNull
  public final TextView tvLabel;

  private TopRegionItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTopRegion, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.rlTopRegion = rlTopRegion;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRegionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRegionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_region_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRegionItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts the root itself, so a root that is not a RelativeLayout throws ClassCastException
      // before any ID is checked; the same object then fills both the root slot and the
      // rlTopRegion slot.
      RelativeLayout rlTopRegion = (RelativeLayout) rootView;

      // This is the only lookup, so the ID reported on failure is always tv_label.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new TopRegionItemViewBinding(rlTopRegion, rlTopRegion, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
