/*
 * Declares the binding for the item_baggage_information layout: a description TextView, a
 * passenger-name TextView, and a bindable AdditionalBaggageItemViewModel whose setter a subclass
 * must supply. The static inflate overloads create the binding from that layout, with or without a
 * parent, and the bind overloads attach it to a view that is already inflated. The overloads
 * without a component argument pass the default binding component.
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
import de.quarevio.aidu.booking.viewmodels.AdditionalBaggageItemViewModel;

public abstract class ItemBaggageInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBaggageInformationDescription;

  @NonNull
  public final TextView itemBaggageInformationPassengerName;

  @Bindable
  protected AdditionalBaggageItemViewModel mViewModel;

  protected ItemBaggageInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBaggageInformationDescription, TextView itemBaggageInformationPassengerName) {
    // The local field count passed up fixes how many observable objects the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBaggageInformationDescription = itemBaggageInformationDescription;
    this.itemBaggageInformationPassengerName = itemBaggageInformationPassengerName;
  }

  public abstract void setViewModel(@Nullable AdditionalBaggageItemViewModel viewModel);

  @Nullable
  public AdditionalBaggageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBaggageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaggageInformationBinding>inflateInternal(inflater, R.layout.item_baggage_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaggageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and no parent layout params apply.
    return ViewDataBinding.<ItemBaggageInformationBinding>inflateInternal(inflater, R.layout.item_baggage_information, null, false, component);
  }

  public static ItemBaggageInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaggageInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against item_baggage_information and casts it to this type.
    return (ItemBaggageInformationBinding)bind(component, view, R.layout.item_baggage_information);
  }
}
