package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.ui.FeatureListItem_;

/**
 * The type Feature listitem pair binding.
 */
public final class FeatureListitemPairBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The Item left.
   */
  public final FeatureListItem_ itemLeft;

  /**
   * The Item right.
   */
  public final FeatureListItem_ itemRight;

  /**
   * Both items come from bind after successful lookups, so neither is ever null.
   */
  private FeatureListitemPairBinding(LinearLayout rootView, FeatureListItem_ itemLeft,
                                     FeatureListItem_ itemRight) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.itemRight = itemRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate feature listitem pair binding.
   *
   * @param inflater the inflater
   * @return the feature listitem pair binding
   */
  public static FeatureListitemPairBinding inflate(LayoutInflater inflater) {
    // With a null parent there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feature listitem pair binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the feature listitem pair binding
   */
  public static FeatureListitemPairBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflate does not attach, so bind receives the pair's own root rather than the parent.
    View root = inflater.inflate(R.layout.feature_listitem_pair, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind feature listitem pair binding.
   *
   * @param rootView the root view
   * @return the feature listitem pair binding
   */
  public static FeatureListitemPairBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.item_left;
      FeatureListItem_ itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      // Reached only when item_left exists. If item_left is missing, item_right is never checked.
      id = R.id.item_right;
      FeatureListItem_ itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new FeatureListitemPairBinding((LinearLayout) rootView, itemLeft, itemRight);
    }
    // id names whichever of item_left or item_right failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
