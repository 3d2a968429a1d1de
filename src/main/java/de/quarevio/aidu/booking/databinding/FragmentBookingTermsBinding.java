/*
 * Gives typed access to the booking-terms fragment layout: an included checkbox binding, a header
 * text, a separator view, an information text, and a bindable presenter. Every static inflate and
 * bind overload resolves to R.layout.fragment_booking_terms through ViewDataBinding. The short
 * forms pass DataBindingUtil.getDefaultComponent() as the component. Setting the presenter is
 * abstract, so the concrete subclass can mark its state dirty and schedule the view update.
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
import de.quarevio.aidu.booking.ui.presenter.BookingTermsPresenter;
import de.quarevio.aidu.customviews.databinding.ComponentCheckboxBinding;

public abstract class FragmentBookingTermsBinding extends ViewDataBinding {
  @NonNull
  public final ComponentCheckboxBinding bookingTermsCheckbox;

  @NonNull
  public final TextView bookingTermsHeader;

  @NonNull
  public final View bookingTermsHeaderBodySeparator;

  @NonNull
  public final TextView bookingTermsInformation;

  /**
   * Presenter stored by setPresenter and read by the subclass when it pushes values to the views;
   * it stays null until a presenter is set.
   */
  @Bindable
  protected BookingTermsPresenter mPresenter;

  /**
   * The subclass passes in the views it located in the inflated hierarchy. The fields are final,
   * so these references are fixed for the life of the binding.
   */
  protected FragmentBookingTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentCheckboxBinding bookingTermsCheckbox, TextView bookingTermsHeader,
      View bookingTermsHeaderBodySeparator, TextView bookingTermsInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingTermsCheckbox = bookingTermsCheckbox;
    this.bookingTermsHeader = bookingTermsHeader;
    this.bookingTermsHeaderBodySeparator = bookingTermsHeaderBodySeparator;
    this.bookingTermsInformation = bookingTermsInformation;
  }

  /**
   * Accepts null; the concrete subclass stores the value and requests a rebind.
   */
  public abstract void setPresenter(@Nullable BookingTermsPresenter presenter);

  @Nullable
  public BookingTermsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBookingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root; with attachToRoot false, root is not made the
    // parent of the inflated view.
    return ViewDataBinding.<FragmentBookingTermsBinding>inflateInternal(inflater, R.layout.fragment_booking_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy is returned detached.
    return ViewDataBinding.<FragmentBookingTermsBinding>inflateInternal(inflater, R.layout.fragment_booking_terms, null, false, component);
  }

  @NonNull
  public static FragmentBookingTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_booking_terms layout, because the result is cast to
    // this binding type.
    return (FragmentBookingTermsBinding)bind(component, view, R.layout.fragment_booking_terms);
  }
}
