/*
 * Holds typed references to the picture and the five text views of one reservation step layout,
 * together with the ReservationStepViewModel that fills them. inflate builds the
 * component_reservation_step layout, and bind attaches to an existing view tree made from it. The
 * concrete subclass supplied by ViewDataBinding writes the model's values into the views.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.ReservationStepViewModel;

public abstract class ComponentReservationStepBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView reservationStepPicture;

  @NonNull
  public final TextView reservationStepTextFour;

  @NonNull
  public final TextView reservationStepTextOne;

  @NonNull
  public final TextView reservationStepTextThree;

  @NonNull
  public final TextView reservationStepTextTwo;

  @NonNull
  public final TextView reservationStepTitle;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it, and it is null before any
   * call.
   */
  @Bindable
  protected ReservationStepViewModel mViewModel;

  /**
   * Keeps the six view references as final fields; the subclass decides the value of
   * _localFieldCount.
   */
  protected ComponentReservationStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView reservationStepPicture,
      TextView reservationStepTextFour, TextView reservationStepTextOne,
      TextView reservationStepTextThree, TextView reservationStepTextTwo,
      TextView reservationStepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationStepPicture = reservationStepPicture;
    this.reservationStepTextFour = reservationStepTextFour;
    this.reservationStepTextOne = reservationStepTextOne;
    this.reservationStepTextThree = reservationStepTextThree;
    this.reservationStepTextTwo = reservationStepTextTwo;
    this.reservationStepTitle = reservationStepTitle;
  }

  /**
   * The subclass marks the binding dirty here, so the next pass copies the model's texts,
   * visibilities and image URL into the views.
   */
  public abstract void setViewModel(@Nullable ReservationStepViewModel viewModel);

  @Nullable
  public ReservationStepViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only shapes its
   * layout parameters.
   */
  @NonNull
  public static ComponentReservationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component instead of the default; the other inflate
   * overloads delegate here or to the two-argument form.
   */
  @Deprecated
  @NonNull
  public static ComponentReservationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentReservationStepBinding>inflateInternal(inflater, R.layout.component_reservation_step, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters are applied.
   */
  @NonNull
  public static ComponentReservationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentReservationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentReservationStepBinding>inflateInternal(inflater, R.layout.component_reservation_step, null, false, component);
  }

  /**
   * The view must come from component_reservation_step, because the result is cast to this class.
   */
  @NonNull
  public static ComponentReservationStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentReservationStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentReservationStepBinding)bind(component, view, R.layout.component_reservation_step);
  }
}
