/*
 * Wraps contact_activity, whose root has no named children, so the binding holds only that root
 * view. inflate inflates detached, adds the view to the parent when asked, and bind just
 * null-checks and wraps it.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

public final class ContactActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContactActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand afterwards, so the root rather than the parent reaches bind; a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.contact_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is held as a plain View, so any root type is accepted without a cast.
    return new ContactActivityBinding(rootView);
  }
}
