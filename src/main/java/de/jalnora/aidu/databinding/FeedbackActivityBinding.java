package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

/**
 * The type Feedback activity binding.
 */
public final class FeedbackActivityBinding implements ViewBinding {

  private final View rootView;

  /**
   * The binding exposes only the root, with no child views.
   */
  private FeedbackActivityBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate feedback activity binding.
   *
   * @param inflater the inflater
   * @return the feedback activity binding
   */
  public static FeedbackActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feedback activity binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the feedback activity binding
   */
  public static FeedbackActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflate does not attach, so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind feedback activity binding.
   *
   * @param rootView the root view
   * @return the feedback activity binding
   */
  public static FeedbackActivityBinding bind(View rootView) {
    // No child lookups touch rootView, so this explicit check is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedbackActivityBinding(rootView);
  }
}
