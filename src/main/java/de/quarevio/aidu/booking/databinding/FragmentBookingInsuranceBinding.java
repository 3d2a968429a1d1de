/*
 * Declares the typed handle for the fragment_booking_insurance layout. It has no view fields, only
 * a CleverHolidayInsurancePresenter slot that a subclass fills through setPresenter. The static
 * inflate and bind methods look up that layout's id and leave construction of the concrete binding
 * to ViewDataBinding.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.presenter.CleverHolidayInsurancePresenter;

/**
 * Binding for fragment_booking_insurance: a FrameLayout that includes content_booking_insurance and holds a CleverHolidayInsurancePresenter.
 */
public abstract class FragmentBookingInsuranceBinding extends ViewDataBinding {
  /**
   * Holds the last presenter passed to setPresenter; null before the first call.
   */
  @Bindable
  protected CleverHolidayInsurancePresenter mPresenter;

  /**
   * Receives only the local field count, since there are no view references to hold.
   */
  protected FragmentBookingInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable CleverHolidayInsurancePresenter presenter);

  @Nullable
  public CleverHolidayInsurancePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBookingInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; when false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<FragmentBookingInsuranceBinding>inflateInternal(inflater, R.layout.fragment_booking_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentBookingInsuranceBinding>inflateInternal(inflater, R.layout.fragment_booking_insurance, null, false, component);
  }

  @NonNull
  public static FragmentBookingInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the view belongs to another binding type.
    return (FragmentBookingInsuranceBinding)bind(component, view, R.layout.fragment_booking_insurance);
  }
}
