/*
 * Declares the abstract binding for the booking-summary final-information layout. It holds the
 * layout's views and five included component bindings, and keeps the bound BookingSummaryViewModel
 * for getViewModel. The static inflate and bind overloads all end in
 * content_booking_summary_final_information, either inflating that layout or wrapping an already
 * inflated view of it. A subclass supplies setViewModel and fills the fields through the
 * constructor.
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

/**
 * Every field is final and set once in the constructor from the views and bindings the subclass
 * has mapped.
 */
public abstract class ContentBookingSummaryFinalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ComponentFrequentlyAskedQuestionsBinding finalInformationFaq;

  @NonNull
  public final View finalInformationFaqSectionDivider;

  @NonNull
  public final Guideline finalInformationGuidelineEnd;

  @NonNull
  public final Guideline finalInformationGuidelineStart;

  @NonNull
  public final ComponentBookingSummaryImprintBinding finalInformationImprint;

  @NonNull
  public final View finalInformationImprintSectionDivider;

  @NonNull
  public final View finalInformationSectionDivider;

  @NonNull
  public final TextView finalInformationSectionHeader;

  @NonNull
  public final ComponentTourOperatorHintsBinding finalInformationTourOperatorHints;

  @NonNull
  public final ComponentTourOperatorTermsBinding finalInformationTourOperatorTerms;

  @NonNull
  public final ComponentTravelGuideBinding finalInformationTravelGuide;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a view model has been
   * set.
   */
  @Bindable
  protected BookingSummaryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, passed through unchanged
   * to ViewDataBinding.
   */
  protected ContentBookingSummaryFinalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentFrequentlyAskedQuestionsBinding finalInformationFaq,
      View finalInformationFaqSectionDivider, Guideline finalInformationGuidelineEnd,
      Guideline finalInformationGuidelineStart,
      ComponentBookingSummaryImprintBinding finalInformationImprint,
      View finalInformationImprintSectionDivider, View finalInformationSectionDivider,
      TextView finalInformationSectionHeader,
      ComponentTourOperatorHintsBinding finalInformationTourOperatorHints,
      ComponentTourOperatorTermsBinding finalInformationTourOperatorTerms,
      ComponentTravelGuideBinding finalInformationTravelGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finalInformationFaq = finalInformationFaq;
    this.finalInformationFaqSectionDivider = finalInformationFaqSectionDivider;
    this.finalInformationGuidelineEnd = finalInformationGuidelineEnd;
    this.finalInformationGuidelineStart = finalInformationGuidelineStart;
    this.finalInformationImprint = finalInformationImprint;
    this.finalInformationImprintSectionDivider = finalInformationImprintSectionDivider;
    this.finalInformationSectionDivider = finalInformationSectionDivider;
    this.finalInformationSectionHeader = finalInformationSectionHeader;
    this.finalInformationTourOperatorHints = finalInformationTourOperatorHints;
    this.finalInformationTourOperatorTerms = finalInformationTourOperatorTerms;
    this.finalInformationTravelGuide = finalInformationTravelGuide;
  }

  /**
   * An implementation stores the view model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

  @Nullable
  public BookingSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentBookingSummaryFinalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a binding component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBookingSummaryFinalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ContentBookingSummaryFinalInformationBinding>inflateInternal(inflater, R.layout.content_booking_summary_final_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentBookingSummaryFinalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBookingSummaryFinalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ContentBookingSummaryFinalInformationBinding>inflateInternal(inflater, R.layout.content_booking_summary_final_information, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, again using the default component.
   */
  public static ContentBookingSummaryFinalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBookingSummaryFinalInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout id is of this class.
    return (ContentBookingSummaryFinalInformationBinding)bind(bindingComponent, view, R.layout.content_booking_summary_final_information);
  }
}
