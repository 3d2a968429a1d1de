/*
 * Binds the guestreviews_header layout, a LinearLayout root holding a sorting Spinner and a
 * drop-shadow view. bind is reached directly or from either inflate overload. It requires both
 * children and throws, naming the first one it cannot find.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class GuestreviewsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner sSorting;

  @NonNull
  public final View vDropshadow;

  private GuestreviewsHeaderBinding(@NonNull LinearLayout rootView, @NonNull Spinner sSorting,
      @NonNull View vDropshadow) {
    this.rootView = rootView;
    this.sSorting = sSorting;
    this.vDropshadow = vDropshadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestreviewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestreviewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater does not attach the view and parent only shapes its
    // layout parameters; addView below attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.guestreviews_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestreviewsHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The Spinner is looked up before the shadow, so if both are missing the error names
    // s_sorting; vDropshadow is typed as a plain View, so a view of any class at v_dropshadow is
    // accepted.
    missingId: {
      id = R.id.s_sorting;
      Spinner sSorting = ViewBindings.findChildViewById(rootView, id);
      if (sSorting == null) {
        break missingId;
      }

      id = R.id.v_dropshadow;
      View vDropshadow = ViewBindings.findChildViewById(rootView, id);
      if (vDropshadow == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here.
      return new GuestreviewsHeaderBinding((LinearLayout) rootView, sSorting, vDropshadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
