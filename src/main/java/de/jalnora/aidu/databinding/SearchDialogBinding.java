/*
 * Binds the search dialog layout, whose root FrameLayout is also exposed as flFragmentWrapper. No
 * child lookups are needed, so bind only rejects a null root and casts it.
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

public final class SearchDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragmentWrapper;

  private SearchDialogBinding(@NonNull FrameLayout rootView,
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
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogBinding bind(@NonNull View rootView) {
    // Guards against a null root, because the @NonNull annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The wrapper is the root itself. A root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout flFragmentWrapper = (FrameLayout) rootView;

    return new SearchDialogBinding((FrameLayout) rootView, flFragmentWrapper);
  }
}
