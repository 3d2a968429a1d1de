/*
 * Ties the datepicker_activity layout to a typed handle that exposes only its FrameLayout root and
 * no child views. Both inflate overloads end in bind, which checks the root and wraps it.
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

public final class DatepickerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DatepickerActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatepickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatepickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.datepicker_activity, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatepickerActivityBinding bind(@NonNull View rootView) {
    // The explicit check keeps a null root from being stored, because casting null to FrameLayout
    // would succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new DatepickerActivityBinding((FrameLayout) rootView);
  }
}
