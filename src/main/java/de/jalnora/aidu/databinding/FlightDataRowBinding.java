package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

/**
 * The type Flight data row binding.
 */
public final class FlightDataRowBinding implements ViewBinding {

  private final TableRow rootView;

  /**
   * The Tv label.
   */
  public final TextView tvLabel;

  /**
   * The Tv value.
   */
  public final TextView tvValue;

  /**
   * bind passes both views only after finding them, so neither field is null.
   */
  private FlightDataRowBinding(TableRow rootView, TextView tvLabel, TextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  public TableRow getRoot() {
    return rootView;
  }

  /**
   * Inflate flight data row binding.
   *
   * @param inflater the inflater
   * @return the flight data row binding
   */
  public static FlightDataRowBinding inflate(LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate flight data row binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the flight data row binding
   */
  public static FlightDataRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is separate so the row root,
    // not the parent, is bound.
    View root = inflater.inflate(R.layout.flight_data_row, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind flight data row binding.
   *
   * @param rootView the root view
   * @return the flight data row binding
   */
  public static FlightDataRowBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a TableRow throws ClassCastException here.
      return new FlightDataRowBinding((TableRow) rootView, tvLabel, tvValue);
    }
    // id names tv_label or tv_value, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
