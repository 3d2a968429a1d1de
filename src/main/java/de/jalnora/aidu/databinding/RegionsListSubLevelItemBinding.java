/*
 * Binds the regions_list_sub_level_item layout: a RelativeLayout root with a price-wrapper
 * LinearLayout and TextViews for the hotel count, name and price. inflate builds the tree and
 * passes it to bind, which resolves the four children by id in order. It fails with a
 * NullPointerException naming the first one absent, so a constructed binding has every field
 * non-null.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class RegionsListSubLevelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPriceWrap;

  @NonNull
  public final TextView tvHotelCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private RegionsListSubLevelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPriceWrap, @NonNull TextView tvHotelCount, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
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
  public static RegionsListSubLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionsListSubLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done below by
    // addView, so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.regions_list_sub_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionsListSubLevelItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, and a break leaves it at the missing view. For
    // example, a layout with ll_price_wrap and tv_hotel_count but no tv_name reports tv_name and
    // never checks tv_price.
    missingId: {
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

      return new RegionsListSubLevelItemBinding((RelativeLayout) rootView, llPriceWrap, tvHotelCount,
          tvName, tvPrice);
    }
    // getResourceName gives the full package:type/name form of the id, and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
