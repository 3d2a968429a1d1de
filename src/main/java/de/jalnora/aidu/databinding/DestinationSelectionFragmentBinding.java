/*
 * Binds the destination_selection_fragment layout: a RelativeLayout root with an included action
 * bar, a FilteredEditText_ input and a ListView of suggestions. bind finds the action_bar view and
 * wraps it in its own DestinationSelectionActionBarBinding, so the nested bar is reached through
 * actionBar. Any missing required id aborts with an exception naming it.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.views.FilteredEditText_;

public final class DestinationSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view with id action_bar; its own llCancel may still be null even
   * though this field is not.
   */
  @NonNull
  public final DestinationSelectionActionBarBinding actionBar;

  @NonNull
  public final FilteredEditText_ etInput;

  @NonNull
  public final ListView lvSuggestions;

  private DestinationSelectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull DestinationSelectionActionBarBinding actionBar,
      @NonNull FilteredEditText_ etInput, @NonNull ListView lvSuggestions) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.etInput = etInput;
    this.lvSuggestions = lvSuggestions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the fragment's RelativeLayout root and not the parent.
    View root = inflater.inflate(R.layout.destination_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationSelectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      // Looked up as a plain View so the included bar's root may be of any class before it is
      // wrapped.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Wrapping the bar cannot fail for a missing child, because
      // DestinationSelectionActionBarBinding.bind treats ll_cancel as optional.
      DestinationSelectionActionBarBinding binding_actionBar = DestinationSelectionActionBarBinding.bind(actionBar);

      id = R.id.et_input;
      FilteredEditText_ etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.lv_suggestions;
      ListView lvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (lvSuggestions == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DestinationSelectionFragmentBinding((RelativeLayout) rootView, binding_actionBar,
          etInput, lvSuggestions);
    }
    // For example, a layout without et_input yields a message ending in ":id/et_input", because
    // the action bar was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
