/*
 * Binds the imprint_fragment layout: a ScrollView root that holds an included webview layout and a
 * version text view. bind finds the include's root by l_webview and wraps it in its own
 * WebviewFragmentBinding, then looks up tv_version. The first ID that cannot be found is reported
 * by name in a thrown NullPointerException.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

/**
 * Generated from imprint_fragment.xml
 */
public final class ImprintFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding of the included layout; its views are reached through this object and not as
   * fields of this class.
   */
  @NonNull
  public final WebviewFragmentBinding lWebview;

  @NonNull
  public final TextView tvVersion;

  private ImprintFragmentBinding(@NonNull ScrollView rootView,
      @NonNull WebviewFragmentBinding lWebview, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.lWebview = lWebview;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImprintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ScrollView root, not the parent, is bound.
    View root = inflater.inflate(R.layout.imprint_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImprintFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.l_webview;
      // Looked up as a plain View because its contents are bound by the nested binding below.
      View lWebview = ViewBindings.findChildViewById(rootView, id);
      if (lWebview == null) {
        break missingId;
      }
      // Runs before tv_version is checked, so a failure inside the nested bind throws first; if
      // tv_version is then missing, the nested binding is discarded.
      WebviewFragmentBinding binding_lWebview = WebviewFragmentBinding.bind(lWebview);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ImprintFragmentBinding((ScrollView) rootView, binding_lWebview, tvVersion);
    }
    // id holds whichever of l_webview or tv_version failed, and getResourceName turns it into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
