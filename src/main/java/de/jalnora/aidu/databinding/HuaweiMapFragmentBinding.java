/*
 * Binds a map fragment layout that exposes nothing but its FrameLayout root. bind performs no
 * child lookup; it rejects null and casts. inflate adds the root to the parent only when
 * attachToParent is set.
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

public final class HuaweiMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HuaweiMapFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuaweiMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.huawei_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiMapFragmentBinding bind(@NonNull View rootView) {
    // Needed because a cast of null would otherwise pass and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails here with ClassCastException.
    return new HuaweiMapFragmentBinding((FrameLayout) rootView);
  }
}
