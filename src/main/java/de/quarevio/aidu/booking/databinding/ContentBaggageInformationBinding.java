/*
 * Declares the typed view fields and the bindable BookingSummaryViewModel for the
 * content_baggage_information layout. Static factories either inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument forwards to its
 * counterpart with DataBindingUtil.getDefaultComponent(). A subclass hands the located views into
 * the constructor and implements setViewModel.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;
import de.quarevio.list.widget.ListView;

public abstract class ContentBaggageInformationBinding extends ViewDataBinding {
  @NonNull
  public final ListView baggageInformationBaggageList;

  @NonNull
  public final TextView baggageInformationDescription;

  @NonNull
  public final Guideline baggageInformationGuidelineEnd;

  @NonNull
  public final Guideline baggageInformationGuidelineStart;

  @NonNull
  public final TextView baggageInformationHeader;

  @NonNull
  public final View baggageInformationSectionHeader;

  /**
   * Holds the last view model set; only subclasses write it, and getViewModel returns null until
   * one is set.
   */
  @Bindable
  protected BookingSummaryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already located in the inflated layout.
   */
  protected ContentBaggageInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView baggageInformationBaggageList, TextView baggageInformationDescription,
      Guideline baggageInformationGuidelineEnd, Guideline baggageInformationGuidelineStart,
      TextView baggageInformationHeader, View baggageInformationSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageInformationBaggageList = baggageInformationBaggageList;
    this.baggageInformationDescription = baggageInformationDescription;
    this.baggageInformationGuidelineEnd = baggageInformationGuidelineEnd;
    this.baggageInformationGuidelineStart = baggageInformationGuidelineStart;
    this.baggageInformationHeader = baggageInformationHeader;
    this.baggageInformationSectionHeader = baggageInformationSectionHeader;
  }

  public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

  @Nullable
  public BookingSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentBaggageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBaggageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentBaggageInformationBinding>inflateInternal(inflater, R.layout.content_baggage_information, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBaggageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBaggageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated without layout parameters from a root and is not
    // attached anywhere.
    return ViewDataBinding.<ContentBaggageInformationBinding>inflateInternal(inflater, R.layout.content_baggage_information, null, false, component);
  }

  /**
   * Use this for a view already inflated from content_baggage_information; it binds the view
   * rather than inflating again.
   */
  public static ContentBaggageInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBaggageInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type, so the view must come from this layout for the cast
    // to hold.
    return (ContentBaggageInformationBinding)bind(component, view, R.layout.content_baggage_information);
  }
}
