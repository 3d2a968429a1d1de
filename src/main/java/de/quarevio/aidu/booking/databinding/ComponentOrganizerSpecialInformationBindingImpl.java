/*
 * Fills the organizer special information section from its view model: the root layout's
 * visibility and the items of a custom list view. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings takes the bits and,
 * if either is set, reads both values and writes both views. No observable inside the view model
 * is watched, so the shown list changes only when a view model is set or everything is
 * invalidated.
 */
package de.quarevio.aidu.booking.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ComponentOrganizerSpecialInformationBindingImpl extends ComponentOrganizerSpecialInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id. It has no expression, so executeBindings never writes it.
        sViewsWithIds.put(R.id.organizerSpecialInformation_Title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ComponentOrganizerSpecialInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: root 0, list 1 and title 2, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentOrganizerSpecialInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.quarevio.list.widget.ListView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title is not reset here because it was matched by id rather than by a binding tag.
        this.organizerSpecialInformationItems.setTag(null);
        setRootTag(root);
        // Queues the first pass, so visibility and items are set even when no view model exists
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2. executeBindings treats it like a new view model,
                // since both bits fall in mask 0x3.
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
        // Returns false for unknown ids, so a caller that sets variables generically can tell this
        // layout lacks them.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit. notifyPropertyChanged then tells the binding's own
            // listeners that viewModel changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock. Values read after it belong to
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationViewModel viewModel = mViewModel;
        int viewModelSectionVisibleInt0 = 0;
        java.util.List<de.quarevio.list.adapter.ListItem> viewModelSpecialConditionItemsDeInviaListAdapterListItemGet1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setViewModel(null) sets 0x1, so this pass runs with viewModel null. It
                // leaves visibility 0 (visible) and hands setItems a null list.
                if (viewModel != null) {
                    // read viewModel.isSectionVisible()
                    viewModelSectionVisibleInt0 = viewModel.isSectionVisible();
                    // read viewModel.specialConditionItems
                    viewModelSpecialConditionItemsDeInviaListAdapterListItemGet1 = viewModel.getSpecialConditionItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setVisibility(viewModelSectionVisibleInt0);
            this.organizerSpecialInformationItems.setItems(viewModelSpecialConditionItemsDeInviaListAdapterListItemGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
