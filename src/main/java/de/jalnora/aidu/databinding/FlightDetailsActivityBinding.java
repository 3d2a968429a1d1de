package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

/**
 * The type Flight details activity binding.
 */
public final class FlightDetailsActivityBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The binding holds only the root, with no child views.
   */
  private FlightDetailsActivityBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate flight details activity binding.
   *
   * @param inflater the inflater
   * @return the flight details activity binding
   */
  public static FlightDetailsActivityBinding inflate(LayoutInflater inflater) {
    // With no parent there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate flight details activity binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the flight details activity binding
   */
  public static FlightDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflate does not attach, so the activity root and not the parent is bound.
    View root = inflater.inflate(R.layout.flight_details_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind flight details activity binding.
   *
   * @param rootView the root view
   * @return the flight details activity binding
   */
  public static FlightDetailsActivityBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException.
    return new FlightDetailsActivityBinding((LinearLayout) rootView);
  }
}
