/*
 * Binds the travellers section: two NoInstanceStateSpinner fields and a ChildAgeSelectionView
 * under a LinearLayout root. inflate builds the tree and calls bind. bind requires all three
 * children and throws a NullPointerException with the resource name of the first one missing.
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
import de.jalnora.aidu.search.ui.ChildAgeSelectionView;

public final class SearchFragmentTravellersSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported before any other.
   */
  @NonNull
  public final NoInstanceStateSpinner sAdults;

  @NonNull
  public final NoInstanceStateSpinner sChildren;

  @NonNull
  public final ChildAgeSelectionView vChildAges;

  private SearchFragmentTravellersSectionBinding(@NonNull LinearLayout rootView,
      @NonNull NoInstanceStateSpinner sAdults, @NonNull NoInstanceStateSpinner sChildren,
      @NonNull ChildAgeSelectionView vChildAges) {
    this.rootView = rootView;
    this.sAdults = sAdults;
    this.sChildren = sChildren;
    this.vChildAges = vChildAges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentTravellersSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentTravellersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment_travellers_section, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentTravellersSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is sAdults, sChildren, vChildAges. A missing s_children leaves id at
      // R.id.s_children for the error message.
      id = R.id.s_adults;
      NoInstanceStateSpinner sAdults = ViewBindings.findChildViewById(rootView, id);
      if (sAdults == null) {
        break missingId;
      }

      id = R.id.s_children;
      NoInstanceStateSpinner sChildren = ViewBindings.findChildViewById(rootView, id);
      if (sChildren == null) {
        break missingId;
      }

      id = R.id.v_child_ages;
      ChildAgeSelectionView vChildAges = ViewBindings.findChildViewById(rootView, id);
      if (vChildAges == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three lookups succeed; another root type
      // throws ClassCastException.
      return new SearchFragmentTravellersSectionBinding((LinearLayout) rootView, sAdults, sChildren,
          vChildAges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
