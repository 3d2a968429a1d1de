/*
 * Binds the other-options section: two LinearLayout groups, two NonScrollingListView lists, three
 * NoInstanceStateSpinner fields, a TextView and a HotelCategorySelectionBar, all under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up the nine children in
 * declaration order and constructs the binding only once all are present. A missing child stops
 * the search at that point and becomes a NullPointerException naming its resource, so IDs after it
 * are not checked.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.NoInstanceStateSpinner;
import de.jalnora.aidu.search.ui.HotelCategorySelectionBar;
import de.jalnora.commons.ui.NonScrollingListView;

public final class SearchFragmentOtherSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container found by ID under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llHotelCategory;

  @NonNull
  public final LinearLayout llSportOffers;

  @NonNull
  public final NonScrollingListView lvExtras;

  @NonNull
  public final NonScrollingListView lvHotelAttributes;

  @NonNull
  public final NoInstanceStateSpinner sCatering;

  @NonNull
  public final NoInstanceStateSpinner sRoomtype;

  @NonNull
  public final NoInstanceStateSpinner sSportOffers;

  @NonNull
  public final TextView tvHotelCategory;

  @NonNull
  public final HotelCategorySelectionBar vHotelCategory;

  private SearchFragmentOtherSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHotelCategory, @NonNull LinearLayout llSportOffers,
      @NonNull NonScrollingListView lvExtras, @NonNull NonScrollingListView lvHotelAttributes,
      @NonNull NoInstanceStateSpinner sCatering, @NonNull NoInstanceStateSpinner sRoomtype,
      @NonNull NoInstanceStateSpinner sSportOffers, @NonNull TextView tvHotelCategory,
      @NonNull HotelCategorySelectionBar vHotelCategory) {
    this.rootView = rootView;
    this.llHotelCategory = llHotelCategory;
    this.llSportOffers = llSportOffers;
    this.lvExtras = lvExtras;
    this.lvHotelAttributes = lvHotelAttributes;
    this.sCatering = sCatering;
    this.sRoomtype = sRoomtype;
    this.sSportOffers = sSportOffers;
    this.tvHotelCategory = tvHotelCategory;
    this.vHotelCategory = vHotelCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentOtherSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentOtherSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, which is the view bind needs.
    View root = inflater.inflate(R.layout.search_fragment_other_section, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentOtherSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null ends the block. If two views are
      // missing, only the earlier one appears in the message, e.g. ll_hotel_category before
      // s_catering.
      id = R.id.ll_hotel_category;
      LinearLayout llHotelCategory = ViewBindings.findChildViewById(rootView, id);
      if (llHotelCategory == null) {
        break missingId;
      }

      id = R.id.ll_sport_offers;
      LinearLayout llSportOffers = ViewBindings.findChildViewById(rootView, id);
      if (llSportOffers == null) {
        break missingId;
      }

      id = R.id.lv_extras;
      NonScrollingListView lvExtras = ViewBindings.findChildViewById(rootView, id);
      if (lvExtras == null) {
        break missingId;
      }

      id = R.id.lv_hotel_attributes;
      NonScrollingListView lvHotelAttributes = ViewBindings.findChildViewById(rootView, id);
      if (lvHotelAttributes == null) {
        break missingId;
      }

      // The three spinners are looked up like any other view; the binding does not configure them.
      id = R.id.s_catering;
      NoInstanceStateSpinner sCatering = ViewBindings.findChildViewById(rootView, id);
      if (sCatering == null) {
        break missingId;
      }

      id = R.id.s_roomtype;
      NoInstanceStateSpinner sRoomtype = ViewBindings.findChildViewById(rootView, id);
      if (sRoomtype == null) {
        break missingId;
      }

      id = R.id.s_sport_offers;
      NoInstanceStateSpinner sSportOffers = ViewBindings.findChildViewById(rootView, id);
      if (sSportOffers == null) {
        break missingId;
      }

      id = R.id.tv_hotel_category;
      TextView tvHotelCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCategory == null) {
        break missingId;
      }

      id = R.id.v_hotel_category;
      HotelCategorySelectionBar vHotelCategory = ViewBindings.findChildViewById(rootView, id);
      if (vHotelCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups have succeeded.
      return new SearchFragmentOtherSectionBinding((LinearLayout) rootView, llHotelCategory,
          llSportOffers, lvExtras, lvHotelAttributes, sCatering, sRoomtype, sSportOffers,
          tvHotelCategory, vHotelCategory);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a binding with null required fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
