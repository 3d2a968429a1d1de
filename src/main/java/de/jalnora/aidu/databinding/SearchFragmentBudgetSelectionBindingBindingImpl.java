/*
 * Implements the budget selection binding by tracking changes in a bit set and pushing view model
 * values into four views when bindings run. Setting the view model marks bit 0x2, a change to the
 * model's budgetRangeText field marks bit 0x1, and invalidateAll marks bit 0x4. executeBindings
 * snapshots and clears those bits, then updates the range label whenever any bit is set. It
 * updates the slider and the extra view only for model replacement or full invalidation. All reads
 * and writes of the dirty bits happen under the binding's own lock.
 */
package de.jalnora.aidu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchFragmentBudgetSelectionBindingBindingImpl extends SearchFragmentBudgetSelectionBindingBinding {

    /**
     * Both stay null because the layout has no included layouts and no id-only views to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    /**
     * Starts with every bit set, so the binding reports pending work until its first execution;
     * the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SearchFragmentBudgetSelectionBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four tagged views: index 0 is the ConstraintLayout root, 1 the
        // range TextView, 2 the RangeSlider and 3 a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBudgetSelectionBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked observables; only budgetRangeText is tracked.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.slider.RangeSlider) bindings[2]
            );
        // Binding tags are cleared on each mapped view once it has been captured.
        this.hotelListFilterBudgetSliderRange.setTag(null);
        this.hotelListFilterRangeSlider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both the 0x7 and 0x6 masks in executeBindings, so a full
                // invalidation refreshes every bound value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "viewModel" binding variable
        if (6 == variableId) {
            setViewModel((de.jalnora.aidu.hotels.filter.BudgetSliderViewModel) variable);
        }
        else {
            // Unknown variable ids are refused with false so the caller can tell nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jalnora.aidu.hotels.filter.BudgetSliderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the model was replaced, which triggers both update blocks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the budgetRangeText observable registered in executeBindings; other ids
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBudgetRangeText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBudgetRangeText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelBudgetRangeText, int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false and leaves the bits
        // alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedMax = 0;
        int viewModelSelectedMin = 0;
        int viewModelMinPrice = 0;
        int viewModelVisibilityGone = 0;
        com.google.android.material.slider.RangeSlider.OnChangeListener viewModelOnValueChangeListener = null;
        de.jalnora.aidu.hotels.filter.BudgetSliderViewModel viewModel = mViewModel;
        android.text.Spanned viewModelBudgetRangeTextGet = null;
        int viewModelMaxPrice = 0;
        kotlin.jvm.functions.Function1<io.reactivex.disposables.Disposable, kotlin.Unit> viewModelRemoveListenerCallback = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelBudgetRangeText = null;

        // Any dirty bit re-reads the label text. A lone 0x1 from a text change reaches this block
        // but not the slider block below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.budgetRangeText
                    viewModelBudgetRangeText = viewModel.getBudgetRangeText();
                }
                // Re-registers local field 0 on the current observable, so later text changes call
                // onFieldChange. Passing null when there is no model drops the old observer.
                updateRegistration(0, viewModelBudgetRangeText);


                // With no model or no observable the label is set to null text.
                if (viewModelBudgetRangeText != null) {
                    // read viewModel.budgetRangeText.get()
                    viewModelBudgetRangeTextGet = viewModelBudgetRangeText.get();
                }
        }
        // Only model replacement (0x2) or full invalidation (0x4) re-reads the slider values; a
        // text-only change skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the model is null every value keeps its default: zero for the ints and null
                // for the listener and callback.
                if (viewModel != null) {
                    // read viewModel.isSectionActive()
                    viewModelVisibilityGone = viewModel.isSectionActive();
                    // read viewModel.selectedMin
                    viewModelSelectedMin = viewModel.getSelectedMin();
                    // read viewModel.onValueChangeListener
                    viewModelOnValueChangeListener = viewModel.getOnValueChangeListener();
                    // read viewModel.removeListenerCallback
                    viewModelRemoveListenerCallback = viewModel.getRemoveListenerCallback();
                    // read viewModel.minPrice
                    viewModelMinPrice = viewModel.getMinPrice();
                    // read viewModel.maxPrice
                    viewModelMaxPrice = viewModel.getMaxPrice();
                    // read viewModel.selectedMax
                    viewModelSelectedMax = viewModel.getSelectedMax();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The 0x7 mask means the label is rewritten whenever executeBindings has any work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelListFilterBudgetSliderRange, viewModelBudgetRangeTextGet);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The slider receives its bounds, the selected range, the change listener and the
            // callback together. With a null model every number is 0.
            de.jalnora.aidu.hotels.filter.adapter.BindingAdaptersKt.setSelectedValues(this.hotelListFilterRangeSlider, viewModelMinPrice, viewModelMaxPrice, viewModelSelectedMin, viewModelSelectedMax, viewModelOnValueChangeListener, viewModelRemoveListenerCallback);
            // The int from isSectionActive is used directly as the visibility value; with a null
            // model it is 0, which is View.VISIBLE.
            this.mboundView3.setVisibility(viewModelVisibilityGone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.budgetRangeText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
