/*
 * Declares the view field and the bindable view model that the generated implementation fills,
 * together with the static factories for the component_tour_operator_terms layout. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. The one-argument forms pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work. Subclasses must implement
 * setViewModel, which also writes mViewModel.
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
 * Binding for component_tour_operator_terms: the organizer terms link of the booking summary.
 */
public abstract class ComponentTourOperatorTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tourOperatorTermsDescription;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  protected BookingSummaryViewModel mViewModel;

  /**
   * Takes the view already cast from its binding slot and the count of observable fields for the
   * superclass.
   */
  protected ComponentTourOperatorTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tourOperatorTermsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tourOperatorTermsDescription = tourOperatorTermsDescription;
  }

  public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

  @Nullable
  public BookingSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent is used for layout parameters; the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ComponentTourOperatorTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's binding component through to inflateInternal together with this layout's
   * id.
   */
  @NonNull
  @Deprecated
  public static ComponentTourOperatorTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTourOperatorTermsBinding>inflateInternal(inflater, R.layout.component_tour_operator_terms, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ComponentTourOperatorTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTourOperatorTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentTourOperatorTermsBinding>inflateInternal(inflater, R.layout.component_tour_operator_terms, null, false, component);
  }

  /**
   * Expects a view inflated from component_tour_operator_terms; the result is cast to this type.
   */
  @NonNull
  public static ComponentTourOperatorTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTourOperatorTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTourOperatorTermsBinding)bind(component, view, R.layout.component_tour_operator_terms);
  }
}
