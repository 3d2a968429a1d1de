/*
 * Declares the typed view references and the view-model slot for the cancellation option layout,
 * together with static factories that inflate or bind that layout. Every inflate and bind path
 * resolves R.layout.content_cancellation_option through ViewDataBinding, which builds the concrete
 * binding. The overloads without a component pass DataBindingUtil's default component. The
 * abstract setViewModel leaves storing the model and rebinding to the subclass, and getViewModel
 * returns the protected mViewModel that the subclass writes.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel;
import de.quarevio.list.widget.ListView;

public abstract class ContentCancellationOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancellationAlreadyIncluded;

  @NonNull
  public final RadioButton cancellationButtonNo;

  @NonNull
  public final TextView cancellationOptionDescriptions;

  @NonNull
  public final TextView cancellationOptionHeader;

  @NonNull
  public final View cancellationOptionSeparator;

  @NonNull
  public final RadioButton cancellationOptionYes;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This is the project list widget, not android.widget.ListView. The subclass fills it from the
   * view model's cancellationOptionListItems.
   */
  @NonNull
  public final ListView lvCancellationItems;

  @Bindable
  protected CancellationOptionViewModel mViewModel;

  /**
   * The subclass passes views in this fixed order, cast from its bindings array. Swapping two
   * arguments of the same type would compile but wire the wrong view to a field.
   */
  protected ContentCancellationOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancellationAlreadyIncluded,
      RadioButton cancellationButtonNo, TextView cancellationOptionDescriptions,
      TextView cancellationOptionHeader, View cancellationOptionSeparator,
      RadioButton cancellationOptionYes, Guideline guidelineEnd, Guideline guidelineStart,
      ListView lvCancellationItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationAlreadyIncluded = cancellationAlreadyIncluded;
    this.cancellationButtonNo = cancellationButtonNo;
    this.cancellationOptionDescriptions = cancellationOptionDescriptions;
    this.cancellationOptionHeader = cancellationOptionHeader;
    this.cancellationOptionSeparator = cancellationOptionSeparator;
    this.cancellationOptionYes = cancellationOptionYes;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lvCancellationItems = lvCancellationItems;
  }

  public abstract void setViewModel(@Nullable CancellationOptionViewModel viewModel);

  @Nullable
  public CancellationOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentCancellationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCancellationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCancellationOptionBinding>inflateInternal(inflater, R.layout.content_cancellation_option, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCancellationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCancellationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and returned detached.
    return ViewDataBinding.<ContentCancellationOptionBinding>inflateInternal(inflater, R.layout.content_cancellation_option, null, false, component);
  }

  public static ContentCancellationOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCancellationOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated content_cancellation_option layout, and the cast
    // assumes the binding found for it is of this type.
    return (ContentCancellationOptionBinding)bind(component, view, R.layout.content_cancellation_option);
  }
}
