/*
 * Exposes the yes/no radio group layout's three views (the group and its yes and no buttons)
 * together with the view model they show. It also supplies the static entry points that inflate
 * that layout or map an already inflated view onto it. Every inflate and bind overload hands the
 * same layout resource to the data binding runtime and returns the concrete binding it creates.
 * The model is held here but can only be changed through the abstract setter, which the subclass
 * implements.
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.radiogroupselectionview.YesNoRadioGroupViewModel;

public abstract class ComponentYesNoRadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton yesNoRadioGroupNoOption;

  @NonNull
  public final RadioGroup yesNoRadioGroupRadioGroup;

  @NonNull
  public final RadioButton yesNoRadioGroupYesOption;

  @Bindable
  protected YesNoRadioGroupViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount sizes the runtime's
   * table of observed-field registrations.
   */
  protected ComponentYesNoRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton yesNoRadioGroupNoOption, RadioGroup yesNoRadioGroupRadioGroup,
      RadioButton yesNoRadioGroupYesOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yesNoRadioGroupNoOption = yesNoRadioGroupNoOption;
    this.yesNoRadioGroupRadioGroup = yesNoRadioGroupRadioGroup;
    this.yesNoRadioGroupYesOption = yesNoRadioGroupYesOption;
  }

  /**
   * The implementation stores the model and schedules a rebind; with null the views fall back to
   * unchecked buttons, null labels, selection 0 and no click handler.
   */
  public abstract void setViewModel(@Nullable YesNoRadioGroupViewModel viewModel);

  @Nullable
  public YesNoRadioGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentYesNoRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the new tree is
    // added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentYesNoRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller supply its own binding component; the runtime inflates
    // the layout and creates the binding registered for it.
    return ViewDataBinding.<ComponentYesNoRadioGroupBinding>inflateInternal(inflater, R.layout.component_yes_no_radio_group, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentYesNoRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentYesNoRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<ComponentYesNoRadioGroupBinding>inflateInternal(inflater, R.layout.component_yes_no_radio_group, null, false, component);
  }

  @NonNull
  public static ComponentYesNoRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentYesNoRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree onto this layout's binding; the cast relies on the view having
    // been inflated from this same layout.
    return (ComponentYesNoRadioGroupBinding)bind(component, view, R.layout.component_yes_no_radio_group);
  }
}
