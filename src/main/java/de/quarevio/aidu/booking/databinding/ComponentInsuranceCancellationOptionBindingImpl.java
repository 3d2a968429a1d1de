/*
 * Keeps an insurance cancellation option section in step with its view model by copying a title, a
 * description and the root layout's visibility into the views. Setting the view model or
 * invalidating everything sets a bit in the shared mDirtyFlags word and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and writes the views.
 * Nothing inside the view model is observed, so its later changes reach the screen only when the
 * view model is set again or invalidateAll is called.
 */
package de.quarevio.aidu.booking.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ComponentInsuranceCancellationOptionBindingImpl extends ComponentInsuranceCancellationOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines carry ids but no expressions. Listing them lets mapBindings find them
        // by id and place them in slots 3 and 4 of the array, after the root and the two bound
        // text views.
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ComponentInsuranceCancellationOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a five-entry array from the view tree, and the private constructor
        // casts each entry to its view type. A layout change that moves a view to another slot
        // therefore breaks those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentInsuranceCancellationOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange has
        // no cases. The argument order must follow the base constructor's parameters, so slot 4 is
        // passed before slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the bound views have their tags reset here. The guidelines were found by id and are
        // left untouched.
        this.insuranceCancellationOptionDescription.setTag(null);
        this.insuranceCancellationOptionTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views get values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the all-ones start value. 0x2
                // alone is enough, because executeBindings re-reads every value when either bit of
                // mask 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the view model bit 0x1 included, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.payment.viewmodels.InsuranceCancellationOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.InsuranceCancellationOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending full-invalidation bit 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because no fields were declared, so this is always false and never
        // causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a bit set by another thread after this
        // point survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.payment.viewmodels.InsuranceCancellationOptionViewModel viewModel = mViewModel;
        int viewModelSectionVisibleInt0 = 0;
        java.lang.String viewModelTitleJavaLangStringGet1 = null;
        android.text.Spanned viewModelDescriptionAndroidTextSpannedGet2 = null;

        // With a null view model the defaults are used: visibility 0, which is View.VISIBLE, and
        // null title and description. Example: setViewModel(null) sets 0x1, 0x1 & 0x3 is nonzero,
        // so the section stays shown with null texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSectionVisible()
                    viewModelSectionVisibleInt0 = viewModel.isSectionVisible();
                    // read viewModel.title
                    viewModelTitleJavaLangStringGet1 = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescriptionAndroidTextSpannedGet2 = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both blocks test the same mask 0x3, so the values are always read and written
            // together, never one without the other.
            de.quarevio.core.databinding.BindingAdaptersKt.setSpanText(this.insuranceCancellationOptionDescription, viewModelDescriptionAndroidTextSpannedGet2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceCancellationOptionTitle, viewModelTitleJavaLangStringGet1);
            this.rootLayout.setVisibility(viewModelSectionVisibleInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
