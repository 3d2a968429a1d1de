/*
 * Binds a TourOperatorHintsViewModel to six views: five TextViews filled through the span adapters
 * of BindingAdaptersKt, and a Group whose visibility is copied from the view model. setViewModel
 * stores the model and sets a dirty bit, and the framework later runs executeBindings, which
 * clears the bits and refreshes every view in one pass. Nothing inside the view model is observed,
 * so a changed value appears only after setViewModel or invalidateAll is called again.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

/**
 * Writes the organizer hints of TourOperatorHintsViewModel into component_tour_operator_hints. The
 * hygiene title and text belong to one Group whose visibility comes from the view model.
 */
public class ComponentTourOperatorHintsBindingImpl extends ComponentTourOperatorHintsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id alone, so mapBindings reaches all seven
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentTourOperatorHintsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the ConstraintLayout root and slots 1 to 6 are the tagged child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentTourOperatorHintsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. Each cast pairs a slot with a constructor
        // parameter: slot 2 is the booking info title, slot 1 the header, slot 5 the hygiene info,
        // slot 4 the hygiene title, slot 3 the operator hint and slot 6 the Group.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            );
        // The tags only served mapBindings and are cleared once each view is held in a field.
        this.tourOperatorHintsBookingInfoTitle.setTag(null);
        this.tourOperatorHintsHeader.setTag(null);
        this.tourOperatorHintsHygieneInfo.setTag(null);
        this.tourOperatorHintsHygieneTitle.setTag(null);
        this.tourOperatorHintsOperatorHint.setTag(null);
        this.travelPriceCalendarChartExpandedStateGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all views even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, the full-refresh flag. executeBindings only tests for a
     * nonzero value, so this redraws exactly what a view model change would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. There is no included binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id without changing anything. A
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.TourOperatorHintsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted; on the next pass it clears the texts and hides the Group. Setting
     * the model does not write the views now; it only schedules a rebind.
     */
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.TourOperatorHintsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false: no observable field is ever registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and zeroed under the lock, so a setViewModel that runs during this pass
     * sets a fresh bit and schedules another pass instead of being lost. The model is read once
     * into a local, so all six views are bound from the same instance.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.TourOperatorHintsViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // The booking info and hygiene texts may carry clickable spans (web view links).
            de.quarevio.core.databinding.BindingAdaptersKt.setSpanText(this.tourOperatorHintsHeader, viewModel != null ? viewModel.getHeader() : null);
            de.quarevio.core.databinding.BindingAdaptersKt.setSpanText(this.tourOperatorHintsBookingInfoTitle, viewModel != null ? viewModel.getBookingInfoTitle() : null);
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.tourOperatorHintsOperatorHint, viewModel != null ? viewModel.getBookingInfo() : null);
            de.quarevio.core.databinding.BindingAdaptersKt.setSpanText(this.tourOperatorHintsHygieneTitle, viewModel != null ? viewModel.getHygieneTitle() : null);
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.tourOperatorHintsHygieneInfo, viewModel != null ? viewModel.getHygieneInfo() : null);
            // With no view model the Group falls back to GONE rather than to VISIBLE.
            this.travelPriceCalendarChartExpandedStateGroup.setVisibility(viewModel != null ? viewModel.getHygieneInformationVisibility() : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
