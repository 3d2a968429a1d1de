/*
 * Abstract binding for the web view dialog layout. It exposes the progress bar and web view as
 * final fields and holds the WebViewDialogPresenter that feeds them. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.dialog_webview. The bind overloads go through
 * the module mapper, which builds DialogWebviewBindingImpl once the root tag matches. Subclasses
 * implement setPresenter so that a new presenter schedules a rebind.
 */
package de.quarevio.aidu.customdialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customdialogs.R;
import de.quarevio.aidu.customdialogs.webviewdialog.WebViewDialogPresenter;

/**
 * Binding for R.layout.dialog_webview: the web view and the progress bar shown while a page loads.
 */
public abstract class DialogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar webViewDialogProgressBar;

  @NonNull
  public final WebView webviewDialogWebview;

  @Bindable
  protected WebViewDialogPresenter mPresenter;

  protected DialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar webViewDialogProgressBar,
      WebView webviewDialogWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewDialogProgressBar = webViewDialogProgressBar;
    this.webviewDialogWebview = webviewDialogWebview;
  }

  public abstract void setPresenter(@Nullable WebViewDialogPresenter presenter);

  @Nullable
  public WebViewDialogPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot is passed through unchanged: with true the
   * inflated view is added to root, and with false root only supplies layout params.
   */
  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, R.layout.dialog_webview, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, R.layout.dialog_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_webview. The mapper's root tag check applies, so a
   * tagged view of this layout with a different tag raises an exception.
   */
  public static DialogWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWebviewBinding)bind(component, view, R.layout.dialog_webview);
  }
}
