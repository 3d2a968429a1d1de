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
 * The type Feature list item binding.
 */
public final class FeatureListItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The Tv label.
   */
  public final TextView tvLabel;

  /**
   * Called only from bind, after tvLabel was found, so tvLabel is never null.
   */
  private FeatureListItemBinding(LinearLayout rootView, TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate feature list item binding.
   *
   * @param inflater the inflater
   * @return the feature list item binding
   */
  public static FeatureListItemBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feature list item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the feature list item binding
   */
  public static FeatureListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately, so inflate returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.feature_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind feature list item binding.
   *
   * @param rootView the root view
   * @return the feature list item binding
   */
  public static FeatureListItemBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FeatureListItemBinding((LinearLayout) rootView, tvLabel);
    }
    // Only a missing tv_label can lead here. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
