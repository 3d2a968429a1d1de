/*
 * Binds hotel_actionbar, a LinearLayout root that holds the hotel-name TextView and a RatingBar
 * from the app's commons package. Both inflate overloads delegate to bind. bind requires both
 * children and otherwise throws a NullPointerException that names the missing resource.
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
import de.jalnora.aidu.commons.ui.RatingBar;

public final class HotelActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final RatingBar vHotelCategory;

  private HotelActionbarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHotelName,
      @NonNull RatingBar vHotelCategory) {
    this.rootView = rootView;
    this.tvHotelName = tvHotelName;
    this.vHotelCategory = vHotelCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view because false is passed; parent only supplies layout
    // parameters, and addView below attaches it when asked, which throws on a null parent.
    View root = inflater.inflate(R.layout.hotel_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActionbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // tv_hotel_name is checked first; if it is absent, the error names it and v_hotel_category is
    // never searched.
    missingId: {
      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.v_hotel_category;
      // This is de.jalnora.aidu.commons.ui.RatingBar. A view of another class at this id fails the
      // cast instead of being reported as missing.
      RatingBar vHotelCategory = ViewBindings.findChildViewById(rootView, id);
      if (vHotelCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new HotelActionbarBinding((LinearLayout) rootView, tvHotelName, vHotelCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
