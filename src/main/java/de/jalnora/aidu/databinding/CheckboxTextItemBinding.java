/*
 * Gives typed access to the checkbox, the text view and the root LinearLayout of
 * checkbox_text_item. inflate inflates the layout detached, adds it to the parent only when asked,
 * and passes the root to bind. bind finds each required child by id and throws if one is absent,
 * so any binding it returns has all fields filled.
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

public final class CheckboxTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final LinearLayout llCtvAirport;

  @NonNull
  public final TextView tvText;

  private CheckboxTextItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheckbox,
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
  public static CheckboxTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent after inflation keeps the view handed to bind the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.checkbox_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxTextItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Any lookup that fails breaks out with id still holding the failing id. If cb_checkbox is
    // present but tv_text is missing, the message names tv_text.
    missingId: {
      id = R.id.cb_checkbox;
      CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself, and it is the same object that
      // getRoot() returns.
      LinearLayout llCtvAirport = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CheckboxTextItemBinding((LinearLayout) rootView, cbCheckbox, llCtvAirport, tvText);
    }
    // The numeric id is turned into its resource name so the error message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
