/*
 * Binds the imprint_activity layout, whose root FrameLayout is itself the fragment wrapper.
 * getRoot and flFragmentWrapper therefore refer to the same view. bind rejects null and casts,
 * with no child lookup.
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

/**
 * Generated from imprint_activity.xml
 */
public final class ImprintActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because the wrapper is the layout's root.
   */
  @NonNull
  public final FrameLayout flFragmentWrapper;

  private ImprintActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragmentWrapper) {
    this.rootView = rootView;
    this.flFragmentWrapper = flFragmentWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImprintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImprintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true it is added below, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.imprint_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImprintActivityBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the casts below would accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the wrapper, so it is cast rather than searched for by ID.
    FrameLayout flFragmentWrapper = (FrameLayout) rootView;

    return new ImprintActivityBinding((FrameLayout) rootView, flFragmentWrapper);
  }
}
