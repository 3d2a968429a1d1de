/*
 * Binds the search date section layout: a LinearLayout root containing a NoInstanceStateSpinner
 * for duration and a SelectedDatesView_ for the chosen dates. bind finds the spinner and then the
 * date view by id. Creation stops at the first one missing, with an error naming its resource.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.NoInstanceStateSpinner;
import de.jalnora.aidu.search.ui.SelectedDatesView_;

public final class SearchFragmentDateSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoInstanceStateSpinner sDuration;

  @NonNull
  public final SelectedDatesView_ vDateSelection;

  private SearchFragmentDateSectionBinding(@NonNull LinearLayout rootView,
      @NonNull NoInstanceStateSpinner sDuration, @NonNull SelectedDatesView_ vDateSelection) {
    this.rootView = rootView;
    this.sDuration = sDuration;
    this.vDateSelection = vDateSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentDateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentDateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added when asked; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_fragment_date_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentDateSectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id always holds the lookup that failed when the block is left by break.
    missingId: {
      // The spinner is looked up first; if both views are absent, s_duration is the one reported.
      id = R.id.s_duration;
      NoInstanceStateSpinner sDuration = ViewBindings.findChildViewById(rootView, id);
      if (sDuration == null) {
        break missingId;
      }

      id = R.id.v_date_selection;
      SelectedDatesView_ vDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (vDateSelection == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new SearchFragmentDateSectionBinding((LinearLayout) rootView, sDuration, vDateSelection);
    }
    // The failing id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
