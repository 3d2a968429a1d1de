/*
 * Declares the typed view fields and view-model slot for the wish input form layout, with static
 * inflate and bind entry points. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated Object-typed overloads. Those inflate
 * R.layout.component_wish_input_form through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view of that layout. A subclass supplies setViewModel and the binding logic, while the
 * constructor only stores the views it receives. wishFormValueInput is the nested binding of an
 * included autocomplete layout, not a plain view.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.WishFormViewModel;
import de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBinding;

public abstract class ComponentWishInputFormBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView wishFormInfoIcon;

  @NonNull
  public final TextView wishFormLabel;

  @NonNull
  public final View wishFormSeparator;

  @NonNull
  public final ComponentHintAutocompleteBinding wishFormValueInput;

  /**
   * Returned by getViewModel and written by the subclass. It is null until a model is set.
   */
  @Bindable
  protected WishFormViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable registration
   * slots from it.
   */
  protected ComponentWishInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout relativeLayout,
      ImageView wishFormInfoIcon, TextView wishFormLabel, View wishFormSeparator,
      ComponentHintAutocompleteBinding wishFormValueInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.relativeLayout = relativeLayout;
    this.wishFormInfoIcon = wishFormInfoIcon;
    this.wishFormLabel = wishFormLabel;
    this.wishFormSeparator = wishFormSeparator;
    this.wishFormValueInput = wishFormValueInput;
  }

  /**
   * getViewModel reads mViewModel, so an implementation must assign that field for the getter to
   * return the model.
   */
  public abstract void setViewModel(@Nullable WishFormViewModel viewModel);

  @Nullable
  public WishFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentWishInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentWishInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ComponentWishInputFormBinding>inflateInternal(inflater, R.layout.component_wish_input_form, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentWishInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentWishInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<ComponentWishInputFormBinding>inflateInternal(inflater, R.layout.component_wish_input_form, null, false, component);
  }

  @NonNull
  public static ComponentWishInputFormBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComponentWishInputFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of component_wish_input_form.
    return (ComponentWishInputFormBinding)bind(component, view, R.layout.component_wish_input_form);
  }
}
