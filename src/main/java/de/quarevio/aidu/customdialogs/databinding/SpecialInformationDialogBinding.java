/*
 * Abstract binding for the special information dialog layout. It exposes the title TextView and
 * the condition list, and holds the SpecialInformationDialogPresenter. The list is the ListView
 * from de.quarevio.list.widget, not android.widget.ListView. Every inflate overload delegates to
 * ViewDataBinding.inflateInternal with R.layout.special_information_dialog. bind resolves an
 * existing view through the module mapper, which checks the root tag
 * layout/special_information_dialog_0 before creating its concrete binding.
 */
package de.quarevio.aidu.customdialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import de.quarevio.list.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customdialogs.R;
import de.quarevio.aidu.customdialogs.specialinformationdialog.SpecialInformationDialogPresenter;

/**
 * Binding for R.layout.special_information_dialog: the dialog title and the list of conditions.
 */
public abstract class SpecialInformationDialogBinding extends ViewDataBinding {
  /**
   * This is the list module's ListView, not the platform widget; that module's mapper is one of
   * those returned by collectDependencies.
   */
  @NonNull
  public final ListView specialInformationDialogConditionList;

  @NonNull
  public final TextView specialInformationDialogTitle;

  @Bindable
  protected SpecialInformationDialogPresenter mPresenter;

  protected SpecialInformationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView specialInformationDialogConditionList,
      TextView specialInformationDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialInformationDialogConditionList = specialInformationDialogConditionList;
    this.specialInformationDialogTitle = specialInformationDialogTitle;
  }

  public abstract void setPresenter(@Nullable SpecialInformationDialogPresenter presenter);

  @Nullable
  public SpecialInformationDialogPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the dialog view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static SpecialInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialInformationDialogBinding>inflateInternal(inflater, R.layout.special_information_dialog, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the caller places the returned view itself.
   */
  @NonNull
  public static SpecialInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialInformationDialogBinding>inflateInternal(inflater, R.layout.special_information_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from special_information_dialog. A view of this layout whose
   * root has no tag makes the mapper throw.
   */
  public static SpecialInformationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialInformationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpecialInformationDialogBinding)bind(component, view, R.layout.special_information_dialog);
  }
}
