/*
 * Declares the binding for the header_text_view layout: a header TextView, a content TextView, a
 * bindable View and a bindable HeaderTextViewModel, with both setters left to a concrete subclass.
 * The static inflate overloads build the binding from the layout, and the bind overloads attach it
 * to a view that is already inflated. Overloads without a component argument pass the default
 * binding component.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel;

public abstract class HeaderTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextViewContent;

  @NonNull
  public final TextView headerTextViewHeader;

  @Bindable
  protected View mView;

  @Bindable
  protected HeaderTextViewModel mViewModel;

  protected HeaderTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextViewContent, TextView headerTextViewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextViewContent = headerTextViewContent;
    this.headerTextViewHeader = headerTextViewHeader;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable HeaderTextViewModel viewModel);

  @Nullable
  public HeaderTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root is only attached to when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderTextViewBinding>inflateInternal(inflater, R.layout.header_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<HeaderTextViewBinding>inflateInternal(inflater, R.layout.header_text_view, null, false, component);
  }

  public static HeaderTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against header_text_view and casts it to this type.
    return (HeaderTextViewBinding)bind(component, view, R.layout.header_text_view);
  }
}
