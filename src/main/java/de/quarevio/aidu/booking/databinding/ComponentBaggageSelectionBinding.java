/*
 * Abstract data-binding class for the component_baggage_selection layout. It holds typed
 * references to the container, two guidelines, the included hint-spinner binding and two text
 * views, plus the bound TravellerBaggageInputViewModel. The static inflate and bind methods create
 * or attach an instance through ViewDataBinding, which instantiates the concrete subclass. That
 * subclass implements setViewModel and pushes the model's values into the views.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBinding;
import de.quarevio.aidu.payment.viewmodels.TravellerBaggageInputViewModel;

public abstract class ComponentBaggageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baggageSelectionContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This is the binding of the included hint-spinner layout, not a view. Its own view model is set
   * from the traveller view model during binding.
   */
  @NonNull
  public final ComponentHintSpinnerBinding luggageSelectionSpinner;

  @NonNull
  public final TextView travellerHeader;

  @NonNull
  public final TextView travellerNameLabel;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel may return null before a
   * model is set.
   */
  @Bindable
  protected TravellerBaggageInputViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * concrete class passes 1, for the included spinner binding.
   */
  protected ComponentBaggageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baggageSelectionContainer, Guideline guidelineEnd, Guideline guidelineStart,
      ComponentHintSpinnerBinding luggageSelectionSpinner, TextView travellerHeader,
      TextView travellerNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageSelectionContainer = baggageSelectionContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.luggageSelectionSpinner = luggageSelectionSpinner;
    this.travellerHeader = travellerHeader;
    this.travellerNameLabel = travellerNameLabel;
  }

  public abstract void setViewModel(@Nullable TravellerBaggageInputViewModel viewModel);

  @Nullable
  public TravellerBaggageInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentBaggageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBaggageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ComponentBaggageSelectionBinding>inflateInternal(inflater, R.layout.component_baggage_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentBaggageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBaggageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so no parent's layout parameters are applied to
    // the root view.
    return ViewDataBinding.<ComponentBaggageSelectionBinding>inflateInternal(inflater, R.layout.component_baggage_selection, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentBaggageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBaggageSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding's concrete class.
    return (ComponentBaggageSelectionBinding)bind(bindingComponent, view, R.layout.component_baggage_selection);
  }
}
