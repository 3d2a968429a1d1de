/*
 * Wraps the no_pictures_fragment layout, a LinearLayout with no bound children, so bind only
 * checks and casts the root that inflate produces.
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

public final class NoPicturesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoPicturesFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPicturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPicturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls parent.addView directly, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.no_pictures_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPicturesFragmentBinding bind(@NonNull View rootView) {
      // With no child IDs to check, a null root is the only failure caught here. A root that is
      // not a LinearLayout fails at the cast below with ClassCastException.
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      return new NoPicturesFragmentBinding((LinearLayout) rootView);
  }
}
