/*
 * Binds the five rating-bar image views of hotel_filter_rating_bar into final fields. This binding
 * cannot inflate a detached root. Its inflate always adds the layout's content into a parent the
 * caller supplies and then binds that parent, so getRoot returns the parent rather than a view of
 * its own. bind checks all five ids before constructing, so every instance holds five non-null
 * image views.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class HotelFilterRatingBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRatingBarPosFifth;

  @NonNull
  public final ImageView ivRatingBarPosFirst;

  @NonNull
  public final ImageView ivRatingBarPosFourth;

  @NonNull
  public final ImageView ivRatingBarPosSecond;

  @NonNull
  public final ImageView ivRatingBarPosThird;

  private HotelFilterRatingBarBinding(@NonNull View rootView, @NonNull ImageView ivRatingBarPosFifth,
      @NonNull ImageView ivRatingBarPosFirst, @NonNull ImageView ivRatingBarPosFourth,
      @NonNull ImageView ivRatingBarPosSecond, @NonNull ImageView ivRatingBarPosThird) {
    this.rootView = rootView;
    this.ivRatingBarPosFifth = ivRatingBarPosFifth;
    this.ivRatingBarPosFirst = ivRatingBarPosFirst;
    this.ivRatingBarPosFourth = ivRatingBarPosFourth;
    this.ivRatingBarPosSecond = ivRatingBarPosSecond;
    this.ivRatingBarPosThird = ivRatingBarPosThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, and a null parent is rejected up front with a
   * NullPointerException naming parent.
   */
  @NonNull
  public static HotelFilterRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, so parent now contains
    // the rating-bar views.
    inflater.inflate(R.layout.hotel_filter_rating_bar, parent);
    // The parent, not a freshly inflated view, becomes the binding root, and the five ids are
    // searched for under it.
    return bind(parent);
  }

  @NonNull
  public static HotelFilterRatingBarBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    // Ids are checked in the order Fifth, First, Fourth, Second, Third, not in rating order; if
    // posFirst and posThird were both absent, the message names posFirst because it is checked
    // earlier.
    missingId: {
      id = R.id.ivRatingBar_posFifth;
      ImageView ivRatingBarPosFifth = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingBarPosFifth == null) {
        break missingId;
      }

      id = R.id.ivRatingBar_posFirst;
      ImageView ivRatingBarPosFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingBarPosFirst == null) {
        break missingId;
      }

      id = R.id.ivRatingBar_posFourth;
      ImageView ivRatingBarPosFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingBarPosFourth == null) {
        break missingId;
      }

      id = R.id.ivRatingBar_posSecond;
      ImageView ivRatingBarPosSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingBarPosSecond == null) {
        break missingId;
      }

      id = R.id.ivRatingBar_posThird;
      ImageView ivRatingBarPosThird = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingBarPosThird == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view can serve as the root of this
      // binding.
      return new HotelFilterRatingBarBinding(rootView, ivRatingBarPosFifth, ivRatingBarPosFirst,
          ivRatingBarPosFourth, ivRatingBarPosSecond, ivRatingBarPosThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
