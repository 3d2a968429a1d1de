/*
 * Gives typed access to the checkbox, the text view and the root LinearLayout of
 * checkable_list_item. inflate inflates the layout detached, adds it to the parent only when
 * asked, then hands it to bind. bind looks up each required child by id and throws as soon as one
 * is absent, so a returned binding always has every field set.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class CheckableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final LinearLayout llCtvAirport;

  @NonNull
  public final TextView tvText;

  private CheckableListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheckbox,
      @NonNull LinearLayout llCtvAirport, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.llCtvAirport = llCtvAirport;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, not through inflate, keeps the returned root as the layout's own
    // root view.
    View root = inflater.inflate(R.layout.checkable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A failed lookup jumps out of the labelled block with id still holding the id that failed.
    // For example, if cb_checkbox is found but tv_text is not, the message names tv_text.
    missingId: {
      id = R.id.cb_checkbox;
      CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      // llCtvAirport is the root itself rather than a child, so it needs no null check and is the
      // same object that getRoot() returns.
      LinearLayout llCtvAirport = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CheckableListItemBinding((LinearLayout) rootView, cbCheckbox, llCtvAirport, tvText);
    }
    // getResourceName turns the numeric id into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
