/*
 * Binds the go_to_offers_button layout, whose root must be a LinearLayout, to typed fields for its
 * four price TextViews and its drop-shadow view. inflate builds the view tree and hands it to
 * bind, which looks up each child by id in a fixed order. bind either builds the binding with
 * every field non-null or throws, naming the first id it could not find.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class GoToOffersButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFromPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvPricePerPerson;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final View vDropShadow;

  private GoToOffersButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFromPrice,
      @NonNull TextView tvMinPrice, @NonNull TextView tvPricePerPerson,
      @NonNull TextView tvPriceSuffix, @NonNull View vDropShadow) {
    this.rootView = rootView;
    this.tvFromPrice = tvFromPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvPricePerPerson = tvPricePerPerson;
    this.tvPriceSuffix = tvPriceSuffix;
    this.vDropShadow = vDropShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoToOffersButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoToOffersButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so parent only supplies layout parameters;
    // only attachToParent decides attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.go_to_offers_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoToOffersButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the remaining lookups; for
    // example, if tv_min_price is absent, id still equals R.id.tv_min_price, the exception below
    // names that resource, and tv_price_per_person is never searched.
    missingId: {
      id = R.id.tv_from_price;
      TextView tvFromPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPrice == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_per_person;
      TextView tvPricePerPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerPerson == null) {
        break missingId;
      }

      id = R.id.tv_price_suffix;
      TextView tvPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.v_drop_shadow;
      View vDropShadow = ViewBindings.findChildViewById(rootView, id);
      if (vDropShadow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another class throws
      // ClassCastException here even when all five children were found.
      return new GoToOffersButtonBinding((LinearLayout) rootView, tvFromPrice, tvMinPrice,
          tvPricePerPerson, tvPriceSuffix, vDropShadow);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
