/*
 * Binds the pictures_activity layout and exposes only its LinearLayout root, since bind resolves
 * no child views.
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

public final class PicturesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PicturesActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; when attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pictures_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturesActivityBinding bind(@NonNull View rootView) {
    // rootView is marked non-null but is still checked, so a null root fails here with the message
    // rootView. A root of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PicturesActivityBinding((LinearLayout) rootView);
  }
}
