/*
 * Gives typed access to the phone_call_layout views: the phone icon, the call label and the inline
 * conditions text, with the root LinearLayout also exposed as llPhone. Both inflate overloads
 * build the tree and pass it to bind, which looks up every required child by id and throws if any
 * is absent.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class PhoneCallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCallLabel;

  @NonNull
  public final TextView tvPhoneConditionsInline;

  private PhoneCallLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoneIcon,
      @NonNull LinearLayout llPhone, @NonNull TextView tvCallLabel,
      @NonNull TextView tvPhoneConditionsInline) {
    this.rootView = rootView;
    this.ivPhoneIcon = ivPhoneIcon;
    this.llPhone = llPhone;
    this.tvCallLabel = tvCallLabel;
    this.tvPhoneConditionsInline = tvPhoneConditionsInline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens below by hand, so passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.phone_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves the id of the first missing view; if
    // tv_call_label is absent, the message names tv_call_label.
    missingId: {
      id = R.id.iv_phone_icon;
      ImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      // The root itself serves as llPhone, so no lookup or null check is needed; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout llPhone = (LinearLayout) rootView;

      id = R.id.tv_call_label;
      TextView tvCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCallLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_conditions_inline;
      TextView tvPhoneConditionsInline = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneConditionsInline == null) {
        break missingId;
      }

      return new PhoneCallLayoutBinding((LinearLayout) rootView, ivPhoneIcon, llPhone, tvCallLabel,
          tvPhoneConditionsInline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
