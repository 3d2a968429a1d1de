/*
 * Declares the binding type for fragment_hygiene_information. It holds a bindable
 * HygieneInformationPresenter property whose setter an implementing class supplies, plus inflate
 * and bind factories that resolve to this layout id. It exposes no view fields, so callers reach
 * the views only through the presenter's bindings.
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
import de.quarevio.aidu.booking.ui.presenter.HygieneInformationPresenter;

/**
 * Binding for fragment_hygiene_information: a FrameLayout that includes content_hygiene_information and holds a HygieneInformationPresenter.
 */
public abstract class FragmentHygieneInformationBinding extends ViewDataBinding {
  @Bindable
  protected HygieneInformationPresenter mPresenter;

  /**
   * No views are passed in, unlike bindings that expose view fields.
   */
  protected FragmentHygieneInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable HygieneInformationPresenter presenter);

  @Nullable
  public HygieneInformationPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentHygieneInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHygieneInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_hygiene_information and returns its binding typed to this
    // class.
    return ViewDataBinding.<FragmentHygieneInformationBinding>inflateInternal(inflater, R.layout.fragment_hygiene_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHygieneInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHygieneInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is not attached.
    return ViewDataBinding.<FragmentHygieneInformationBinding>inflateInternal(inflater, R.layout.fragment_hygiene_information, null, false, component);
  }

  @NonNull
  public static FragmentHygieneInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHygieneInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_hygiene_information layout.
    return (FragmentHygieneInformationBinding)bind(component, view, R.layout.fragment_hygiene_information);
  }
}
