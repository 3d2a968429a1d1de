/*
 * Binding whose whole voucher_footnote_text layout is a single TextView acting as the root, so
 * callers set or style the text through getRoot().
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

public final class VoucherFootnoteTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private VoucherFootnoteTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherFootnoteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherFootnoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView itself rather than parent, and the cast
    // in bind depends on that.
    View root = inflater.inflate(R.layout.voucher_footnote_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherFootnoteTextBinding bind(@NonNull View rootView) {
    // Guards against null explicitly, since the cast below would pass null through without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any view other than a TextView.
    return new VoucherFootnoteTextBinding((TextView) rootView);
  }
}
