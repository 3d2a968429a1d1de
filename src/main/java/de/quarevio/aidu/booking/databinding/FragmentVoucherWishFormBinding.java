/*
 * Declares the binding for the fragment_voucher_wish_form layout: two included forms, one for a
 * voucher and one for a wish, exposed as final fields, and a bindable presenter that drives them.
 * A concrete subclass supplies setPresenter and the rebinding logic. The static inflate overloads
 * build the binding from the layout, and the bind overloads attach it to an inflated view; the
 * overloads without a component argument pass the default binding component.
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
import de.quarevio.aidu.booking.ui.presenter.VoucherWishFormPresenter;

public abstract class FragmentVoucherWishFormBinding extends ViewDataBinding {
  @NonNull
  public final ComponentVoucherInputFormBinding voucherInputForm;

  @NonNull
  public final ComponentWishInputFormBinding wishInputForm;

  @Bindable
  protected VoucherWishFormPresenter mPresenter;

  protected FragmentVoucherWishFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentVoucherInputFormBinding voucherInputForm, ComponentWishInputFormBinding wishInputForm) {
    // The local field count passed up fixes how many observable objects the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherInputForm = voucherInputForm;
    this.wishInputForm = wishInputForm;
  }

  public abstract void setPresenter(@Nullable VoucherWishFormPresenter presenter);

  @Nullable
  public VoucherWishFormPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentVoucherWishFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; with attachToRoot true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherWishFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherWishFormBinding>inflateInternal(inflater, R.layout.fragment_voucher_wish_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoucherWishFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherWishFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent this passes null and false, so the layout is inflated detached.
    return ViewDataBinding.<FragmentVoucherWishFormBinding>inflateInternal(inflater, R.layout.fragment_voucher_wish_form, null, false, component);
  }

  public static FragmentVoucherWishFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherWishFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against fragment_voucher_wish_form and casts it to this type.
    return (FragmentVoucherWishFormBinding)bind(component, view, R.layout.fragment_voucher_wish_form);
  }
}
