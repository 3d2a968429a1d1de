/*
 * Holds typed references to the views of the destination section layout, so callers need no ID
 * lookups of their own. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves each required child by ID and builds the object only when all seven are found;
 * otherwise it throws, naming the first missing ID. The root LinearLayout is stored twice, as
 * rootView and as llDestinationSelection, so both fields refer to the same view.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.NonScrollingListView;

public final class SearchFragmentDestinationSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDirectFlights;

  @NonNull
  public final CheckBox cbOwnArrival;

  @NonNull
  public final EditText etDestinationSearch;

  /**
   * Same object as rootView, because bind takes it from the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llDestinationSelection;

  @NonNull
  public final NonScrollingListView lvAirportGroupItems;

  @NonNull
  public final NonScrollingListView lvAirportItems;

  @NonNull
  public final TextView tvAirportSearch;

  @NonNull
  public final TextView tvArrivalModeHint;

  private SearchFragmentDestinationSectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDirectFlights, @NonNull CheckBox cbOwnArrival,
      @NonNull EditText etDestinationSearch, @NonNull LinearLayout llDestinationSelection,
      @NonNull NonScrollingListView lvAirportGroupItems,
      @NonNull NonScrollingListView lvAirportItems, @NonNull TextView tvAirportSearch,
      @NonNull TextView tvArrivalModeHint) {
    this.rootView = rootView;
    this.cbDirectFlights = cbDirectFlights;
    this.cbOwnArrival = cbOwnArrival;
    this.etDestinationSearch = etDestinationSearch;
    this.llDestinationSelection = llDestinationSelection;
    this.lvAirportGroupItems = lvAirportGroupItems;
    this.lvAirportItems = lvAirportItems;
    this.tvAirportSearch = tvAirportSearch;
    this.tvArrivalModeHint = tvArrivalModeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentDestinationSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentDestinationSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view, but the parent still supplies
    // layout params. With true the inflater would return the parent, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.search_fragment_destination_section, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it here
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentDestinationSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so after a break id still holds the ID that
      // failed. For example, if cb_own_arrival is absent, id equals R.id.cb_own_arrival when
      // control reaches the throw.
      id = R.id.cb_direct_flights;
      CheckBox cbDirectFlights = ViewBindings.findChildViewById(rootView, id);
      if (cbDirectFlights == null) {
        break missingId;
      }

      id = R.id.cb_own_arrival;
      CheckBox cbOwnArrival = ViewBindings.findChildViewById(rootView, id);
      if (cbOwnArrival == null) {
        break missingId;
      }

      id = R.id.et_destination_search;
      EditText etDestinationSearch = ViewBindings.findChildViewById(rootView, id);
      if (etDestinationSearch == null) {
        break missingId;
      }

      // No lookup here: the root is cast to LinearLayout. A root of another type throws
      // ClassCastException instead of a missing-view error.
      LinearLayout llDestinationSelection = (LinearLayout) rootView;

      id = R.id.lv_airport_group_items;
      NonScrollingListView lvAirportGroupItems = ViewBindings.findChildViewById(rootView, id);
      if (lvAirportGroupItems == null) {
        break missingId;
      }

      id = R.id.lv_airport_items;
      NonScrollingListView lvAirportItems = ViewBindings.findChildViewById(rootView, id);
      if (lvAirportItems == null) {
        break missingId;
      }

      id = R.id.tv_airport_search;
      TextView tvAirportSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportSearch == null) {
        break missingId;
      }

      id = R.id.tv_arrival_mode_hint;
      TextView tvArrivalModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalModeHint == null) {
        break missingId;
      }

      // Reached only when every lookup in the block succeeded.
      return new SearchFragmentDestinationSectionBinding((LinearLayout) rootView, cbDirectFlights,
          cbOwnArrival, etDestinationSearch, llDestinationSelection, lvAirportGroupItems,
          lvAirportItems, tvAirportSearch, tvArrivalModeHint);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message ends in
    // something like id/cb_own_arrival.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
