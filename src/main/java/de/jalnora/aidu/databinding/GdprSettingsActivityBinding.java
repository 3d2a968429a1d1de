/*
 * Wraps the inflated gdpr_settings_activity layout as a ViewBinding that holds only its root view
 * and looks up no child views. Both inflate overloads end in bind, and bind can also be given a
 * view that was inflated elsewhere.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

public final class GdprSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GdprSettingsActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdprSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view, so parent only supplies layout
    // parameters; attaching happens through addView below, and a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.gdpr_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprSettingsActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null view fail
    // here, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GdprSettingsActivityBinding(rootView);
  }
}
