/*
 * Binds the search form layout, whose LinearLayout root holds two required views and two optional
 * CardView slots. bind resolves all four by ID but fails only when the required FrameLayout or the
 * reset view is missing. A missing card leaves its field null, so callers must check
 * cvDestinationSelection and cvOptOrganizer before use.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class SearchFragmentSearchFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final CardView cvDestinationSelection;

  @NonNull
  public final FrameLayout cvFlightTimesSliders;

  @Nullable
  public final CardView cvOptOrganizer;

  @NonNull
  public final View vReset;

  private SearchFragmentSearchFormBinding(@NonNull LinearLayout rootView,
      @Nullable CardView cvDestinationSelection, @NonNull FrameLayout cvFlightTimesSliders,
      @Nullable CardView cvOptOrganizer, @NonNull View vReset) {
    this.rootView = rootView;
    this.cvDestinationSelection = cvDestinationSelection;
    this.cvFlightTimesSliders = cvFlightTimesSliders;
    this.cvOptOrganizer = cvOptOrganizer;
    this.vReset = vReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentSearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentSearchFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.search_fragment_search_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentSearchFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing;
    // the card views are optional.
    int id;
    missingId: {
      // No id assignment and no null check, so an absent card does not stop binding.
      CardView cvDestinationSelection = ViewBindings.findChildViewById(rootView,
          R.id.cv_destination_selection);

      // id is set only for required views, so the error message can never name an optional card.
      id = R.id.cv_flight_times_sliders;
      FrameLayout cvFlightTimesSliders = ViewBindings.findChildViewById(rootView, id);
      if (cvFlightTimesSliders == null) {
        break missingId;
      }

      CardView cvOptOrganizer = ViewBindings.findChildViewById(rootView, R.id.cv_opt_organizer);

      id = R.id.v_reset;
      View vReset = ViewBindings.findChildViewById(rootView, id);
      if (vReset == null) {
        break missingId;
      }

      // The card arguments may be null here, while the two required ones are guaranteed non-null.
      return new SearchFragmentSearchFormBinding((LinearLayout) rootView, cvDestinationSelection,
          cvFlightTimesSliders, cvOptOrganizer, vReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
