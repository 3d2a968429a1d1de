/*
 * Binds the menu_notification_counter layout, a FrameLayout holding one text view,
 * notificationCounter. inflate builds the tree and passes its root to bind. With a single required
 * child, bind needs no labeled block and simply returns when the lookup succeeds.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class MenuNotificationCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationCounter;

  private MenuNotificationCounterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationCounter) {
    this.rootView = rootView;
    this.notificationCounter = notificationCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNotificationCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNotificationCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is added below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_notification_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNotificationCounterBinding bind(@NonNull View rootView) {
      int id = R.id.notification_counter;
      TextView notificationCounter = ViewBindings.findChildViewById(rootView, id);
      // Returning on success leaves the throw below as the path for a missing counter. A root that
      // is not a FrameLayout throws ClassCastException at the cast instead.
      if (notificationCounter != null) {
          return new MenuNotificationCounterBinding((FrameLayout) rootView, notificationCounter);
      }

      // The message names the counter ID as a resource name rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
