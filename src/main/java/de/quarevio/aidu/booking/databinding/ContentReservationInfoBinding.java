/*
 * Exposes typed references to the content_reservation_info layout: a scroll view holding a
 * container, a text view, and five nested ComponentReservationStepBinding objects for the intro,
 * three steps and conditions, plus the ReservationInfoViewModel they display. Static inflate and
 * bind factories go through ViewDataBinding.inflateInternal or bind with
 * R.layout.content_reservation_info and return the concrete subclass for that layout. setViewModel
 * is abstract; the subclass stores the model in mViewModel and hands its parts to the nested
 * bindings.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.ReservationInfoViewModel;

@SuppressWarnings("unchecked")
public abstract class ContentReservationInfoBinding extends ViewDataBinding {
  /**
   * Nested bindings are held as bindings rather than views; the subclass sets their models and
   * runs their updates from its own executeBindings.
   */
  @NonNull
  public final ComponentReservationStepBinding reservationInfoConditions;

  @NonNull
  public final TextView reservationInfoConditionsOgranizerAgb;

  @NonNull
  public final ConstraintLayout reservationInfoContainer;

  @NonNull
  public final ComponentReservationStepBinding reservationInfoIntro;

  @NonNull
  public final ScrollView reservationInfoScroll;

  @NonNull
  public final ComponentReservationStepBinding reservationInfoStep1;

  @NonNull
  public final ComponentReservationStepBinding reservationInfoStep2;

  @NonNull
  public final ComponentReservationStepBinding reservationInfoStep3;

  /**
   * Read by getViewModel; written only by the subclass's setViewModel, and may be null.
   */
  @Bindable
  protected ReservationInfoViewModel mViewModel;

  protected ContentReservationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentReservationStepBinding reservationInfoConditions,
      TextView reservationInfoConditionsOgranizerAgb, ConstraintLayout reservationInfoContainer,
      ComponentReservationStepBinding reservationInfoIntro, ScrollView reservationInfoScroll,
      ComponentReservationStepBinding reservationInfoStep1,
      ComponentReservationStepBinding reservationInfoStep2,
      ComponentReservationStepBinding reservationInfoStep3) {
    // The subclass passes 5 here, one observable slot for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationInfoConditions = reservationInfoConditions;
    this.reservationInfoConditionsOgranizerAgb = reservationInfoConditionsOgranizerAgb;
    this.reservationInfoContainer = reservationInfoContainer;
    this.reservationInfoIntro = reservationInfoIntro;
    this.reservationInfoScroll = reservationInfoScroll;
    this.reservationInfoStep1 = reservationInfoStep1;
    this.reservationInfoStep2 = reservationInfoStep2;
    this.reservationInfoStep3 = reservationInfoStep3;
  }

  public abstract void setViewModel(@Nullable ReservationInfoViewModel viewModel);

  @Nullable
  public ReservationInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentReservationInfoBinding>inflateInternal(inflater, R.layout.content_reservation_info, root, attachToRoot, component);
  }

  @NonNull
  public static ContentReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the scroll view root is not added to any
    // container, so the caller must add it.
    return ViewDataBinding.<ContentReservationInfoBinding>inflateInternal(inflater, R.layout.content_reservation_info, null, false, component);
  }

  @NonNull
  public static ContentReservationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentReservationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a content_reservation_info layout.
    return (ContentReservationInfoBinding)bind(component, view, R.layout.content_reservation_info);
  }
}
