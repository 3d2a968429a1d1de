/*
 * Fills ContentBaggageInformationBinding from the content_baggage_information layout and pushes
 * three BookingSummaryViewModel values into it: the additional baggage items into the list, the
 * baggage description into the text view, and a visibility value onto the root layout.
 * setViewModel and invalidateAll set bits in mDirtyFlags (0x1 view model replaced, 0x2 full
 * rebind) and request a rebind. executeBindings takes and clears the bits and updates all three
 * views when either bit is set. No observable field is watched, so a change inside the view model
 * shows only after setViewModel or invalidateAll.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ContentBaggageInformationBindingImpl extends ContentBaggageInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go to slots 3 to 6. Slots 0 to 2 hold the root layout, the list and
        // the description, which are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baggageInformation_guidelineStart, 3);
        sViewsWithIds.put(R.id.baggageInformation_guidelineEnd, 4);
        sViewsWithIds.put(R.id.baggageInformation_sectionHeader, 5);
        sViewsWithIds.put(R.id.baggageInformation_header, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentBaggageInformationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentBaggageInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the view model is observed, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (de.quarevio.list.widget.ListView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags now that mapBindings has located these views.
        this.baggageInformationBaggageList.setTag(null);
        this.baggageInformationDescription.setTag(null);
        // The root layout has no field in the base class, so it is kept here for the visibility
        // binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It also replaces the all-ones start value that the field
                // initializer gives mDirtyFlags.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies inside the 0x3 mask in executeBindings, so replacing the view model
            // refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBaggageDescription = null;
        int viewModelVisibility = 0;
        java.util.List<de.quarevio.list.adapter.ListItem> viewModelAdditionalBaggageItems = null;
        de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel viewModel = mViewModel;

        // With a null view model, the list gets null items, the description gets null text, and
        // the root gets visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.baggageDescription
                    viewModelBaggageDescription = viewModel.getBaggageDescription();
                    // read viewModel.visibleBaggageInformation
                    viewModelVisibility = viewModel.isVisibleBaggageInformation();
                    // read viewModel.additionalBaggageItems
                    viewModelAdditionalBaggageItems = viewModel.getAdditionalBaggageItems();
                }
        }
        // Both bits lead to the same three updates. For example, flags 0x1 after setViewModel give
        // 0x1 & 0x3 = 1, so the list, the text and the visibility are all set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.baggageInformationBaggageList.setItems(viewModelAdditionalBaggageItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baggageInformationDescription, viewModelBaggageDescription);
            this.mboundView0.setVisibility(viewModelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
