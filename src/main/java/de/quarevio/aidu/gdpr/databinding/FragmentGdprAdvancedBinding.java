/*
 * Declares the binding contract for the fragment_gdpr_advanced layout: seven views exposed as
 * final fields, plus a bindable AdvancedSettingsModel held in mModel. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID.
 * The overloads without a component argument supply DataBindingUtil's default. setModel is left
 * abstract, so a concrete subclass decides how the model's values reach the views.
 */
package de.quarevio.aidu.gdpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.gdpr.R;
import de.quarevio.aidu.gdpr.models.AdvancedSettingsModel;

public abstract class FragmentGdprAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button gdprButtonCancel;

  @NonNull
  public final Button gdprButtonConfirm;

  @NonNull
  public final TextView gdprDescription;

  @NonNull
  public final TextView gdprHeader;

  @NonNull
  public final TextView gdprPrivacy;

  @NonNull
  public final LinearLayout gdprSections;

  /**
   * Written only by the subclass's setModel and read back by getModel; it stays null until a model
   * is supplied.
   */
  @Bindable
  protected AdvancedSettingsModel mModel;

  /**
   * Stores view references the caller has already resolved from the inflated layout.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentGdprAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Button gdprButtonCancel, Button gdprButtonConfirm,
      TextView gdprDescription, TextView gdprHeader, TextView gdprPrivacy,
      LinearLayout gdprSections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.gdprButtonCancel = gdprButtonCancel;
    this.gdprButtonConfirm = gdprButtonConfirm;
    this.gdprDescription = gdprDescription;
    this.gdprHeader = gdprHeader;
    this.gdprPrivacy = gdprPrivacy;
    this.gdprSections = gdprSections;
  }

  public abstract void setModel(@Nullable AdvancedSettingsModel model);

  @Nullable
  public AdvancedSettingsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGdprAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so adapters installed through
    // DataBindingUtil.setDefaultComponent apply to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentGdprAdvancedBinding>inflateInternal(inflater, R.layout.fragment_gdpr_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without container layout
    // params. The caller must add it to a parent.
    return ViewDataBinding.<FragmentGdprAdvancedBinding>inflateInternal(inflater, R.layout.fragment_gdpr_advanced, null, false, component);
  }

  @NonNull
  public static FragmentGdprAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_gdpr_advanced layout; the result of the
    // lookup by this layout ID is cast to this type.
    return (FragmentGdprAdvancedBinding)bind(component, view, R.layout.fragment_gdpr_advanced);
  }
}
