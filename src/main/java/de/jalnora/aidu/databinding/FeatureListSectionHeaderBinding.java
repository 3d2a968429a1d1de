package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

/**
 * The type Feature list section header binding.
 */
public final class FeatureListSectionHeaderBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The Tv label.
   */
  public final TextView tvLabel;

  /**
   * Called only from bind once tvLabel was found, so tvLabel is never null.
   */
  private FeatureListSectionHeaderBinding(LinearLayout rootView, TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate feature list section header binding.
   *
   * @param inflater the inflater
   * @return the feature list section header binding
   */
  public static FeatureListSectionHeaderBinding inflate(LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feature list section header binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the feature list section header binding
   */
  public static FeatureListSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned view is this header's root and not the parent.
    View root = inflater.inflate(R.layout.feature_list_section_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind feature list section header binding.
   *
   * @param rootView the root view
   * @return the feature list section header binding
   */
  public static FeatureListSectionHeaderBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_label;
      // tv_label is searched only under this root, so other layouts using the same id do not
      // interfere.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FeatureListSectionHeaderBinding((LinearLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
