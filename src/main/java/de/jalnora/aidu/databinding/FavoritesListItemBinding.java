package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.favorites.ui.view.FavoritesSearchParamsView_;

/**
 * The type Favorites list item binding.
 */
public final class FavoritesListItemBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * The Ib delete.
   */
  public final ImageButton ibDelete;

  /**
   * The Sp search data.
   */
  public final FavoritesSearchParamsView_ spSearchData;

  /**
   * Instances are built only by bind, which passes every view only after its lookup succeeded, so
   * no field is ever null.
   */
  private FavoritesListItemBinding(FrameLayout rootView, ImageButton ibDelete,
                                   FavoritesSearchParamsView_ spSearchData) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.spSearchData = spSearchData;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate favorites list item binding.
   *
   * @param inflater the inflater
   * @return the favorites list item binding
   */
  public static FavoritesListItemBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate favorites list item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the favorites list item binding
   */
  public static FavoritesListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflate never attaches here: with attachToRoot true, inflate would return the parent instead
    // of the item root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.favorites_list_item, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind favorites list item binding.
   *
   * @param rootView the root view
   * @return the favorites list item binding
   */
  public static FavoritesListItemBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.sp_search_data;
      FavoritesSearchParamsView_ spSearchData = ViewBindings.findChildViewById(rootView, id);
      if (spSearchData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FavoritesListItemBinding((FrameLayout) rootView, ibDelete, spSearchData);
    }
    // Reached only after a null lookup. Just the first missing view is reported, and later ids are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
