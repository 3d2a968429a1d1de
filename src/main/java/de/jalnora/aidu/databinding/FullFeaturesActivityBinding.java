/*
 * Wraps the full features activity layout, whose root must be a LinearLayout; it exposes no child
 * views. inflate inflates the layout and hands it to bind, which only null-checks and casts the
 * root.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

public final class FullFeaturesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FullFeaturesActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullFeaturesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullFeaturesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.full_features_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullFeaturesActivityBinding bind(@NonNull View rootView) {
    // A runtime check, since the @NonNull annotation does not stop a null from being passed; a
    // null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new FullFeaturesActivityBinding((LinearLayout) rootView);
  }
}
