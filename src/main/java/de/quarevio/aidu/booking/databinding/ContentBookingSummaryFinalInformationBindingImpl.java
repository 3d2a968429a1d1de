/*
 * Binds a BookingSummaryViewModel to the booking summary's final-information section, which is
 * made of a header text and five included component bindings. The constructor maps 12 slots and
 * schedules a full first bind. Bits 0x1 to 0x10 record changes reported by the five included
 * bindings, 0x20 a new view model and 0x40 a full invalidation. executeBindings clears these bits
 * under the lock and, only when 0x20 or 0x40 is set, passes the view model or two values read from
 * it to the header and the children. It then always runs all five children, and setLifecycleOwner,
 * invalidateAll and hasPendingBindings reach the same five children.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;

public class ContentBookingSummaryFinalInformationBindingImpl extends ContentBookingSummaryFinalInformationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The five includes sit in the root (index 0), and each name is paired with slots 2 to 6
        // in order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"component_tour_operator_hints", "component_tour_operator_terms", "component_frequently_asked_questions", "component_travel_guide", "component_booking_summary_imprint"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{R.layout.component_tour_operator_hints, R.layout.component_tour_operator_terms,
                R.layout.component_frequently_asked_questions, R.layout.component_travel_guide, R.layout.component_booking_summary_imprint});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines and dividers have ids but no expressions, so they occupy slots 7 to 11 by
        // id.
        sViewsWithIds.put(R.id.finalInformation_guidelineStart, 7);
        sViewsWithIds.put(R.id.finalInformation_guidelineEnd, 8);
        sViewsWithIds.put(R.id.finalInformation_sectionDivider, 9);
        sViewsWithIds.put(R.id.finalInformation_faqSectionDivider, 10);
        sViewsWithIds.put(R.id.finalInformation_imprintSectionDivider, 11);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0, held here because the superclass has no field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentBookingSummaryFinalInformationBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContentBookingSummaryFinalInformationBindingImpl(@Nullable DataBindingComponent component,
                                                             View root, Object[] objects) {
        // The 5 is the local field count, one observable slot per included binding (ids 0 to 4);
        // slot 1 is the header TextView.
        super(component, root, 5, (ComponentFrequentlyAskedQuestionsBinding) objects[4],
                (View) objects[10], (Guideline) objects[8], (Guideline) objects[7],
                (ComponentBookingSummaryImprintBinding) objects[6], (View) objects[11],
                (View) objects[9], (TextView) objects[1], (ComponentTourOperatorHintsBinding) objects[2],
                (ComponentTourOperatorTermsBinding) objects[3], (ComponentTravelGuideBinding) objects[5]);
        setContainedBinding(this.finalInformationFaq);
        setContainedBinding(this.finalInformationImprint);
        this.finalInformationSectionHeader.setTag(null);
        setContainedBinding(this.finalInformationTourOperatorHints);
        setContainedBinding(this.finalInformationTourOperatorTerms);
        setContainedBinding(this.finalInformationTravelGuide);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x40 alone satisfies the 0x60 test in executeBindings, so every
            // child receives its view model again.
            mDirtyFlags = 0x40L;
        }
        finalInformationTourOperatorHints.invalidateAll();
        finalInformationTourOperatorTerms.invalidateAll();
        finalInformationFaq.invalidateAll();
        finalInformationTravelGuide.invalidateAll();
        finalInformationImprint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first child that still has pending work; the order matches the order of
        // executeBindingsOn calls.
        if (finalInformationTourOperatorHints.hasPendingBindings()) {
            return true;
        }
        if (finalInformationTourOperatorTerms.hasPendingBindings()) {
            return true;
        }
        if (finalInformationFaq.hasPendingBindings()) {
            return true;
        }
        if (finalInformationTravelGuide.hasPendingBindings()) {
            return true;
        }
        if (finalInformationImprint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (de.quarevio.aidu.booking.BR.viewModel == variableId) {
            setViewModel((BookingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 falls inside the 0x60 mask, so the next pass pushes the new view model to all
            // children.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(de.quarevio.aidu.booking.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        finalInformationTourOperatorHints.setLifecycleOwner(lifecycleOwner);
        finalInformationTourOperatorTerms.setLifecycleOwner(lifecycleOwner);
        finalInformationFaq.setLifecycleOwner(lifecycleOwner);
        finalInformationTravelGuide.setLifecycleOwner(lifecycleOwner);
        finalInformationImprint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to bits as follows: 0 FAQ to 0x1, 1 imprint to 0x2, 2 travel guide to 0x4, 3
        // operator hints to 0x8 and 4 operator terms to 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeFinalInformationFaq((de.quarevio.aidu.booking.databinding.ComponentFrequentlyAskedQuestionsBinding) object, fieldId);
            case 1:
                return onChangeFinalInformationImprint((de.quarevio.aidu.booking.databinding.ComponentBookingSummaryImprintBinding) object, fieldId);
            case 2:
                return onChangeFinalInformationTravelGuide((de.quarevio.aidu.booking.databinding.ComponentTravelGuideBinding) object, fieldId);
            case 3:
                return onChangeFinalInformationTourOperatorHints((de.quarevio.aidu.booking.databinding.ComponentTourOperatorHintsBinding) object, fieldId);
            case 4:
                return onChangeFinalInformationTourOperatorTerms((de.quarevio.aidu.booking.databinding.ComponentTourOperatorTermsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFinalInformationFaq(ComponentFrequentlyAskedQuestionsBinding FinalInformationFaq, int fieldId) {
        // Only a BR._all change counts; other property ids return false without setting a bit.
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFinalInformationImprint(ComponentBookingSummaryImprintBinding FinalInformationImprint, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFinalInformationTravelGuide(ComponentTravelGuideBinding FinalInformationTravelGuide, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFinalInformationTourOperatorHints(ComponentTourOperatorHintsBinding FinalInformationTourOperatorHints, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFinalInformationTourOperatorTerms(ComponentTourOperatorTermsBinding FinalInformationTourOperatorTerms, int fieldId) {
        if (fieldId == de.quarevio.aidu.booking.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel viewModel = mViewModel;
        de.quarevio.aidu.booking.viewmodels.TourOperatorHintsViewModel viewModelTourOperatorHintsContent = null;
        android.text.Spanned viewModelTourOperatorHintsHeader = null;

        // 0x60 is 0x20 | 0x40; a child-change bit alone, for example 0x8 & 0x60 = 0, skips this
        // block and reaches only the trailing executeBindingsOn calls.
        if ((dirtyFlags & 0x60L) != 0) {

            // A null view model leaves both values null, and those nulls are what the header and
            // hints binding receive.
            if (viewModel != null) {
                // read viewModel.tourOperatorHintsContent
                viewModelTourOperatorHintsContent = viewModel.getTourOperatorHintsContent();
                // read viewModel.tourOperatorHintsHeader
                viewModelTourOperatorHintsHeader = viewModel.getTourOperatorHintsHeader();
            }
        }
        // Same mask as above, so the values read there are always assigned in the same pass.
        if ((dirtyFlags & 0x60L) != 0) {

            // Four children receive the whole summary view model; only the hints binding gets the
            // nested TourOperatorHintsViewModel.
            this.finalInformationFaq.setViewModel(viewModel);
            this.finalInformationImprint.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalInformationSectionHeader, viewModelTourOperatorHintsHeader);
            this.finalInformationTourOperatorHints.setViewModel(viewModelTourOperatorHintsContent);
            this.finalInformationTourOperatorTerms.setViewModel(viewModel);
            this.finalInformationTravelGuide.setViewModel(viewModel);
        }
        // The children run on every pass, even with no bits set here, so their own pending changes
        // are applied.
        executeBindingsOn(finalInformationTourOperatorHints);
        executeBindingsOn(finalInformationTourOperatorTerms);
        executeBindingsOn(finalInformationFaq);
        executeBindingsOn(finalInformationTravelGuide);
        executeBindingsOn(finalInformationImprint);
    }
}
