/*
 * Binds the region_list_fragment layout: a RelativeLayout root with a region ListView, a loading
 * ProgressBar and an included empty-result view. bind finds the three children by id in that order
 * and wraps the empty-result view in its own EmptyResultViewBinding. It throws a
 * NullPointerException naming the first id it cannot find. Both inflate overloads end in bind.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class RegionListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvRegions;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EmptyResultViewBinding vEmptyResult;

  private RegionListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvRegions,
      @NonNull ProgressBar pbLoading, @NonNull EmptyResultViewBinding vEmptyResult) {
    this.rootView = rootView;
    this.lvRegions = lvRegions;
    this.pbLoading = pbLoading;
    this.vEmptyResult = vEmptyResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields parent-based layout params; attaching is
    // left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.region_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if lv_regions is found but pb_loading is absent, the
    // message names pb_loading.
    missingId: {
      id = R.id.lv_regions;
      ListView lvRegions = ViewBindings.findChildViewById(rootView, id);
      if (lvRegions == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.v_empty_result;
      View vEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyResult == null) {
        break missingId;
      }
      // The included view is bound only once it is known to exist, and vEmptyResult holds that
      // nested binding rather than the raw view.
      EmptyResultViewBinding binding_vEmptyResult = EmptyResultViewBinding.bind(vEmptyResult);

      return new RegionListFragmentBinding((RelativeLayout) rootView, lvRegions, pbLoading,
          binding_vEmptyResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
