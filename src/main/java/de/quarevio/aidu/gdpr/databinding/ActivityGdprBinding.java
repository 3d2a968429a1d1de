/*
 * Holds typed references to the views of the activity_gdpr layout: a CoordinatorLayout root, a
 * FrameLayout wrapper and a Toolbar. inflate builds the view hierarchy and passes its root to
 * bind. bind looks up each child by ID and throws if one is absent, so every instance it returns
 * holds non-null views.
 */
package de.quarevio.aidu.gdpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.quarevio.aidu.gdpr.R;

public final class ActivityGdprBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout gdprFragmentWrapper;

  @NonNull
  public final androidx.appcompat.widget.Toolbar gdprToolbarView;

  private ActivityGdprBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout gdprFragmentWrapper,
      @NonNull androidx.appcompat.widget.Toolbar gdprToolbarView) {
    this.rootView = rootView;
    this.gdprFragmentWrapper = gdprFragmentWrapper;
    this.gdprToolbarView = gdprToolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand afterwards, so the view returned
    // here is the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_gdpr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdprBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id holds the ID
    // of the lookup tried last, so the message names the first view that is missing.
    missingId: {
      id = R.id.gdprFragmentWrapper;
      FrameLayout gdprFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (gdprFragmentWrapper == null) {
        break missingId;
      }

      id = R.id.gdprToolbarView;
      androidx.appcompat.widget.Toolbar gdprToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (gdprToolbarView == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's CoordinatorLayout root; any other
      // view type throws ClassCastException.
      return new ActivityGdprBinding((CoordinatorLayout) rootView, gdprFragmentWrapper,
          gdprToolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
