/*
 * Declares the typed binding for the fragment_binding_bq layout. It exposes the included checkbox
 * binding and the content TextView as fields, and holds the presenter that drives them. Its static
 * factories either inflate the layout or attach to an existing view. Each factory without a
 * component argument forwards to its overload with DataBindingUtil.getDefaultComponent(). Every
 * path ends in ViewDataBinding.inflateInternal or bind with the same layout id, so the concrete
 * subclass produced there fills the fields and implements setPresenter.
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
import de.quarevio.aidu.booking.ui.presenter.BindingBqPresenter;
import de.quarevio.aidu.customviews.databinding.ComponentCheckboxBinding;

public abstract class FragmentBindingBqBinding extends ViewDataBinding {
  @NonNull
  public final ComponentCheckboxBinding bindingBqCheckboxContainer;

  @NonNull
  public final TextView bindingBqContent;

  /**
   * Read by getPresenter and by the subclass when it rebinds. The subclass's setPresenter writes
   * it and marks the bindings dirty, so assigning the field directly would refresh no views.
   */
  @Bindable
  protected BindingBqPresenter mPresenter;

  protected FragmentBindingBqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentCheckboxBinding bindingBqCheckboxContainer, TextView bindingBqContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingBqCheckboxContainer = bindingBqCheckboxContainer;
    this.bindingBqContent = bindingBqContent;
  }

  public abstract void setPresenter(@Nullable BindingBqPresenter presenter);

  @Nullable
  public BindingBqPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBindingBqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindingBqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindingBqBinding>inflateInternal(inflater, R.layout.fragment_binding_bq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindingBqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindingBqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied and the caller must add the returned root itself.
    return ViewDataBinding.<FragmentBindingBqBinding>inflateInternal(inflater, R.layout.fragment_binding_bq, null, false, component);
  }

  public static FragmentBindingBqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindingBqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_binding_bq, since bind resolves the
    // binding class by that layout id.
    return (FragmentBindingBqBinding)bind(component, view, R.layout.fragment_binding_bq);
  }
}
