/*
 * Declares the typed binding for the travellers input form layout. It exposes the root container,
 * the list container that traveller entries are inserted into, the travelling-self label and
 * switch, and the bindable TravellersListViewModel. Static inflate and bind helpers create or
 * attach an instance for content_travellers_input_form, and a subclass supplies setViewModel.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.TravellersListViewModel;

public abstract class ContentTravellersInputFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookingTravellersContainer;

  @NonNull
  public final LinearLayout bookingTravellersListContainer;

  @NonNull
  public final TextView peopleTravellerFormTravellingSelfLabel;

  @NonNull
  public final Switch peopleTravellerFormTravellingSelfSwitch;

  /**
   * Written by the subclass in setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected TravellersListViewModel mViewModel;

  /**
   * The view fields are assigned once here and are final; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ContentTravellersInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookingTravellersContainer, LinearLayout bookingTravellersListContainer,
      TextView peopleTravellerFormTravellingSelfLabel, Switch peopleTravellerFormTravellingSelfSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingTravellersContainer = bookingTravellersContainer;
    this.bookingTravellersListContainer = bookingTravellersListContainer;
    this.peopleTravellerFormTravellingSelfLabel = peopleTravellerFormTravellingSelfLabel;
    this.peopleTravellerFormTravellingSelfSwitch = peopleTravellerFormTravellingSelfSwitch;
  }

  public abstract void setViewModel(@Nullable TravellersListViewModel viewModel);

  @Nullable
  public TravellersListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ContentTravellersInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTravellersInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTravellersInputFormBinding>inflateInternal(inflater, R.layout.content_travellers_input_form, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTravellersInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTravellersInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached and no parent
    // layout params are applied.
    return ViewDataBinding.<ContentTravellersInputFormBinding>inflateInternal(inflater, R.layout.content_travellers_input_form, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ContentTravellersInputFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTravellersInputFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to create for the given view; the result is cast to this
    // type.
    return (ContentTravellersInputFormBinding)bind(component, view, R.layout.content_travellers_input_form);
  }
}
