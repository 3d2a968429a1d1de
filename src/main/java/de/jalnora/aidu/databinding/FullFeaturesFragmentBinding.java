/*
 * Wraps the full features fragment layout, which has a LinearLayout root and one ListView exposed
 * as lvFeatures. inflate inflates the layout detached, optionally adds it to a parent and calls
 * bind. bind finds the list by id and throws an exception naming that id if it is absent.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class FullFeaturesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvFeatures;

  private FullFeaturesFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView lvFeatures) {
    this.rootView = rootView;
    this.lvFeatures = lvFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it and returns the
    // layout root itself. Attaching is done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.full_features_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullFeaturesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so that the code after the block can turn it into a
    // resource name for the exception.
    missingId: {
      id = R.id.lv_features;
      ListView lvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (lvFeatures == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new FullFeaturesFragmentBinding((LinearLayout) rootView, lvFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
