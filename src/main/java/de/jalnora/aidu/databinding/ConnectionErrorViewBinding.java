/*
 * Binds connection_error_view: a RelativeLayout root containing a LinearLayout text container and
 * two TextViews, one for the error message and one for the retry prompt. inflate inflates the
 * layout detached, attaches it only on request, and delegates to bind. bind checks the three
 * children in a fixed order and throws naming the first missing one.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class ConnectionErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvTryAgain;

  private ConnectionErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout textContainer, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation keeps the RelativeLayout root as the view passed to bind.
    View root = inflater.inflate(R.layout.connection_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionErrorViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The checks run in the order text_container, tv_error_message, tv_try_again. For example, if
    // both TextViews are missing, the message names tv_error_message because it is checked first.
    missingId: {
      id = R.id.text_container;
      // The type comes from the variable; a child with this id that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found, so a wrong
      // root type fails last.
      return new ConnectionErrorViewBinding((RelativeLayout) rootView, textContainer,
          tvErrorMessage, tvTryAgain);
    }
    // The numeric id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
