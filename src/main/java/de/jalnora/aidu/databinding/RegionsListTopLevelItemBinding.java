/*
 * Binds the regions_list_top_level_item layout, which has the same price wrapper and hotel count,
 * name and price TextViews as the sub-level item plus a background ImageView, all under a
 * RelativeLayout root. inflate builds the tree and hands it to bind, which resolves the five
 * children by id in order. It stops at the first absent one with a NullPointerException that names
 * it.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class RegionsListTopLevelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llPriceWrap;

  @NonNull
  public final TextView tvHotelCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private RegionsListTopLevelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llPriceWrap,
      @NonNull TextView tvHotelCount, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.llPriceWrap = llPriceWrap;
    this.tvHotelCount = tvHotelCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionsListTopLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionsListTopLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the parent only shapes the root's layout params. The addView
    // below attaches the root and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.regions_list_top_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionsListTopLevelItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the error always names the first missing child. With
    // iv_background present but ll_price_wrap absent, ll_price_wrap is reported and the remaining
    // three lookups are skipped.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_price_wrap;
      LinearLayout llPriceWrap = ViewBindings.findChildViewById(rootView, id);
      if (llPriceWrap == null) {
        break missingId;
      }

      id = R.id.tv_hotel_count;
      TextView tvHotelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type, even with all children present,
      // throws ClassCastException here rather than the missing-view error.
      return new RegionsListTopLevelItemBinding((RelativeLayout) rootView, ivBackground, llPriceWrap,
          tvHotelCount, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
