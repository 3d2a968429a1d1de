/*
 * Binds the map_activity layout. inflate builds the RelativeLayout tree and passes its root to
 * bind, which finds the notice text view and vMapTypeSwitch by ID and keeps them with the root.
 * Both are required, so bind throws rather than return a partial binding.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.map.ui.MapTypeSwitchView_;

public final class MapActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final MapTypeSwitchView_ vMapTypeSwitch;

  private MapActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNotice,
      @NonNull MapTypeSwitchView_ vMapTypeSwitch) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
    this.vMapTypeSwitch = vMapTypeSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Adding to it happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the exception below can name the first view not
      // found. For example, it names R.id.v_map_type_switch when only tv_notice is present.
      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.v_map_type_switch;
      MapTypeSwitchView_ vMapTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vMapTypeSwitch == null) {
        break missingId;
      }

      return new MapActivityBinding((RelativeLayout) rootView, tvNotice, vMapTypeSwitch);
    }
    // The message carries the resource name of that ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
