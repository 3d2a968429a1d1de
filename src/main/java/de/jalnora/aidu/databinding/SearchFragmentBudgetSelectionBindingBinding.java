/*
 * Declares the budget selection binding as an abstract data binding: it keeps the range label
 * TextView, the RangeSlider and the bound BudgetSliderViewModel, and leaves setViewModel to a
 * concrete subclass. Its inflate and bind factories resolve a binding for the budget selection
 * layout through ViewDataBinding. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hotels.filter.BudgetSliderViewModel;

/**
 * Suppresses the deprecation warnings raised because the non-deprecated factories delegate to the
 * deprecated component overloads.
 */
@SuppressWarnings("deprecation")
public abstract class SearchFragmentBudgetSelectionBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotelListFilterBudgetSliderRange;

  @NonNull
  public final RangeSlider hotelListFilterRangeSlider;

  @Bindable
  protected BudgetSliderViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks; the
   * subclass passes 1.
   */
  protected SearchFragmentBudgetSelectionBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hotelListFilterBudgetSliderRange, RangeSlider hotelListFilterRangeSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelListFilterBudgetSliderRange = hotelListFilterBudgetSliderRange;
    this.hotelListFilterRangeSlider = hotelListFilterRangeSlider;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable BudgetSliderViewModel viewModel);

  @Nullable
  public BudgetSliderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentBudgetSelectionBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBudgetSelectionBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it.
    return ViewDataBinding.<SearchFragmentBudgetSelectionBindingBinding>inflateInternal(inflater, R.layout.search_fragment_budget_selection_binding, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBudgetSelectionBindingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBudgetSelectionBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent and no attachment.
    return ViewDataBinding.<SearchFragmentBudgetSelectionBindingBinding>inflateInternal(inflater, R.layout.search_fragment_budget_selection_binding, null, false, component);
  }

  @NonNull
  public static SearchFragmentBudgetSelectionBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBudgetSelectionBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on an already inflated view; the result is cast to this
    // type.
    return (SearchFragmentBudgetSelectionBindingBinding)bind(component, view, R.layout.search_fragment_budget_selection_binding);
  }
}
