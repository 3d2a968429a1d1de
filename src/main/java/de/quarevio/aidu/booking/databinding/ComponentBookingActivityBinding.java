/*
 * Abstract data-binding class for the component_booking_activity layout. It exposes the layout's
 * views as public final fields set once in the constructor and keeps the bound BookingPresenter in
 * a bindable field. The static inflate and bind methods go through ViewDataBinding, which picks
 * the concrete subclass for this layout. That subclass implements setPresenter and applies the
 * presenter to the views. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.presenter.BookingPresenter;

public abstract class ComponentBookingActivityBinding extends ViewDataBinding {
  @NonNull
  public final View activityBookingColumnsSeparator;

  @NonNull
  public final ScrollView activityBookingHotelInfoContainerScrollContainer;

  @NonNull
  public final LinearLayout activityBookingUserDataContainerLeft;

  @NonNull
  public final LinearLayout activityBookingUserDataContainerOuter;

  @NonNull
  public final LinearLayout activityBookingUserDataContainerRight;

  @NonNull
  public final ScrollView activityBookingUserDataContainerScrollContainer;

  @NonNull
  public final TextView bookingActivityBookingButton;

  /**
   * This is a FragmentContainerView, so the fragment it shows is managed by the fragment manager,
   * not by this binding.
   */
  @NonNull
  public final FragmentContainerView bookingActivityCancellationOptionFragment;

  /**
   * Stays null until the subclass's setPresenter runs; getPresenter returns the field as it is.
   */
  @Bindable
  protected BookingPresenter mPresenter;

  /**
   * The view parameters must come in the order the subclass passes them from its mapped bindings
   * array, because each one is assigned to the field of the same name.
   */
  protected ComponentBookingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View activityBookingColumnsSeparator,
      ScrollView activityBookingHotelInfoContainerScrollContainer,
      LinearLayout activityBookingUserDataContainerLeft,
      LinearLayout activityBookingUserDataContainerOuter,
      LinearLayout activityBookingUserDataContainerRight,
      ScrollView activityBookingUserDataContainerScrollContainer,
      TextView bookingActivityBookingButton,
      FragmentContainerView bookingActivityCancellationOptionFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBookingColumnsSeparator = activityBookingColumnsSeparator;
    this.activityBookingHotelInfoContainerScrollContainer = activityBookingHotelInfoContainerScrollContainer;
    this.activityBookingUserDataContainerLeft = activityBookingUserDataContainerLeft;
    this.activityBookingUserDataContainerOuter = activityBookingUserDataContainerOuter;
    this.activityBookingUserDataContainerRight = activityBookingUserDataContainerRight;
    this.activityBookingUserDataContainerScrollContainer = activityBookingUserDataContainerScrollContainer;
    this.bookingActivityBookingButton = bookingActivityBookingButton;
    this.bookingActivityCancellationOptionFragment = bookingActivityCancellationOptionFragment;
  }

  public abstract void setPresenter(@Nullable BookingPresenter presenter);

  @Nullable
  public BookingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ComponentBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Deprecated overload that lets a caller pass its own binding component for this one
    // inflation.
    return ViewDataBinding.<ComponentBookingActivityBinding>inflateInternal(inflater, R.layout.component_booking_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentBookingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no layout parameters until it is added somewhere.
    return ViewDataBinding.<ComponentBookingActivityBinding>inflateInternal(inflater, R.layout.component_booking_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentBookingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from component_booking_activity; the cast relies on the
    // layout id selecting this class's subclass.
    return (ComponentBookingActivityBinding)bind(bindingComponent, view, R.layout.component_booking_activity);
  }
}
