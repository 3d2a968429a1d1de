/*
 * Binds the search fragment layout: a RelativeLayout root that is also exposed as
 * rlSearchFragmentRoot, plus a ScrollView and a TextView found by id. bind casts the root first
 * and then looks up the two children in order. A missing child ends creation with an exception
 * naming its resource.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSearchFragmentRoot;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TextView tvSearch;

  private SearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSearchFragmentRoot, @NonNull ScrollView svScroll,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.rlSearchFragmentRoot = rlSearchFragmentRoot;
    this.svScroll = svScroll;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added later, so a true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root doubles as rlSearchFragmentRoot. The cast happens before the lookups, so a wrong
      // root type fails before any missing-id check.
      RelativeLayout rlSearchFragmentRoot = (RelativeLayout) rootView;

      // sv_scroll is checked before tv_search; if both are missing, only sv_scroll is reported.
      id = R.id.sv_scroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new SearchFragmentBinding((RelativeLayout) rootView, rlSearchFragmentRoot, svScroll,
          tvSearch);
    }
    // The id left in id after the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
