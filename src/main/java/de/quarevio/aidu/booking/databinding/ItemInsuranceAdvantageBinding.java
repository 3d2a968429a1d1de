/*
 * Declares the binding type for item_insurance_advantage, exposing its single TextView and an
 * InsuranceAdvantageItemViewModel variable. Creation goes through static methods: the
 * component-free inflate and bind forms forward DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which call ViewDataBinding with the item_insurance_advantage layout id. A
 * subclass implements setViewModel; getViewModel hands back mViewModel.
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
import de.quarevio.aidu.booking.viewmodels.InsuranceAdvantageItemViewModel;

/**
 * Binding for item_insurance_advantage: one advantage of the clever-holiday insurance.
 */
public abstract class ItemInsuranceAdvantageBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps referring to the view found at binding
   * time.
   */
  @NonNull
  public final TextView itemInsuranceAdvantageText;

  @Bindable
  protected InsuranceAdvantageItemViewModel mViewModel;

  /**
   * The caller supplies the already found TextView; the superclass gets only the component, root
   * and observed-field count.
   */
  protected ItemInsuranceAdvantageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemInsuranceAdvantageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInsuranceAdvantageText = itemInsuranceAdvantageText;
  }

  public abstract void setViewModel(@Nullable InsuranceAdvantageItemViewModel viewModel);

  @Nullable
  public InsuranceAdvantageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInsuranceAdvantageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; false keeps it detached and uses
   * root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemInsuranceAdvantageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceAdvantageBinding>inflateInternal(inflater, R.layout.item_insurance_advantage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsuranceAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceAdvantageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceAdvantageBinding>inflateInternal(inflater, R.layout.item_insurance_advantage, null, false, component);
  }

  @NonNull
  public static ItemInsuranceAdvantageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns, so the view must come from
   * item_insurance_advantage.
   */
  @NonNull
  @Deprecated
  public static ItemInsuranceAdvantageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsuranceAdvantageBinding)bind(component, view, R.layout.item_insurance_advantage);
  }
}
