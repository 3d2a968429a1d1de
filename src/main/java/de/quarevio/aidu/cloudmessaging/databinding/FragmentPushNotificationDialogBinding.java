/*
 * Declares the binding for the push opt-in dialog: the two buttons, held as non-null fields, and a
 * bindable presenter that the concrete binding stores. The static inflate and bind methods are the
 * entry points. The overloads without a component pass the default one, and every path ends in
 * ViewDataBinding with the fragment_push_notification_dialog layout.
 */
package de.quarevio.aidu.cloudmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.cloudmessaging.R;
import de.quarevio.aidu.cloudmessaging.ui.PushNotificationDialogPresenter;

/**
 * Abstract binding for the push opt-in dialog layout: the two answer buttons and the presenter
 * variable.
 */
public abstract class FragmentPushNotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button pushNotificationDialogActivate;

  @NonNull
  public final Button pushNotificationDialogDecline;

  /**
   * Protected so the concrete binding can assign it in setPresenter; it stays null until a
   * presenter is set.
   */
  @Bindable
  protected PushNotificationDialogPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  protected FragmentPushNotificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button pushNotificationDialogActivate,
      Button pushNotificationDialogDecline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushNotificationDialogActivate = pushNotificationDialogActivate;
    this.pushNotificationDialogDecline = pushNotificationDialogDecline;
  }

  public PushNotificationDialogPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(PushNotificationDialogPresenter presenter);

  /**
   * root and attachToRoot carry LayoutInflater's meaning, and the default binding component is
   * used.
   */
  @NonNull
  public static FragmentPushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationDialogBinding>inflateInternal(inflater, R.layout.fragment_push_notification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<FragmentPushNotificationDialogBinding>inflateInternal(inflater, R.layout.fragment_push_notification_dialog, null, false, component);
  }

  public static FragmentPushNotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushNotificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns this layout's binding when the view's tag matches.
    // A view whose tag does not match makes the lookup throw instead.
    return (FragmentPushNotificationDialogBinding)bind(component, view, R.layout.fragment_push_notification_dialog);
  }
}
