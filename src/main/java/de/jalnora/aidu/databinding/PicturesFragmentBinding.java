/*
 * Binds the pictures_fragment layout; its root is held as a plain View and is also exposed as
 * absListPictures, so no child lookup takes place.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.jalnora.aidu.R;

public final class PicturesFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View absListPictures;

  private PicturesFragmentBinding(@NonNull View rootView, @NonNull View absListPictures) {
    this.rootView = rootView;
    this.absListPictures = absListPictures;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing true for attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.pictures_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturesFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both fields, so absListPictures and getRoot return one view, and
    // no cast is made on its type.
    return new PicturesFragmentBinding(rootView, rootView);
  }
}
