/*
 * Exposes the views of the tour operator hints layout (a header, a booking info title, an operator
 * hint, a hygiene title, a hygiene info text and a constraint Group) along with the
 * TourOperatorHintsViewModel bound to them. Instances come from inflate, which builds
 * component_tour_operator_hints, or from bind, which wraps a view tree already made from that
 * layout. ViewDataBinding returns the layout's concrete subclass, which implements setViewModel
 * and writes the model into these views.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.TourOperatorHintsViewModel;

public abstract class ComponentTourOperatorHintsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tourOperatorHintsBookingInfoTitle;

  @NonNull
  public final TextView tourOperatorHintsHeader;

  @NonNull
  public final TextView tourOperatorHintsHygieneInfo;

  @NonNull
  public final TextView tourOperatorHintsHygieneTitle;

  @NonNull
  public final TextView tourOperatorHintsOperatorHint;

  /**
   * A constraint Group, which applies visibility and elevation changes to every view it
   * references; the field keeps the name it has in the layout.
   */
  @NonNull
  public final Group travelPriceCalendarChartExpandedStateGroup;

  /**
   * Set through setViewModel and returned by getViewModel; it is null until a model is set.
   */
  @Bindable
  protected TourOperatorHintsViewModel mViewModel;

  /**
   * Stores the views the subclass resolved; the base constructor takes the binding component, the
   * root view and the observable slot count.
   */
  protected ComponentTourOperatorHintsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tourOperatorHintsBookingInfoTitle,
      TextView tourOperatorHintsHeader, TextView tourOperatorHintsHygieneInfo,
      TextView tourOperatorHintsHygieneTitle, TextView tourOperatorHintsOperatorHint,
      Group travelPriceCalendarChartExpandedStateGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tourOperatorHintsBookingInfoTitle = tourOperatorHintsBookingInfoTitle;
    this.tourOperatorHintsHeader = tourOperatorHintsHeader;
    this.tourOperatorHintsHygieneInfo = tourOperatorHintsHygieneInfo;
    this.tourOperatorHintsHygieneTitle = tourOperatorHintsHygieneTitle;
    this.tourOperatorHintsOperatorHint = tourOperatorHintsOperatorHint;
    this.travelPriceCalendarChartExpandedStateGroup = travelPriceCalendarChartExpandedStateGroup;
  }

  public abstract void setViewModel(@Nullable TourOperatorHintsViewModel viewModel);

  @Nullable
  public TourOperatorHintsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root may be null, and attachToRoot decides whether the new
   * tree is added to it.
   */
  @NonNull
  public static ComponentTourOperatorHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component; the remaining inflate overloads route to
   * this one or to the two-argument variant.
   */
  @Deprecated
  @NonNull
  public static ComponentTourOperatorHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTourOperatorHintsBinding>inflateInternal(inflater, R.layout.component_tour_operator_hints, root, attachToRoot, component);
  }

  /**
   * Creates the view tree with no parent and without attaching it anywhere.
   */
  @NonNull
  public static ComponentTourOperatorHintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTourOperatorHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentTourOperatorHintsBinding>inflateInternal(inflater, R.layout.component_tour_operator_hints, null, false, component);
  }

  /**
   * For a view already inflated from component_tour_operator_hints; the library's result is cast
   * to this class.
   */
  @NonNull
  public static ComponentTourOperatorHintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the single-argument bind, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ComponentTourOperatorHintsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentTourOperatorHintsBinding)bind(component, view, R.layout.component_tour_operator_hints);
  }
}
