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
 * The type Feature list subsection header binding.
 */
public final class FeatureListSubsectionHeaderBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The Tv label.
   */
  public final TextView tvLabel;

  /**
   * Reached only from bind with a found tvLabel, so the field is never null.
   */
  private FeatureListSubsectionHeaderBinding(LinearLayout rootView, TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate feature list subsection header binding.
   *
   * @param inflater the inflater
   * @return the feature list subsection header binding
   */
  public static FeatureListSubsectionHeaderBinding inflate(LayoutInflater inflater) {
    // A null parent gives no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feature list subsection header binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the feature list subsection header binding
   */
  public static FeatureListSubsectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, so inflate returns the header root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.feature_list_subsection_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind feature list subsection header binding.
   *
   * @param rootView the root view
   * @return the feature list subsection header binding
   */
  public static FeatureListSubsectionHeaderBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_label;
      // The lookup covers only this root's subtree. Same-named ids in other layouts do not matter.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new FeatureListSubsectionHeaderBinding((LinearLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
