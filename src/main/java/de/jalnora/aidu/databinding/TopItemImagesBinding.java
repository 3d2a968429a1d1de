/*
 * Binds two child views of the top_item_images layout and exposes them only as plain View.
 * Inflation here always adds the layout's content to the caller's parent and then binds the parent
 * itself, so getRoot() returns that parent.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class TopItemImagesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ivEmpty;

  @NonNull
  public final View ivImage;

  private TopItemImagesBinding(@NonNull View rootView, @NonNull View ivEmpty,
      @NonNull View ivImage) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the view and attaches it to the parent
   */
  @NonNull
  public static TopItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // ignored because binding works on parent directly.
    inflater.inflate(R.layout.top_item_images, parent);
    // Because the parent is bound, ivEmpty and ivImage are searched among all of parent's
    // children, including any that were there before this inflation.
    return TopItemImagesBinding.bind(parent);
  }

  @NonNull
  public static TopItemImagesBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, control leaves the block and id names that view in the thrown
    // message.
    missingId: {
      id = R.id.iv_empty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_image;
      View ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new TopItemImagesBinding(rootView, ivEmpty, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
