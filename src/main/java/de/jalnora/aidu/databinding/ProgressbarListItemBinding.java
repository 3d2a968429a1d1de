/*
 * Binds the progressbar_list_item layout, a LinearLayout root holding a ProgressBar and two
 * TextViews for a label and a percentage. inflate builds the tree and passes it to bind, which
 * resolves pb_progress, tv_label and tv_percentage in that order. It stops at the first one
 * missing and throws a NullPointerException that names it. No values are set on the views.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class ProgressbarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPercentage;

  private ProgressbarListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvLabel, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvLabel = tvLabel;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.progressbar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarListItemBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs. If pb_progress is found but tv_label is not, the
    // break leaves id at tv_label and the error names it, and tv_percentage is never checked.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      return new ProgressbarListItemBinding((LinearLayout) rootView, pbProgress, tvLabel,
          tvPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
