/*
 * Holds typed references to the views of the content_reservation layout and to the
 * ReservationViewModel bound to them, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.content_reservation, so the object
 * returned is the concrete subclass registered for that layout. setViewModel is abstract; the
 * subclass stores the model in mViewModel, which getViewModel reads back.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.ReservationViewModel;

@SuppressWarnings("unchecked")
public abstract class ContentReservationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView reservationLabel;

  @NonNull
  public final View reservationSeparator;

  @NonNull
  public final Switch reservationSwitch;

  @NonNull
  public final TextView reservationTextOne;

  @NonNull
  public final TextView reservationTextTwo;

  @NonNull
  public final AppCompatImageView reservationTypeIcon;

  /**
   * Written only by the subclass's setViewModel and may be null, in which case the subclass fills
   * the views with default values.
   */
  @Bindable
  protected ReservationViewModel mViewModel;

  protected ContentReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, TextView reservationLabel,
      View reservationSeparator, Switch reservationSwitch, TextView reservationTextOne,
      TextView reservationTextTwo, AppCompatImageView reservationTypeIcon) {
    // _localFieldCount is the number of observable slots the base class reserves for change
    // listeners; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.reservationLabel = reservationLabel;
    this.reservationSeparator = reservationSeparator;
    this.reservationSwitch = reservationSwitch;
    this.reservationTextOne = reservationTextOne;
    this.reservationTextTwo = reservationTextTwo;
    this.reservationTypeIcon = reservationTypeIcon;
  }

  public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

  @Nullable
  public ReservationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentReservationBinding>inflateInternal(inflater, R.layout.content_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ContentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not added to any container, so the
    // caller must add it.
    return ViewDataBinding.<ContentReservationBinding>inflateInternal(inflater, R.layout.content_reservation, null, false, component);
  }

  @NonNull
  public static ContentReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a content_reservation layout.
    return (ContentReservationBinding)bind(component, view, R.layout.content_reservation);
  }
}
