/*
 * Fills the insurance price views from InsurancePriceViewModel each time the view model is set or
 * the binding is invalidated. The constructor maps the layout's ten views into an array, hands
 * them to the base class, clears their tags and invalidates, so the first pass always runs.
 * Pending work is a two-bit mDirtyFlags guarded by synchronized(this). setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings takes the bits, reads the view
 * model once and writes five text views. No observable is registered, so changes inside the view
 * model show up only after another setViewModel or invalidateAll.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ComponentPaymentInsurancePriceBindingImpl extends ComponentPaymentInsurancePriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no expression, put in slots 6 to 9; slots 0 to 5 hold the root and
    // the five views that receive values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineStart, 6);
    sViewsWithIds.put(R.id.guidelineEnd, 7);
    sViewsWithIds.put(R.id.insurancePriceSectionSubheader, 8);
    sViewsWithIds.put(R.id.insuraceSectionImageView, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ComponentPaymentInsurancePriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 10 slots: 0 root, 1 header, 2 first-year price, 3 twelve-month cover, 4
    // further-year price, 5 notice, 6 to 9 the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ComponentPaymentInsurancePriceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count is 0 because nothing observable is tracked; the casts follow the base
    // constructor's parameter order, so guidelineEnd comes from slot 7 and guidelineStart from
    // slot 6.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tags that mapBindings used to locate the expression views, now that the views are
    // held in fields.
    this.insuranceFirstYearPrice.setTag(null);
    this.insuranceFurtherYearPrice.setTag(null);
    this.insuranceNotice.setTag(null);
    this.insurancePriceSectionHeader.setTag(null);
    this.insuranceTwelveMonthCover.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // Forces an initial pass even with no view model set, which writes null into each bound text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-refresh bit; executeBindings masks with 0x3, so
        // this bit alone triggers every update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((de.quarevio.aidu.payment.viewmodels.InsurancePriceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.InsurancePriceViewModel ViewModel) {
    // The field is written before the flag is set, so a pass that sees the flag also sees the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding's own bindable property that it changed, then schedules the
    // view update.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable field is ever registered here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step; a change arriving afterwards sets fresh bits
    // and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Either bit counts: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the views
    // refresh; after invalidateAll, 0x2 & 0x3 = 2 does the same.
    long dirtyFlagsLevel1 = dirtyFlags & 0x3L;
    de.quarevio.aidu.payment.viewmodels.InsurancePriceViewModel viewModel = mViewModel;
    android.text.SpannableString androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceFirstYearPrice = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceTwelveMonthCoverText = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceTitle = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceAfterFirstYearPrice = null;
    java.lang.String viewModelInsuranceNotice = null;

    if ((dirtyFlagsLevel1 != 0)) {



                // With a null view model all five locals stay null, so the pass clears the texts
                // instead of skipping them.
                if (viewModel != null) {
                    // read viewModel.insuranceTwelveMonthCoverText
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceTwelveMonthCoverText = viewModel.getInsuranceTwelveMonthCoverText();
                    // read viewModel.insuranceFirstYearPrice
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceFirstYearPrice = viewModel.getInsuranceFirstYearPrice();
                    // read viewModel.insuranceTitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceTitle = viewModel.getInsuranceTitle();
                    // read viewModel.insuranceAfterFirstYearPrice
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceAfterFirstYearPrice = viewModel.getInsuranceAfterFirstYearPrice();
                    // read viewModel.insuranceNotice
                    viewModelInsuranceNotice = viewModel.getInsuranceNotice();
                }
    }
    if ((dirtyFlagsLevel1 != 0)) {

        // The first-year price is a SpannableString passed to setClickableHtmlSpan, the notice
        // goes through setClickableHtmlText, and the other three use plain setText.
        de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.insuranceFirstYearPrice, androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceFirstYearPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceFurtherYearPrice, androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceAfterFirstYearPrice);
        de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlText(this.insuranceNotice, viewModelInsuranceNotice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insurancePriceSectionHeader, androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceTwelveMonthCover, androidxDatabindingViewDataBindingSafeUnboxViewModelInsuranceTwelveMonthCoverText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
