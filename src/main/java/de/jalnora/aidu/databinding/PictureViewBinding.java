/*
 * Wraps the picture_view layout, whose FrameLayout root holds two AspectRatioImageView_ children,
 * ivEmpty and ivPicture. inflate builds the tree from the resource and passes it to bind, which
 * resolves both children by id and fails with a NullPointerException naming the first one it
 * cannot find.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.AspectRatioImageView_;

public final class PictureViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectRatioImageView_ ivEmpty;

  @NonNull
  public final AspectRatioImageView_ ivPicture;

  private PictureViewBinding(@NonNull FrameLayout rootView, @NonNull AspectRatioImageView_ ivEmpty,
      @NonNull AspectRatioImageView_ ivPicture) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false while still giving the parent ties the root's layout params to
    // that parent. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, ivEmpty then ivPicture, and id tracks the current one, so a missing
    // iv_empty is reported even if iv_picture is also absent.
    missingId: {
      id = R.id.iv_empty;
      AspectRatioImageView_ ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      AspectRatioImageView_ ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new PictureViewBinding((FrameLayout) rootView, ivEmpty, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
