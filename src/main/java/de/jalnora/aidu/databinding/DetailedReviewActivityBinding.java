/*
 * Ties the detailed_review_activity layout to a typed handle that exposes only its FrameLayout
 * root. Both inflate overloads end in bind, which checks the root for null and casts it.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

public final class DetailedReviewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DetailedReviewActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.detailed_review_activity, parent, false);
    // A non-null parent is required when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedReviewActivityBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and end up stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new DetailedReviewActivityBinding((FrameLayout) rootView);
  }
}
