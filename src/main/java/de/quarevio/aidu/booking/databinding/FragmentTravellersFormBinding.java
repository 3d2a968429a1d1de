/*
 * Declares the binding for the travellers form layout. Its only exposed child is the binding of an
 * included input form layout, plus the presenter variable read back through getPresenter. Static
 * factories inflate fragment_travellers_form or attach to an already inflated view, and each ends
 * in ViewDataBinding.inflateInternal or bind. setPresenter is left abstract.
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
import de.quarevio.aidu.booking.ui.presenter.TravellersInputFormPresenter;

public abstract class FragmentTravellersFormBinding extends ViewDataBinding {
  /**
   * A binding object for the included input form, not a plain view.
   */
  @NonNull
  public final ContentTravellersInputFormBinding travellersInputForm;

  @Bindable
  protected TravellersInputFormPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass may register.
   */
  protected FragmentTravellersFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentTravellersInputFormBinding travellersInputForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travellersInputForm = travellersInputForm;
  }

  public abstract void setPresenter(@Nullable TravellersInputFormPresenter presenter);

  @Nullable
  public TravellersInputFormPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * When attachToRoot is true the inflated root is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTravellersFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravellersFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravellersFormBinding>inflateInternal(inflater, R.layout.fragment_travellers_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravellersFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravellersFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravellersFormBinding>inflateInternal(inflater, R.layout.fragment_travellers_form, null, false, component);
  }

  /**
   * Uses the default component. The view must come from a fragment_travellers_form layout.
   */
  public static FragmentTravellersFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravellersFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTravellersFormBinding)bind(component, view, R.layout.fragment_travellers_form);
  }
}
