/*
 * Defines the binding for the fragment_gdpr_introduction layout: headline, description and
 * privacy-statement text views, confirm and further-information buttons, their ConstraintLayout
 * container, and a bindable IntroductionModel. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The overloads
 * without a component argument supply DataBindingUtil's default. Pushing model values into the
 * views is left to a subclass through the abstract setModel.
 */
package de.quarevio.aidu.gdpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.gdpr.R;
import de.quarevio.aidu.gdpr.models.IntroductionModel;

public abstract class FragmentGdprIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button gdprIntroductionDescriptionConfirmationView;

  @NonNull
  public final TextView gdprIntroductionDescriptionDataPrivacyStatementView;

  @NonNull
  public final TextView gdprIntroductionDescriptionView;

  @NonNull
  public final Button gdprIntroductionFurtherInformationView;

  @NonNull
  public final TextView gdprIntroductionHeadlineView;

  /**
   * Read by getModel and written only by the subclass's setModel; it stays null until then.
   */
  @Bindable
  protected IntroductionModel mModel;

  /**
   * Only stores the view references passed in, which the caller has already resolved from the
   * inflated layout.
   */
  protected FragmentGdprIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      Button gdprIntroductionDescriptionConfirmationView,
      TextView gdprIntroductionDescriptionDataPrivacyStatementView,
      TextView gdprIntroductionDescriptionView, Button gdprIntroductionFurtherInformationView,
      TextView gdprIntroductionHeadlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.gdprIntroductionDescriptionConfirmationView = gdprIntroductionDescriptionConfirmationView;
    this.gdprIntroductionDescriptionDataPrivacyStatementView = gdprIntroductionDescriptionDataPrivacyStatementView;
    this.gdprIntroductionDescriptionView = gdprIntroductionDescriptionView;
    this.gdprIntroductionFurtherInformationView = gdprIntroductionFurtherInformationView;
    this.gdprIntroductionHeadlineView = gdprIntroductionHeadlineView;
  }

  /**
   * Declared nullable, so implementations have to accept a null model.
   */
  public abstract void setModel(@Nullable IntroductionModel model);

  @Nullable
  public IntroductionModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGdprIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params and the views are not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdprIntroductionBinding>inflateInternal(inflater, R.layout.fragment_gdpr_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentGdprIntroductionBinding>inflateInternal(inflater, R.layout.fragment_gdpr_introduction, null, false, component);
  }

  @NonNull
  public static FragmentGdprIntroductionBinding bind(@NonNull View view) {
    // The view must come from an inflated fragment_gdpr_introduction layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout ID is cast to FragmentGdprIntroductionBinding.
    return (FragmentGdprIntroductionBinding)bind(component, view, R.layout.fragment_gdpr_introduction);
  }
}
