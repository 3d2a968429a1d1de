/*
 * Declares the typed binding for enhanced_error_view_content, with one final field per bound view,
 * the current view model and static factories. Every inflate overload ends in inflateInternal with
 * this layout's resource id. bind hands an existing view to the data-binding runtime, which
 * reaches the errorview mapper where the root tag is checked. The concrete subclass fills the
 * fields and does the binding itself.
 */
package de.quarevio.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.errorview.EnhancedErrorViewViewModel;
import de.quarevio.errorview.R;

/**
 * Typed binding for enhanced_error_view_content: an image, three texts and two buttons, all filled
 * from one EnhancedErrorViewViewModel.
 */
public abstract class EnhancedErrorViewContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView enhancedErrorViewImage;

  @NonNull
  public final Button enhancedErrorViewPrimaryButton;

  @NonNull
  public final Button enhancedErrorViewSecondaryButton;

  @NonNull
  public final TextView enhancedErrorViewTextBottom;

  @NonNull
  public final TextView enhancedErrorViewTextMain;

  @NonNull
  public final TextView enhancedErrorViewTextTop;

  @Bindable
  protected EnhancedErrorViewViewModel mViewModel;

  /**
   * Takes views the subclass already found in the inflated tree; _localFieldCount is how many
   * observable fields the binding watches, which the subclass passes as 0.
   */
  protected EnhancedErrorViewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView enhancedErrorViewImage,
      Button enhancedErrorViewPrimaryButton, Button enhancedErrorViewSecondaryButton,
      TextView enhancedErrorViewTextBottom, TextView enhancedErrorViewTextMain,
      TextView enhancedErrorViewTextTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enhancedErrorViewImage = enhancedErrorViewImage;
    this.enhancedErrorViewPrimaryButton = enhancedErrorViewPrimaryButton;
    this.enhancedErrorViewSecondaryButton = enhancedErrorViewSecondaryButton;
    this.enhancedErrorViewTextBottom = enhancedErrorViewTextBottom;
    this.enhancedErrorViewTextMain = enhancedErrorViewTextMain;
    this.enhancedErrorViewTextTop = enhancedErrorViewTextTop;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change when the pending
   * bindings run, not during this call.
   */
  public abstract void setViewModel(@Nullable EnhancedErrorViewViewModel viewModel);

  @Nullable
  public EnhancedErrorViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedErrorViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedErrorViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<EnhancedErrorViewContentBinding>inflateInternal(inflater, R.layout.enhanced_error_view_content, root, attachToRoot, component);
  }

  @NonNull
  public static EnhancedErrorViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedErrorViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout params from a container.
    return ViewDataBinding.<EnhancedErrorViewContentBinding>inflateInternal(inflater, R.layout.enhanced_error_view_content, null, false, component);
  }

  public static EnhancedErrorViewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnhancedErrorViewContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for a view tagged for this layout; a view with another tag or no tag makes
    // the mapper throw.
    return (EnhancedErrorViewContentBinding)bind(component, view, R.layout.enhanced_error_view_content);
  }
}
