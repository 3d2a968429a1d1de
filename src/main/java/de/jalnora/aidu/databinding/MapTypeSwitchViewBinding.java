/*
 * Binds the map_type_switch_view layout, a LinearLayout holding two text views, tvRoadmapView and
 * tvSatelliteView. inflate builds the tree and hands its root to bind, which looks both up by ID
 * and stores them in final fields. bind throws if either is absent, so neither field is ever null.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class MapTypeSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoadmapView;

  @NonNull
  public final TextView tvSatelliteView;

  private MapTypeSwitchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRoadmapView, @NonNull TextView tvSatelliteView) {
    this.rootView = rootView;
    this.tvRoadmapView = tvRoadmapView;
    this.tvSatelliteView = tvSatelliteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTypeSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTypeSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view joins parent below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.map_type_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTypeSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the first view not found. For
      // example, it holds R.id.tv_satellite_view when only tv_roadmap_view exists.
      id = R.id.tv_roadmap_view;
      TextView tvRoadmapView = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadmapView == null) {
        break missingId;
      }

      id = R.id.tv_satellite_view;
      TextView tvSatelliteView = ViewBindings.findChildViewById(rootView, id);
      if (tvSatelliteView == null) {
        break missingId;
      }

      return new MapTypeSwitchViewBinding((LinearLayout) rootView, tvRoadmapView, tvSatelliteView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
