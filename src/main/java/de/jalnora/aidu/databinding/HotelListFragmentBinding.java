/*
 * Binds hotel_list_fragment, whose root must be a RelativeLayout. Only the snackbar
 * CoordinatorLayout and the hotels ListView are required. The sorting row and label, locations
 * spinner, empty-result view, search params bar and its drop shadow may be null. bind also exposes
 * the root a second time as rlRoot, so getRoot and rlRoot return one object.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hotels.ui.SearchParamsBar_;

public final class HotelListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clSnackbar;

  @Nullable
  public final LinearLayout llSorting;

  @NonNull
  public final ListView lvHotels;

  /**
   * Not looked up by id: it is the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @Nullable
  public final Spinner sLocations;

  @Nullable
  public final TextView tvSorting;

  /**
   * Nested binding built only when a v_empty_result view exists, otherwise null.
   */
  @Nullable
  public final EmptyResultViewBinding vEmptyResult;

  @Nullable
  public final SearchParamsBar_ vSearchParamsBar;

  @Nullable
  public final View vSearchParamsBarDropshadow;

  private HotelListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clSnackbar, @Nullable LinearLayout llSorting,
      @NonNull ListView lvHotels, @NonNull RelativeLayout rlRoot, @Nullable Spinner sLocations,
      @Nullable TextView tvSorting, @Nullable EmptyResultViewBinding vEmptyResult,
      @Nullable SearchParamsBar_ vSearchParamsBar, @Nullable View vSearchParamsBarDropshadow) {
    this.rootView = rootView;
    this.clSnackbar = clSnackbar;
    this.llSorting = llSorting;
    this.lvHotels = lvHotels;
    this.rlRoot = rlRoot;
    this.sLocations = sLocations;
    this.tvSorting = tvSorting;
    this.vEmptyResult = vEmptyResult;
    this.vSearchParamsBar = vSearchParamsBar;
    this.vSearchParamsBarDropshadow = vSearchParamsBarDropshadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListFragmentBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view leaves the block with its id set.
    int id;
    // id is set only before the cl_snackbar and lv_hotels checks, so the error message can only
    // name one of these two.
    missingId: {
      id = R.id.cl_snackbar;
      CoordinatorLayout clSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (clSnackbar == null) {
        break missingId;
      }

      LinearLayout llSorting = ViewBindings.findChildViewById(rootView, R.id.ll_sorting);

      id = R.id.lv_hotels;
      ListView lvHotels = ViewBindings.findChildViewById(rootView, id);
      if (lvHotels == null) {
        break missingId;
      }

      // The root is cast here, after both required checks, so a root that is not a RelativeLayout
      // and also lacks cl_snackbar reports the missing id rather than a ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      Spinner sLocations = ViewBindings.findChildViewById(rootView, R.id.s_locations);

      TextView tvSorting = ViewBindings.findChildViewById(rootView, R.id.tv_sorting);

      View vEmptyResult = ViewBindings.findChildViewById(rootView, R.id.v_empty_result);
      // Avoids calling EmptyResultViewBinding.bind with null; an absent view gives a null nested
      // binding.
      EmptyResultViewBinding vEmptyResultBinding = vEmptyResult == null ? null : EmptyResultViewBinding.bind(vEmptyResult);

      SearchParamsBar_ vSearchParamsBar = ViewBindings.findChildViewById(rootView, R.id.v_search_params_bar);

      View vSearchParamsBarDropshadow = ViewBindings.findChildViewById(rootView,
          R.id.v_search_params_bar_dropshadow);

      // Casts the root a second time; both casts yield the same object, stored in rootView and
      // rlRoot.
      return new HotelListFragmentBinding((RelativeLayout) rootView, clSnackbar, llSorting, lvHotels,
          rlRoot, sLocations, tvSorting, vEmptyResultBinding, vSearchParamsBar, vSearchParamsBarDropshadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
