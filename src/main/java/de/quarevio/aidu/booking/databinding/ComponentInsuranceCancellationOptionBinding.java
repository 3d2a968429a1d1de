/*
 * Typed handle for the insurance cancellation option layout. It exposes two Guidelines and the
 * option's title and description TextViews, and holds an InsuranceCancellationOptionViewModel for
 * a concrete subclass to bind. Instances are created by inflating
 * component_insurance_cancellation_option through an inflate overload, or by wrapping existing
 * views with bind. setViewModel then supplies the data.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.payment.viewmodels.InsuranceCancellationOptionViewModel;

public abstract class ComponentInsuranceCancellationOptionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView insuranceCancellationOptionDescription;

  @NonNull
  public final TextView insuranceCancellationOptionTitle;

  /**
   * Null until setViewModel is called; getViewModel returns this field as it is.
   */
  @Bindable
  protected InsuranceCancellationOptionViewModel mViewModel;

  /**
   * Stores the four views in the order given; _localFieldCount is handed on to ViewDataBinding
   * unchanged.
   */
  protected ComponentInsuranceCancellationOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      TextView insuranceCancellationOptionDescription,
      TextView insuranceCancellationOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.insuranceCancellationOptionDescription = insuranceCancellationOptionDescription;
    this.insuranceCancellationOptionTitle = insuranceCancellationOptionTitle;
  }

  /**
   * Declared abstract, so each concrete binding decides how the value is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable InsuranceCancellationOptionViewModel viewModel);

  @Nullable
  public InsuranceCancellationOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentInsuranceCancellationOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the caller chooses whether the inflated root is attached
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentInsuranceCancellationOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentInsuranceCancellationOptionBinding>inflateInternal(inflater, R.layout.component_insurance_cancellation_option, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentInsuranceCancellationOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentInsuranceCancellationOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent means the root gets no parent layout parameters from inflation.
    return ViewDataBinding.<ComponentInsuranceCancellationOptionBinding>inflateInternal(inflater, R.layout.component_insurance_cancellation_option, null, false, component);
  }

  public static ComponentInsuranceCancellationOptionBinding bind(@NonNull View view) {
    // Delegates to the deprecated form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentInsuranceCancellationOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from the option layout and casts it to this type.
    return (ComponentInsuranceCancellationOptionBinding)bind(component, view, R.layout.component_insurance_cancellation_option);
  }
}
