/*
 * Wraps the hotel slide view layout, which has a RelativeLayout root and three required children:
 * two images and a caption. inflate creates the view tree and passes its root to bind. bind finds
 * each child by ID in order and throws on the first one missing, so a binding exists only when all
 * three are present.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class HotelSlideViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotelImage;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final TextView tvSlideCaption;

  /**
   * Only bind calls this, after every view has been found.
   */
  private HotelSlideViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHotelImage,
      @NonNull ImageView ivLoadingIcon, @NonNull TextView tvSlideCaption) {
    this.rootView = rootView;
    this.ivHotelImage = ivHotelImage;
    this.ivLoadingIcon = ivLoadingIcon;
    this.tvSlideCaption = tvSlideCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; it is added to the parent
    // below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSlideViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup. For example, if only the caption is missing, it ends as
    // R.id.tv_slide_caption and that name appears in the error.
    int id;
    missingId: {
      id = R.id.iv_hotel_image;
      ImageView ivHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelImage == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_slide_caption;
      TextView tvSlideCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideCaption == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException.
      return new HotelSlideViewBinding((RelativeLayout) rootView, ivHotelImage, ivLoadingIcon,
          tvSlideCaption);
    }
    // Reached only through a break from the block above, with id naming the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
