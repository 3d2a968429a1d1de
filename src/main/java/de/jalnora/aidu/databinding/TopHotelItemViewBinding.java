/*
 * Binds the views of the top_hotel_item_view layout to typed fields, so callers can reach the deal
 * card's headline, icon, label, price and teaser without their own lookups. Both inflate overloads
 * end in bind. bind resolves each child by ID in a fixed order and builds an immutable holder, and
 * a missing child stops it with an exception naming that ID. The root FrameLayout is also exposed
 * as dealContainer.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class TopHotelItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout dealCardContainer;

  /**
   * bind does not look this up among the children; it casts the root into this field, so it is the
   * same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout dealContainer;

  @NonNull
  public final TextView dealHeadline;

  @NonNull
  public final ImageView dealIcon;

  @NonNull
  public final TextView dealLabel;

  @NonNull
  public final TextView dealPrice;

  @NonNull
  public final TextView dealTeaser;

  private TopHotelItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dealCardContainer, @NonNull FrameLayout dealContainer,
      @NonNull TextView dealHeadline, @NonNull ImageView dealIcon, @NonNull TextView dealLabel,
      @NonNull TextView dealPrice, @NonNull TextView dealTeaser) {
    this.rootView = rootView;
    this.dealCardContainer = dealCardContainer;
    this.dealContainer = dealContainer;
    this.dealHeadline = dealHeadline;
    this.dealIcon = dealIcon;
    this.dealLabel = dealLabel;
    this.dealPrice = dealPrice;
    this.dealTeaser = dealTeaser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopHotelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopHotelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies LayoutParams and the returned view
    // is the layout's own root rather than parent; attaching is the separate addView step below.
    View root = inflater.inflate(R.layout.top_hotel_item_view, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopHotelItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and falls through to the error code, with id still
    // holding the ID that failed, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.dealCardContainer;
      // findChildViewById searches beneath rootView, and a null result means no child carries this
      // ID.
      ConstraintLayout dealCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealCardContainer == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a FrameLayout throws ClassCastException here
      // instead of the missing-ID error.
      FrameLayout dealContainer = (FrameLayout) rootView;

      id = R.id.dealHeadline;
      TextView dealHeadline = ViewBindings.findChildViewById(rootView, id);
      if (dealHeadline == null) {
        break missingId;
      }

      id = R.id.dealIcon;
      ImageView dealIcon = ViewBindings.findChildViewById(rootView, id);
      if (dealIcon == null) {
        break missingId;
      }

      id = R.id.dealLabel;
      TextView dealLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealLabel == null) {
        break missingId;
      }

      id = R.id.dealPrice;
      TextView dealPrice = ViewBindings.findChildViewById(rootView, id);
      if (dealPrice == null) {
        break missingId;
      }

      id = R.id.dealTeaser;
      TextView dealTeaser = ViewBindings.findChildViewById(rootView, id);
      if (dealTeaser == null) {
        break missingId;
      }

      return new TopHotelItemViewBinding((FrameLayout) rootView, dealCardContainer, dealContainer,
          dealHeadline, dealIcon, dealLabel, dealPrice, dealTeaser);
    }
    // getResourceName turns the int ID into its package:type/entry name; if dealPrice were
    // missing, the message would end in id/dealPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
