package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.NonScrollingListView;

/**
 * The type Flight data view binding.
 */
public final class FlightDataViewBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The Iv direction.
   */
  public final ImageView ivDirection;

  /**
   * The Lv flights.
   */
  public final NonScrollingListView lvFlights;

  /**
   * The Tv direction.
   */
  public final TextView tvDirection;

  /**
   * The Tv heading.
   */
  public final TextView tvHeading;

  /**
   * All four views come from successful lookups in bind, so none is null.
   */
  private FlightDataViewBinding(LinearLayout rootView, ImageView ivDirection,
                                NonScrollingListView lvFlights, TextView tvDirection, TextView tvHeading) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.lvFlights = lvFlights;
    this.tvDirection = tvDirection;
    this.tvHeading = tvHeading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate flight data view binding.
   *
   * @param inflater the inflater
   * @return the flight data view binding
   */
  public static FlightDataViewBinding inflate(LayoutInflater inflater) {
    // A null parent gives no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate flight data view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the flight data view binding
   */
  public static FlightDataViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflate never attaches, so bind receives this view's root rather than the parent.
    View root = inflater.inflate(R.layout.flight_data_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind flight data view binding.
   *
   * @param rootView the root view
   * @return the flight data view binding
   */
  public static FlightDataViewBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run as iv_direction, lv_flights, tv_direction, tv_heading. A failure skips all
      // later ones.
      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.lv_flights;
      // lv_flights must be a NonScrollingListView. The lookup result is typed to the local
      // variable.
      NonScrollingListView lvFlights = ViewBindings.findChildViewById(rootView, id);
      if (lvFlights == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FlightDataViewBinding((LinearLayout) rootView, ivDirection, lvFlights,
          tvDirection, tvHeading);
    }
    // Reached only after a null lookup. Only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
