/*
 * Holds direct references to the views of the activity_flight_details layout, found by id without
 * data binding. inflate creates the layout and hands the root to bind, which looks up each
 * required child in turn and builds the holder only when all four are present; otherwise it throws
 * an exception naming the first id it could not find.
 */
package de.quarevio.flightdetails.databinding;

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

import de.quarevio.flightdetails.R;

public final class ActivityFlightDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to ConstraintLayout, so a root of a different type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View doneButton;

  @NonNull
  public final FrameLayout flightDetailsFragmentContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppBarLayout toolBarContainer;

  private ActivityFlightDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View doneButton, @NonNull FrameLayout flightDetailsFragmentContainer,
      @NonNull Toolbar toolBar, @NonNull AppBarLayout toolBarContainer) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.flightDetailsFragmentContainer = flightDetailsFragmentContainer;
    this.toolBar = toolBar;
    this.toolBarContainer = toolBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards when attachToParent is true; with a
   * null parent that addView call throws NullPointerException, while a non-null parent still
   * supplies layout parameters during inflation.
   */
  @NonNull
  public static ActivityFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightDetailsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after any break out of missingId it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.doneButton;
      View doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.flightDetailsFragmentContainer;
      FrameLayout flightDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsFragmentContainer == null) {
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

      return new ActivityFlightDetailsBinding((ConstraintLayout) rootView, doneButton,
          flightDetailsFragmentContainer, toolBar, toolBarContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
