package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

/**
 * The type Favorites list item undo binding.
 */
public final class FavoritesListItemUndoBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * The Ib undo.
   */
  public final ImageButton ibUndo;

  /**
   * The Rl favorites deleted.
   */
  public final RelativeLayout rlFavoritesDeleted;

  /**
   * The Tv deleted.
   */
  public final TextView tvDeleted;

  /**
   * The Tv undo.
   */
  public final TextView tvUndo;

  /**
   * rootView and rlFavoritesDeleted always refer to the same RelativeLayout object.
   */
  private FavoritesListItemUndoBinding(RelativeLayout rootView, ImageButton ibUndo,
                                       RelativeLayout rlFavoritesDeleted, TextView tvDeleted,
                                       TextView tvUndo) {
    this.rootView = rootView;
    this.ibUndo = ibUndo;
    this.rlFavoritesDeleted = rlFavoritesDeleted;
    this.tvDeleted = tvDeleted;
    this.tvUndo = tvUndo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate favorites list item undo binding.
   *
   * @param inflater the inflater
   * @return the favorites list item undo binding
   */
  public static FavoritesListItemUndoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate favorites list item undo binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the favorites list item undo binding
   */
  public static FavoritesListItemUndoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root and not the parent that bind
    // would otherwise receive.
    View root = inflater.inflate(R.layout.favorites_list_item_undo, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind favorites list item undo binding.
   *
   * @param rootView the root view
   * @return the favorites list item undo binding
   */
  public static FavoritesListItemUndoBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ib_undo;
      ImageButton ibUndo = ViewBindings.findChildViewById(rootView, id);
      if (ibUndo == null) {
        break missingId;
      }

      // The root itself carries the rl_favorites_deleted id, so it needs no lookup and can never
      // be the missing view.
      RelativeLayout rlFavoritesDeleted = (RelativeLayout) rootView;

      id = R.id.tv_deleted;
      TextView tvDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleted == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout. The same root
      // fills two fields.
      return new FavoritesListItemUndoBinding((RelativeLayout) rootView, ibUndo, rlFavoritesDeleted,
          tvDeleted, tvUndo);
    }
    // id holds the first failed lookup, checked in the order ib_undo, tv_deleted, tv_undo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
