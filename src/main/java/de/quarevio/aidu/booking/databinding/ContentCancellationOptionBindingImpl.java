/*
 * Connects a CancellationOptionViewModel to the cancellation option layout. The layout shows a
 * header, description text, an "already included" label, an item list and yes/no radio buttons,
 * and the view model also controls the visibility of the whole section and of the slot-4
 * RadioGroup. Two click listeners created in the constructor carry source ids 1 and 2 and route
 * back into _internalCallbackOnClick, which calls onOptionYesSelected or onOptionNoSelected on the
 * current view model. Dirty bit 0x1 marks a new view model and 0x2 a full invalidation. Data views
 * refresh on either bit, while click listeners are attached only on a 0x2 pass.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ContentCancellationOptionBindingImpl extends ContentCancellationOptionBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for includes. Its 11 slots hold
        // the tagged views at 0–7 and the id-only views at 8–10.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.cancellationOptionSeparator, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This slot-4 view's visibility follows the view model's selectionModeIsVisible.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback8 (source id 1) is set on the yes button and mCallback9 (source id 2) on the no
     * button. Both are created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ContentCancellationOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentCancellationOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (de.quarevio.list.widget.ListView) bindings[3]
            );
        this.cancellationAlreadyIncluded.setTag(null);
        this.cancellationButtonNo.setTag(null);
        this.cancellationOptionDescriptions.setTag(null);
        this.cancellationOptionHeader.setTag(null);
        this.cancellationOptionYes.setTag(null);
        this.lvCancellationItems.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RadioGroup) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 2);
        // The integer is the source id passed back to _internalCallbackOnClick, and it must match
        // the case labels there.
        mCallback8 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the 0x2 pass it schedules is what
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is what makes executeBindings attach the click
                // listeners as well as the data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this binding's own flags count.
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
            setViewModel((de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel viewModel = mViewModel;
        // Visibility values are ints passed straight to setVisibility. With a null view model they
        // stay 0, which is View.VISIBLE, so every view shows while the texts and the list are
        // null.
        int viewModelIsSectionVisible = 0;
        int viewModelAlreadyIncludedLabelIsVisible = 0;
        java.lang.String viewModelText = null;
        int viewModelSelectionModeIsVisible = 0;
        java.util.List<de.quarevio.list.adapter.ListItem> viewModelCancellationOptionListItems = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSectionVisible
                    viewModelIsSectionVisible = viewModel.isSectionVisible();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.selectionModeIsVisible
                    viewModelSelectionModeIsVisible = viewModel.getSelectionModeIsVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.alreadyIncludedLabelIsVisible
                    viewModelAlreadyIncludedLabelIsVisible = viewModel.getAlreadyIncludedLabelIsVisible();
                    // read viewModel.cancellationOptionListItems
                    viewModelCancellationOptionListItems = viewModel.getCancellationOptionListItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancellationAlreadyIncluded.setVisibility(viewModelAlreadyIncludedLabelIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationOptionDescriptions, viewModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationOptionHeader, viewModelTitle);
            this.lvCancellationItems.setItems(viewModelCancellationOptionListItems);
            this.mboundView0.setVisibility(viewModelIsSectionVisible);
            this.mboundView4.setVisibility(viewModelSelectionModeIsVisible);
        }
        // This runs only on full invalidation. After setViewModel alone the flags are 0x1, and 0x1
        // & 0x2 = 0, so listeners set once are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancellationButtonNo.setOnClickListener(mCallback9);
            this.cancellationOptionYes.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so the model current at that moment is notified. If it
        // is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOptionYesSelected();
                }
                break;
            }
            // Source id 2 comes from mCallback9, which is set on cancellationButtonNo.
            case 2: {
                // localize variables for thread safety
                // viewModel
                de.quarevio.aidu.booking.viewmodels.CancellationOptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOptionNoSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
