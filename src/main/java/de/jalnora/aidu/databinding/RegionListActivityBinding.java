/*
 * Binds the region_list_activity layout, holding only its root as a plain View; no child views are
 * resolved.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

public final class RegionListActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RegionListActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; when attachToParent is true the manual
    // addView requires it to be non-null.
    View root = inflater.inflate(R.layout.region_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionListActivityBinding bind(@NonNull View rootView) {
    // Even with the non-null annotation, a null root is checked and rejected with the message
    // rootView; any view type is otherwise accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RegionListActivityBinding(rootView);
  }
}
