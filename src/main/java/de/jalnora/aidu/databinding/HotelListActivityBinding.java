/*
 * Binds hotel_list_activity, where only two views are required: hl_fragment_container_view and
 * v_map_type_switch. The search fragment frame, filter container, right column, map layer,
 * empty-result view and search params view are looked up but may be null, so callers must
 * null-check those fields. The empty-result view is wrapped in a nested EmptyResultViewBinding
 * when it is present. vgContent is the root view itself, and no cast of the root takes place.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.map.ui.MapTypeSwitchView_;
import de.jalnora.aidu.search.ui.SearchParamsView_;

public final class HotelListActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final FrameLayout flSearchFragment;

  @NonNull
  public final FragmentContainerView hlFragmentContainerView;

  @Nullable
  public final FragmentContainerView hlFragmentFilterContainerView;

  @Nullable
  public final LinearLayout llRightColumn;

  @Nullable
  public final RelativeLayout rlMapLayer;

  /**
   * A nested binding rather than a view; null when no v_empty_result view exists.
   */
  @Nullable
  public final EmptyResultViewBinding vEmptyResult;

  @NonNull
  public final MapTypeSwitchView_ vMapTypeSwitch;

  @Nullable
  public final SearchParamsView_ vSearchParams;

  /**
   * The same object as rootView and getRoot(), exposed under a second name.
   */
  @NonNull
  public final View vgContent;

  private HotelListActivityBinding(@NonNull View rootView, @Nullable FrameLayout flSearchFragment,
      @NonNull FragmentContainerView hlFragmentContainerView,
      @Nullable FragmentContainerView hlFragmentFilterContainerView,
      @Nullable LinearLayout llRightColumn, @Nullable RelativeLayout rlMapLayer,
      @Nullable EmptyResultViewBinding vEmptyResult, @NonNull MapTypeSwitchView_ vMapTypeSwitch,
      @Nullable SearchParamsView_ vSearchParams, @NonNull View vgContent) {
    this.rootView = rootView;
    this.flSearchFragment = flSearchFragment;
    this.hlFragmentContainerView = hlFragmentContainerView;
    this.hlFragmentFilterContainerView = hlFragmentFilterContainerView;
    this.llRightColumn = llRightColumn;
    this.rlMapLayer = rlMapLayer;
    this.vEmptyResult = vEmptyResult;
    this.vMapTypeSwitch = vMapTypeSwitch;
    this.vSearchParams = vSearchParams;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListActivityBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view leaves the block with its id set.
    int id;
    // id is assigned only before the two required lookups, so after a break it always names
    // hl_fragment_container_view or v_map_type_switch.
    missingId: {
      // Optional lookup: no id assignment and no break, so an absent view leaves this local null
      // and binding continues.
      FrameLayout flSearchFragment = ViewBindings.findChildViewById(rootView, R.id.fl_search_fragment);

      id = R.id.hl_fragment_container_view;
      FragmentContainerView hlFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (hlFragmentContainerView == null) {
        break missingId;
      }

      FragmentContainerView hlFragmentFilterContainerView = ViewBindings.findChildViewById(rootView,
          R.id.hl_fragment_filter_container_view);

      LinearLayout llRightColumn = ViewBindings.findChildViewById(rootView, R.id.ll_right_column);

      RelativeLayout rlMapLayer = ViewBindings.findChildViewById(rootView, R.id.rl_map_layer);

      View vEmptyResult = ViewBindings.findChildViewById(rootView, R.id.v_empty_result);
      // EmptyResultViewBinding.bind runs only for an existing view, so an absent view yields a
      // null nested binding instead of a call with null.
      EmptyResultViewBinding vEmptyResultBinding = vEmptyResult == null ? null : EmptyResultViewBinding.bind(vEmptyResult);

      id = R.id.v_map_type_switch;
      MapTypeSwitchView_ vMapTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vMapTypeSwitch == null) {
        break missingId;
      }

      SearchParamsView_ vSearchParams = ViewBindings.findChildViewById(rootView, R.id.v_search_params);

      // rootView is passed twice, once as the root and once as vgContent.
      return new HotelListActivityBinding(rootView, flSearchFragment, hlFragmentContainerView,
          hlFragmentFilterContainerView, llRightColumn, rlMapLayer, vEmptyResultBinding, vMapTypeSwitch,
          vSearchParams, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
