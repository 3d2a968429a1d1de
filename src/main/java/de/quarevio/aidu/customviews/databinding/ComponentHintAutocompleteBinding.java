/*
 * Gives typed access to the inflated component_hint_autocomplete layout: a ProgressBar, a
 * FrameLayout held in peopleCustomerFormFirstName, and a bindable HintAutoCompleteViewModel. Every
 * static factory passes R.layout.component_hint_autocomplete to ViewDataBinding. The
 * inflate(inflater, root, attachToRoot), inflate(inflater) and bind(view) forms fill in
 * DataBindingUtil's default component. setViewModel is abstract, so a subclass decides how the
 * stored model reaches the views.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.hintautocompetetextview.HintAutoCompleteViewModel;

public abstract class ComponentHintAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar componentHitAutoCompleteProgressView;

  @NonNull
  public final FrameLayout peopleCustomerFormFirstName;

  /**
   * Starts null; getViewModel returns whatever was last stored, null included.
   */
  @Bindable
  protected HintAutoCompleteViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observable listeners; the two views are
   * stored exactly as passed.
   */
  protected ComponentHintAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar componentHitAutoCompleteProgressView,
      FrameLayout peopleCustomerFormFirstName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentHitAutoCompleteProgressView = componentHitAutoCompleteProgressView;
    this.peopleCustomerFormFirstName = peopleCustomerFormFirstName;
  }

  public abstract void setViewModel(@Nullable HintAutoCompleteViewModel viewModel);

  @Nullable
  public HintAutoCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentHintAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHintAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only provides layout
    // parameters, and a null root gives neither.
    return ViewDataBinding.<ComponentHintAutocompleteBinding>inflateInternal(inflater, R.layout.component_hint_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHintAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHintAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<ComponentHintAutocompleteBinding>inflateInternal(inflater, R.layout.component_hint_autocomplete, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout instead of inflating a new one.
   */
  public static ComponentHintAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHintAutocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from component_hint_autocomplete.
    return (ComponentHintAutocompleteBinding)bind(component, view, R.layout.component_hint_autocomplete);
  }
}
