/*
 * Keeps the inflated root of the voucher_activity layout and returns it from getRoot. The root can
 * be any View type, and the binding has no child fields.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

public final class VoucherActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VoucherActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView attaches it, and that call needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.voucher_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherActivityBinding bind(@NonNull View rootView) {
    // There are no lookups that could fail, so this null check is the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VoucherActivityBinding(rootView);
  }
}
