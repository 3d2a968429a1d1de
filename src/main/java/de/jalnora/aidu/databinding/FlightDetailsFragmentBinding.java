/*
 * Wraps the flight details layout, whose root is a RelativeLayout, in an object that holds final
 * references to eight of its child views: an image, a progress bar, a nested RelativeLayout, a
 * scroll view, a text view, a connection error view and two flight data views. Both inflate
 * overloads lead into bind, which looks up each child by id in a fixed order. It builds the object
 * only when every child is found, and otherwise throws naming the first id that is absent. The
 * object keeps no state beyond these references, so callers show, hide or fill the views directly.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ConnectionErrorView_;
import de.jalnora.aidu.offers.ui.FlightDataView_;

public final class FlightDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlNoFlightData;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ConnectionErrorView_ vError;

  @NonNull
  public final FlightDataView_ vFlightDataInbound;

  @NonNull
  public final FlightDataView_ vFlightDataOutbound;

  /**
   * Private, so instances come only from bind, after every argument has been found in the view
   * tree.
   */
  private FlightDetailsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlNoFlightData,
      @NonNull ScrollView svContent, @NonNull TextView tvClose, @NonNull ConnectionErrorView_ vError,
      @NonNull FlightDataView_ vFlightDataInbound, @NonNull FlightDataView_ vFlightDataOutbound) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.pbLoading = pbLoading;
    this.rlNoFlightData = rlNoFlightData;
    this.svContent = svContent;
    this.tvClose = tvClose;
    this.vError = vError;
    this.vFlightDataInbound = vFlightDataInbound;
    this.vFlightDataOutbound = vFlightDataOutbound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, the layout params of the root element are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent and return the layout root itself, which bind needs, rather than the parent.
    // Attaching is then done by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.flight_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after any break id still holds the id that
    // failed, and the code after the block turns it into a name. Example: iv_empty is found but
    // pb_loading is not, so the second break leaves id = R.id.pb_loading and the exception names
    // that entry; later lookups never run.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_no_flight_data;
      RelativeLayout rlNoFlightData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFlightData == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.v_error;
      ConnectionErrorView_ vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      id = R.id.v_flight_data_inbound;
      FlightDataView_ vFlightDataInbound = ViewBindings.findChildViewById(rootView, id);
      if (vFlightDataInbound == null) {
        break missingId;
      }

      id = R.id.v_flight_data_outbound;
      FlightDataView_ vFlightDataOutbound = ViewBindings.findChildViewById(rootView, id);
      if (vFlightDataOutbound == null) {
        break missingId;
      }

      // The cast assumes the given view is the RelativeLayout root of this layout; any other view
      // type throws ClassCastException here.
      return new FlightDetailsFragmentBinding((RelativeLayout) rootView, ivEmpty, pbLoading,
          rlNoFlightData, svContent, tvClose, vError, vFlightDataInbound, vFlightDataOutbound);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
