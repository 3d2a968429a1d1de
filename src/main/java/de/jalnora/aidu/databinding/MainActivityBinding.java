/*
 * Binds the main_activity layout, whose root DrawerLayout is also exposed as dlMainDrawer. The
 * fragment wrapper, navigation view, toolbar and error view are found by ID. inflate builds the
 * tree and hands its root to bind, which checks the required views in order and throws naming the
 * first missing one. flSearchFragment is allowed to stay null, so callers must null-check it but
 * can use the other fields directly.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ConnectionErrorView_;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dlMainDrawer;

  @NonNull
  public final FrameLayout flFragmentWrapper;

  /**
   * Null when the inflated layout lacks fl_search_fragment. It is the only field bind lets stay
   * null.
   */
  @Nullable
  public final FrameLayout flSearchFragment;

  @NonNull
  public final NavigationView nvNavigation;

  @NonNull
  public final Toolbar tbMainBar;

  @NonNull
  public final ConnectionErrorView_ vError;

  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlMainDrawer,
      @NonNull FrameLayout flFragmentWrapper, @Nullable FrameLayout flSearchFragment,
      @NonNull NavigationView nvNavigation, @NonNull Toolbar tbMainBar,
      @NonNull ConnectionErrorView_ vError) {
    this.rootView = rootView;
    this.dlMainDrawer = dlMainDrawer;
    this.flFragmentWrapper = flFragmentWrapper;
    this.flSearchFragment = flSearchFragment;
    this.nvNavigation = nvNavigation;
    this.tbMainBar = tbMainBar;
    this.vError = vError;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation. The view is added to parent below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the drawer, so no lookup is needed. A root that is not a DrawerLayout
      // throws ClassCastException here, before any ID check.
      DrawerLayout dlMainDrawer = (DrawerLayout) rootView;

      id = R.id.fl_fragment_wrapper;
      FrameLayout flFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentWrapper == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      id = R.id.fl_search_fragment;
      // No null check follows, so absence yields a null field here rather than an exception.
      FrameLayout flSearchFragment = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nv_navigation;
      NavigationView nvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (nvNavigation == null) {
        break missingId;
      }

      id = R.id.tb_main_bar;
      Toolbar tbMainBar = ViewBindings.findChildViewById(rootView, id);
      if (tbMainBar == null) {
        break missingId;
      }

      id = R.id.v_error;
      ConnectionErrorView_ vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      return new MainActivityBinding((DrawerLayout) rootView, dlMainDrawer, flFragmentWrapper,
          flSearchFragment, nvNavigation, tbMainBar, vError);
    }
    // id still holds the ID of the failed lookup. For example, a layout lacking the toolbar ends
    // here with R.id.tb_main_bar, since fl_search_fragment never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
