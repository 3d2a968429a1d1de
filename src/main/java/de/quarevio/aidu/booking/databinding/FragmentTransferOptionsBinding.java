/*
 * Declares the binding for the transfer options layout. It holds the layout's list view and the
 * presenter variable. Static factories either inflate the layout or attach to an already inflated
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_transfer_options layout id. FragmentTransferOptionsBindingImpl supplies setPresenter
 * and the rebinding logic.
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
import de.quarevio.aidu.booking.ui.presenter.TransferOptionsPresenter;
import de.quarevio.list.widget.ListView;

public abstract class FragmentTransferOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ListView transferOptionsFragmentListView;

  /**
   * getPresenter reads this field. It stays null until setPresenter runs, and the subclass writes
   * it before it flags the binding dirty.
   */
  @Bindable
  protected TransferOptionsPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass can register listeners in. The
   * list view arrives already located; it is not looked up here.
   */
  protected FragmentTransferOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView transferOptionsFragmentListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferOptionsFragmentListView = transferOptionsFragmentListView;
  }

  public abstract void setPresenter(@Nullable TransferOptionsPresenter presenter);

  @Nullable
  public TransferOptionsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * When attachToRoot is true the inflated root is also added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentTransferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferOptionsBinding>inflateInternal(inflater, R.layout.fragment_transfer_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentTransferOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferOptionsBinding>inflateInternal(inflater, R.layout.fragment_transfer_options, null, false, component);
  }

  /**
   * Only for a view inflated from fragment_transfer_options. The result comes from the data
   * binding library's lookup and is cast to this type.
   */
  public static FragmentTransferOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransferOptionsBinding)bind(component, view, R.layout.fragment_transfer_options);
  }
}
