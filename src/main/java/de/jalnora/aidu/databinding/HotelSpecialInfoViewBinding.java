/*
 * Binds the label and the two icons of the hotel_special_info_view layout, using the caller's
 * parent as the binding's root instead of a separate layout root. inflate adds the layout's views
 * straight into the parent and then calls bind on that parent. bind looks up the three children by
 * ID in a fixed order. It returns a binding only when all three are found, and otherwise throws
 * naming the first ID that is missing.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class HotelSpecialInfoViewBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate this is the caller's parent, so getRoot returns
   * that parent and not a view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hotelSpecialInfoLabel;

  @NonNull
  public final ImageView hotelSpecialInfoPrefixIcon;

  @NonNull
  public final ImageView hotelSpecialInfoSuffixIcon;

  private HotelSpecialInfoViewBinding(@NonNull View rootView,
      @NonNull TextView hotelSpecialInfoLabel, @NonNull ImageView hotelSpecialInfoPrefixIcon,
      @NonNull ImageView hotelSpecialInfoSuffixIcon) {
    this.rootView = rootView;
    this.hotelSpecialInfoLabel = hotelSpecialInfoLabel;
    this.hotelSpecialInfoPrefixIcon = hotelSpecialInfoPrefixIcon;
    this.hotelSpecialInfoSuffixIcon = hotelSpecialInfoSuffixIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSpecialInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind then
    // searches parent for the children.
    inflater.inflate(R.layout.hotel_special_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HotelSpecialInfoViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below, with id still
    // holding the ID that failed; a complete lookup returns from inside the block.
    missingId: {
      id = R.id.hotelSpecialInfo_label;
      TextView hotelSpecialInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotelSpecialInfoLabel == null) {
        break missingId;
      }

      id = R.id.hotelSpecialInfo_prefixIcon;
      ImageView hotelSpecialInfoPrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotelSpecialInfoPrefixIcon == null) {
        break missingId;
      }

      id = R.id.hotelSpecialInfo_suffix_Icon;
      ImageView hotelSpecialInfoSuffixIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotelSpecialInfoSuffixIcon == null) {
        break missingId;
      }

      return new HotelSpecialInfoViewBinding(rootView, hotelSpecialInfoLabel,
          hotelSpecialInfoPrefixIcon, hotelSpecialInfoSuffixIcon);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so a missing prefix
    // icon is reported by the name of hotelSpecialInfo_prefixIcon rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
