/*
 * Declares the travel guide TextView and the bindable BookingSummaryViewModel that the generated
 * implementation fills, plus the static factories for component_travel_guide. inflate creates a
 * new view tree through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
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
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;

/**
 * Binding for component_travel_guide: the travel guide link of the booking summary.
 */
public abstract class ComponentTravelGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView travelGuideDescription;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, null before the
   * first set.
   */
  @Bindable
  protected BookingSummaryViewModel mViewModel;

  /**
   * The caller passes the TextView already taken from its binding slot.
   */
  protected ComponentTravelGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView travelGuideDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelGuideDescription = travelGuideDescription;
  }

  public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

  @Nullable
  public BookingSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new view is added to the parent or only takes its layout
   * parameters.
   */
  @NonNull
  public static ComponentTravelGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates component_travel_guide with the given component.
   */
  @NonNull
  @Deprecated
  public static ComponentTravelGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTravelGuideBinding>inflateInternal(inflater, R.layout.component_travel_guide, root, attachToRoot, component);
  }

  /**
   * Creates a detached view tree that the caller must add to a parent.
   */
  @NonNull
  public static ComponentTravelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTravelGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentTravelGuideBinding>inflateInternal(inflater, R.layout.component_travel_guide, null, false, component);
  }

  /**
   * The view must come from component_travel_guide, since the result is cast to this type.
   */
  @NonNull
  public static ComponentTravelGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTravelGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTravelGuideBinding)bind(component, view, R.layout.component_travel_guide);
  }
}
