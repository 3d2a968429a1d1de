/*
 * Holds typed references to the views of the hotel-description activity layout, each found once by
 * id. inflate creates the view tree and hands it to bind, which looks up each required child in
 * turn and throws, naming the first one not found. getRoot returns the root ConstraintLayout.
 */
package de.quarevio.aidu.hoteldescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.quarevio.aidu.hoteldescription.R;

public final class ActivityHotelDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View doneButton;

  @NonNull
  public final FrameLayout hotelDescriptionFragmentContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppBarLayout toolBarContainer;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityHotelDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View doneButton, @NonNull FrameLayout hotelDescriptionFragmentContainer,
      @NonNull Toolbar toolBar, @NonNull AppBarLayout toolBarContainer) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.hotelDescriptionFragmentContainer = hotelDescriptionFragmentContainer;
    this.toolBar = toolBar;
    this.toolBarContainer = toolBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned root is the layout's own view rather
    // than parent; attaching is done by hand below, and attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hotel_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelDescriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Each lookup breaks out of this block on a miss, which skips the constructor and leaves id at
    // the missing view; the first missing view in the order below is the one reported.
    missingId: {
      id = R.id.doneButton;
      View doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.hotelDescriptionFragmentContainer;
      FrameLayout hotelDescriptionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelDescriptionFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarContainer;
      AppBarLayout toolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityHotelDescriptionBinding((ConstraintLayout) rootView, doneButton,
          hotelDescriptionFragmentContainer, toolBar, toolBarContainer);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
