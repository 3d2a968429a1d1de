/*
 * Abstract binding for the info dialog layout. It exposes the single TextView and holds the
 * InfoDialogPresenter whose text fills it. Every inflate overload delegates to
 * ViewDataBinding.inflateInternal with R.layout.info_dialog, using the default
 * DataBindingComponent where none is given. bind resolves an existing view through the module
 * mapper, which creates InfoDialogBindingImpl only for the root tag layout/info_dialog_0.
 */
package de.quarevio.aidu.customdialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customdialogs.R;
import de.quarevio.aidu.customdialogs.infotextdialog.InfoDialogPresenter;

/**
 * Binding for R.layout.info_dialog, a scrollable text.
 */
public abstract class InfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoDialogText;

  @Bindable
  protected InfoDialogPresenter mPresenter;

  protected InfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoDialogText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDialogText = infoDialogText;
  }

  public abstract void setPresenter(@Nullable InfoDialogPresenter presenter);

  @Nullable
  public InfoDialogPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoDialogBinding>inflateInternal(inflater, R.layout.info_dialog, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the caller attaches the returned view itself.
   */
  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoDialogBinding>inflateInternal(inflater, R.layout.info_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from info_dialog. A view of this layout whose root has no tag
   * makes the mapper throw.
   */
  public static InfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoDialogBinding)bind(component, view, R.layout.info_dialog);
  }
}
