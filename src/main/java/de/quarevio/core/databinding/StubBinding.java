/*
 * Declares the binding type for the stub layout, with two bindable variables: a presenter and an
 * untyped view model, whose setters a subclass implements. Each inflate or bind overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. inflate
 * works on R.layout.stub directly. bind goes through ViewDataBinding, which asks the registered
 * mappers and, for a root tagged "layout/stub_0", yields a StubBindingImpl.
 */
package de.quarevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.core.R;
import de.quarevio.core.presentation.ErrorLayoutPresenter;

public abstract class StubBinding extends ViewDataBinding {
  @Bindable
  protected ErrorLayoutPresenter mPresenter;

  @Bindable
  protected Object mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected StubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ErrorLayoutPresenter presenter);

  public ErrorLayoutPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static StubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for its root in one step.
    return ViewDataBinding.<StubBinding>inflateInternal(inflater, R.layout.stub, root, attachToRoot, component);
  }

  @NonNull
  public static StubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static StubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<StubBinding>inflateInternal(inflater, R.layout.stub, null, false, component);
  }

  public static StubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static StubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a StubBindingImpl for this layout. A view with a
    // different tag throws in the mapper before the cast is reached.
    return (StubBinding)bind(component, view, R.layout.stub);
  }
}
