/*
 * Binds the views of the web view fragment layout. inflate turns the layout into a view tree, and
 * bind looks up the wrapper frame, the load progress bar and the web view by id. bind keeps them
 * in final fields next to the root layout and throws if any child is missing.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragmentWrapper;

  @NonNull
  public final ProgressBar pbLoadIndicator;

  @NonNull
  public final WebView wvContent;

  private WebviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragmentWrapper, @NonNull ProgressBar pbLoadIndicator,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.flFragmentWrapper = flFragmentWrapper;
    this.pbLoadIndicator = pbLoadIndicator;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only supplies layout parameters. Attaching is done by
    // addView, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup returns null and the labeled
    // block is left early, the code after it can name exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.fl_fragment_wrapper;
      FrameLayout flFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentWrapper == null) {
        break missingId;
      }

      id = R.id.pb_load_indicator;
      ProgressBar pbLoadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadIndicator == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The root is cast without a check, so bind accepts only a RelativeLayout root; any other
      // root fails with a ClassCastException.
      return new WebviewFragmentBinding((RelativeLayout) rootView, flFragmentWrapper,
          pbLoadIndicator, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
