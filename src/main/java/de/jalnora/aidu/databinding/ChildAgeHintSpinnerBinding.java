/*
 * Wraps child_age_hint_spinner, whose root is a single HintSpinner, and returns it typed from
 * getRoot. Both inflate overloads inflate detached, add the view to the parent only when asked,
 * then call bind, which only null-checks and casts the root.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.HintSpinner;

public final class ChildAgeHintSpinnerBinding implements ViewBinding {
  @NonNull
  private final HintSpinner rootView;

  private ChildAgeHintSpinnerBinding(@NonNull HintSpinner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HintSpinner getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildAgeHintSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildAgeHintSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards means bind always sees the HintSpinner root rather than the
    // parent.
    View root = inflater.inflate(R.layout.child_age_hint_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildAgeHintSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; a root of any other type fails here with a ClassCastException.
    return new ChildAgeHintSpinnerBinding((HintSpinner) rootView);
  }
}
