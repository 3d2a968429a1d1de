/*
 * Wraps the root of the destination_selection_activity layout in a typed handle that exposes no
 * child views. Both inflate overloads lead to bind, which accepts a root of any View class because
 * it keeps the root uncast.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

public final class DestinationSelectionActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DestinationSelectionActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; a given parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.destination_selection_activity, parent, false);
    // When attaching, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationSelectionActivityBinding bind(@NonNull View rootView) {
    // Rejecting null here ensures getRoot never returns null, since nothing else in bind touches
    // the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DestinationSelectionActivityBinding(rootView);
  }
}
