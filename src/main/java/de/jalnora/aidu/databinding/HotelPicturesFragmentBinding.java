/*
 * Wraps the hotel pictures fragment layout, which has a LinearLayout root, and exposes six
 * required child views as final fields. inflate creates the view tree and passes its root to bind.
 * bind resolves every ID in order and throws on the first one that is missing, naming it in the
 * message.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ConnectionErrorView_;
import de.jalnora.commons.ui.TabBarView_;

public final class HotelPicturesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frProgress;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final ConnectionErrorView_ vError;

  @NonNull
  public final TabBarView_ vTabBarView;

  @NonNull
  public final ViewPager vpCategories;

  /**
   * Private; bind is the only caller and has already verified each view.
   */
  private HotelPicturesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frProgress, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull ConnectionErrorView_ vError, @NonNull TabBarView_ vTabBarView,
      @NonNull ViewPager vpCategories) {
    this.rootView = rootView;
    this.frProgress = frProgress;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.vError = vError;
    this.vTabBarView = vTabBarView;
    this.vpCategories = vpCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelPicturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelPicturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned View is the layout root itself; attaching below is
    // done by hand.
    View root = inflater.inflate(R.layout.hotel_pictures_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate always passes false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelPicturesFragmentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup; after a failed lookup it identifies the view to report.
    int id;
    missingId: {
      id = R.id.fr_progress;
      FrameLayout frProgress = ViewBindings.findChildViewById(rootView, id);
      if (frProgress == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.v_error;
      // findChildViewById returns whatever view has this ID, and assigning it to the declared
      // custom type casts it; a view of another class throws ClassCastException here rather than
      // the missing-view error.
      ConnectionErrorView_ vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      id = R.id.v_tab_bar_view;
      TabBarView_ vTabBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTabBarView == null) {
        break missingId;
      }

      id = R.id.vp_categories;
      ViewPager vpCategories = ViewBindings.findChildViewById(rootView, id);
      if (vpCategories == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the type of the layout root.
      return new HotelPicturesFragmentBinding((LinearLayout) rootView, frProgress, tvFirst,
          tvSecond, vError, vTabBarView, vpCategories);
    }
    // Reached only through a break; resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
