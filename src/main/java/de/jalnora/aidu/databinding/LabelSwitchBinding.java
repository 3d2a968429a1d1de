/*
 * Binds the label_switch layout: a RelativeLayout root holding a Switch and its label text.
 * inflate inflates detached and adds the root to the parent only on request, so bind always sees
 * the layout root. bind looks up the switch and then the label, and throws naming whichever ID it
 * cannot find first.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class LabelSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The platform android.widget.Switch, found by sw_switch.
   */
  @NonNull
  public final Switch swSwitch;

  @NonNull
  public final TextView tvSwitchLabel;

  private LabelSwitchBinding(@NonNull RelativeLayout rootView, @NonNull Switch swSwitch,
      @NonNull TextView tvSwitchLabel) {
    this.rootView = rootView;
    this.swSwitch = swSwitch;
    this.tvSwitchLabel = tvSwitchLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.label_switch, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelSwitchBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    // Falling out of this block means a lookup failed, and id still holds that view's ID.
    missingId: {
      id = R.id.sw_switch;
      Switch swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }

      id = R.id.tv_switch_label;
      TextView tvSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLabel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other view throws ClassCastException.
      return new LabelSwitchBinding((RelativeLayout) rootView, swSwitch, tvSwitchLabel);
    }
    // Resolves the ID of sw_switch or tv_switch_label into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
