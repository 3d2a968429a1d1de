/*
 * Binds the destination_selection_action_bar layout, whose root may be any View and whose single
 * child ll_cancel is nullable. Unlike the bindings with required views, bind never throws for a
 * missing child; it records null instead, so anyone using llCancel must check it first.
 * DestinationSelectionFragmentBinding builds one of these for its nested bar.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class DestinationSelectionActionBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null whenever the bound tree has no view with id ll_cancel.
   */
  @Nullable
  public final TextView llCancel;

  private DestinationSelectionActionBarBinding(@NonNull View rootView, @Nullable TextView llCancel) {
    this.rootView = rootView;
    this.llCancel = llCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationSelectionActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationSelectionActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned as-is, so bind always receives the bar's own
    // root.
    View root = inflater.inflate(R.layout.destination_selection_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationSelectionActionBarBinding bind(@NonNull View rootView) {
    // The cancel view is optional in this layout.
    TextView llCancel = ViewBindings.findChildViewById(rootView, R.id.ll_cancel);

    // The root is stored as a plain View, so a root of any class is accepted without a cast.
    return new DestinationSelectionActionBarBinding(rootView, llCancel);
  }
}
