/*
 * Binds the navigation_drawer_header_view layout. inflate builds the ConstraintLayout tree and
 * passes its root to bind, which finds the logo image view and the mail address text view by ID
 * and stores them with the root in final fields. Both are required, so bind throws if either one
 * is missing.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class NavigationDrawerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvMailAddress;

  private NavigationDrawerHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppLogo, @NonNull TextView tvMailAddress) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.tvMailAddress = tvMailAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is added to parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_drawer_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the first view not found. For
      // example, it holds R.id.tv_mail_address when only iv_app_logo exists.
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_mail_address;
      TextView tvMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMailAddress == null) {
        break missingId;
      }

      return new NavigationDrawerHeaderViewBinding((ConstraintLayout) rootView, ivAppLogo,
          tvMailAddress);
    }
    // The exception message carries the resource name of that ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
