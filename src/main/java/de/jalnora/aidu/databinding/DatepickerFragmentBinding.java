/*
 * Binds the datepicker_fragment layout: a LinearLayout root holding two SearchDateView_ date
 * fields, a TabBarView_ mode selector, a CalendarPickerView from the timessquare library and a
 * done view. inflate loads the layout and hands its root to bind. bind looks up each child by id
 * in a fixed order and either builds the binding with all five views or throws, naming the first
 * absent id. The fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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

import com.squareup.timessquare.CalendarPickerView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.search.ui.SearchDateView_;
import de.jalnora.commons.ui.TabBarView_;

public final class DatepickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchDateView_ sdvDepartureDate;

  @NonNull
  public final SearchDateView_ sdvReturnDate;

  @NonNull
  public final TabBarView_ tbvDateSelectionMode;

  @NonNull
  public final CalendarPickerView vDatePicker;

  /**
   * Typed as plain View, so a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View vDone;

  private DatepickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SearchDateView_ sdvDepartureDate, @NonNull SearchDateView_ sdvReturnDate,
      @NonNull TabBarView_ tbvDateSelectionMode, @NonNull CalendarPickerView vDatePicker,
      @NonNull View vDone) {
    this.rootView = rootView;
    this.sdvDepartureDate = sdvDepartureDate;
    this.sdvReturnDate = sdvReturnDate;
    this.tbvDateSelectionMode = tbvDateSelectionMode;
    this.vDatePicker = vDatePicker;
    this.vDone = vDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatepickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatepickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root pick up the parent's layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.datepicker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatepickerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both date
      // views absent, only sdv_departure_date is named.
      id = R.id.sdv_departure_date;
      // findChildViewById returns null when no view under rootView has the id; a view of another
      // class with this id instead fails the assignment cast with ClassCastException.
      SearchDateView_ sdvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (sdvDepartureDate == null) {
        break missingId;
      }

      id = R.id.sdv_return_date;
      SearchDateView_ sdvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (sdvReturnDate == null) {
        break missingId;
      }

      id = R.id.tbv_date_selection_mode;
      TabBarView_ tbvDateSelectionMode = ViewBindings.findChildViewById(rootView, id);
      if (tbvDateSelectionMode == null) {
        break missingId;
      }

      id = R.id.v_date_picker;
      CalendarPickerView vDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (vDatePicker == null) {
        break missingId;
      }

      id = R.id.v_done;
      View vDone = ViewBindings.findChildViewById(rootView, id);
      if (vDone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new DatepickerFragmentBinding((LinearLayout) rootView, sdvDepartureDate,
          sdvReturnDate, tbvDateSelectionMode, vDatePicker, vDone);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing return date
    // gives a message ending in ":id/sdv_return_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a layout missing any required view never yields a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
