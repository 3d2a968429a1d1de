/*
 * Gives typed access to the cancellation-option fragment layout. It exposes no views, only a
 * bindable presenter. Every inflate and bind overload resolves to
 * R.layout.fragment_cancellation_option through ViewDataBinding; the short forms pass the default
 * binding component. The abstract setPresenter lets the concrete subclass mark itself dirty and
 * schedule the update.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.presenter.CancellationOptionPresenter;

public abstract class FragmentCancellationOptionBinding extends ViewDataBinding {
  /**
   * Presenter stored by setPresenter and read when the subclass executes its bindings; it is null
   * until set.
   */
  @Bindable
  protected CancellationOptionPresenter mPresenter;

  /**
   * Takes only the local field count, because the base class exposes no view fields.
   */
  protected FragmentCancellationOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the concrete subclass stores the value and requests a rebind.
   */
  public abstract void setPresenter(@Nullable CancellationOptionPresenter presenter);

  @Nullable
  public CancellationOptionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCancellationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root; with attachToRoot false, the inflated view is not
    // added to root.
    return ViewDataBinding.<FragmentCancellationOptionBinding>inflateInternal(inflater, R.layout.fragment_cancellation_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancellationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy is returned detached.
    return ViewDataBinding.<FragmentCancellationOptionBinding>inflateInternal(inflater, R.layout.fragment_cancellation_option, null, false, component);
  }

  @NonNull
  public static FragmentCancellationOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the fragment_cancellation_option layout, because the result is cast
    // to this type.
    return (FragmentCancellationOptionBinding)bind(component, view, R.layout.fragment_cancellation_option);
  }
}
