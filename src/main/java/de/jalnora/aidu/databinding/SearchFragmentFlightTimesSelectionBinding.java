/*
 * Gives typed access to the flight times selection layout. Its ConstraintLayout root holds title
 * and text views plus two FrameLayout containers, one inbound and one outbound. inflate creates
 * the tree detached, optionally adds it to a parent, then hands it to bind. bind resolves all
 * seven children by ID in a fixed order. If any lookup fails, bind throws with the resource name
 * of the first ID not found, so no half-filled binding is ever returned.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class SearchFragmentFlightTimesSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightSlidersTitle;

  @NonNull
  public final TextView inboundRangeTitle;

  /**
   * Typed as FrameLayout; the binding only holds the container and adds no children to it.
   */
  @NonNull
  public final FrameLayout inboundSliderContainer;

  @NonNull
  public final TextView inboundSliderText;

  @NonNull
  public final TextView outboundRangeTitle;

  @NonNull
  public final FrameLayout outboundSliderContainer;

  @NonNull
  public final TextView outboundSliderText;

  private SearchFragmentFlightTimesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightSlidersTitle, @NonNull TextView inboundRangeTitle,
      @NonNull FrameLayout inboundSliderContainer, @NonNull TextView inboundSliderText,
      @NonNull TextView outboundRangeTitle, @NonNull FrameLayout outboundSliderContainer,
      @NonNull TextView outboundSliderText) {
    this.rootView = rootView;
    this.flightSlidersTitle = flightSlidersTitle;
    this.inboundRangeTitle = inboundRangeTitle;
    this.inboundSliderContainer = inboundSliderContainer;
    this.inboundSliderText = inboundSliderText;
    this.outboundRangeTitle = outboundRangeTitle;
    this.outboundSliderContainer = outboundSliderContainer;
    this.outboundSliderText = outboundSliderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentFlightTimesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentFlightTimesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value stays the inflated root. With true, the inflater
    // would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.search_fragment_flight_times_selection, parent, false);
    // Requires a non-null parent when true, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentFlightTimesSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup. If inboundSliderText is missing, the first three checks
      // pass, id becomes R.id.inboundSliderText, and the break carries that value to the throw.
      id = R.id.flightSlidersTitle;
      TextView flightSlidersTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightSlidersTitle == null) {
        break missingId;
      }

      id = R.id.inboundRangeTitle;
      TextView inboundRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboundRangeTitle == null) {
        break missingId;
      }

      id = R.id.inboundSliderContainer;
      FrameLayout inboundSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboundSliderContainer == null) {
        break missingId;
      }

      id = R.id.inboundSliderText;
      TextView inboundSliderText = ViewBindings.findChildViewById(rootView, id);
      if (inboundSliderText == null) {
        break missingId;
      }

      id = R.id.outboundRangeTitle;
      TextView outboundRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (outboundRangeTitle == null) {
        break missingId;
      }

      id = R.id.outboundSliderContainer;
      FrameLayout outboundSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (outboundSliderContainer == null) {
        break missingId;
      }

      id = R.id.outboundSliderText;
      TextView outboundSliderText = ViewBindings.findChildViewById(rootView, id);
      if (outboundSliderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all seven children were found.
      return new SearchFragmentFlightTimesSelectionBinding((ConstraintLayout) rootView,
          flightSlidersTitle, inboundRangeTitle, inboundSliderContainer, inboundSliderText,
          outboundRangeTitle, outboundSliderContainer, outboundSliderText);
    }
    // Converts the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
