/*
 * Binds a second map fragment layout whose only exposed view is its FrameLayout root. No children
 * are looked up, so bind just rejects null and casts. inflate attaches the root to the parent only
 * when attachToParent is true.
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

public final class HuaweiMapFragment2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HuaweiMapFragment2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuaweiMapFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiMapFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root and not the parent is handed to bind.
    View root = inflater.inflate(R.layout.huawei_map_fragment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiMapFragment2Binding bind(@NonNull View rootView) {
    // This check is the only thing that rejects null here, because casting null to FrameLayout
    // would succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new HuaweiMapFragment2Binding((FrameLayout) rootView);
  }
}
