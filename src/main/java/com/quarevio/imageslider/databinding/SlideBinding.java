/*
 * Wraps the slide layout, whose only view is the ImageView at its root. inflate creates it, and
 * bind checks and casts that root.
 */
package com.quarevio.imageslider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarevio.imageslider.R;

/**
 * Binds the layout slide, whose root is the ImageView itself. slideImage and the root are the same
 * view.
 */
public final class SlideBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView slideImage;

  private SlideBinding(@NonNull ImageView rootView, @NonNull ImageView slideImage) {
    this.rootView = rootView;
    this.slideImage = slideImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideBinding bind(@NonNull View rootView) {
    // There is no child to search for, so the only checks are this null test and the cast below.
    // The cast throws ClassCastException for a root that is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView slideImage = (ImageView) rootView;

    return new SlideBinding((ImageView) rootView, slideImage);
  }
}
