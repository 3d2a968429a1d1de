/*
 * Binds the customer support content, a LinearLayout root holding three TextViews and an included
 * call component, to a single view model. Setting it marks bit 0x1. executeBindings then passes
 * the view model to the included call binding and writes its service info text into the phone
 * conditions TextView. No observable fields are registered, so changes inside the view model reach
 * the screen only when setViewModel or invalidateAll runs again.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ContentCustomerSupportBindingImpl extends ContentCustomerSupportBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included call layout lands in slot 2 of the five-entry binding array.
        sIncludes.setIncludes(0, new String[] { "component_customer_support_call" }, new int[] { 2 }, new int[] { R.layout.component_customer_support_call});
        sViewsWithIds = new SparseIntArray();
        // The notice and information TextViews are found by id into slots 4 and 3; the phone
        // conditions TextView has no entry here and is found by its binding tag into slot 1.
        sViewsWithIds.put(R.id.tvContentCustomerSupportPhoneNotice, 3);
        sViewsWithIds.put(R.id.tvContentCustomerSupportInformation, 4);
    }
    private final LinearLayout rootLayout;
    private final de.quarevio.aidu.booking.databinding.ComponentCustomerSupportCallBinding callBinding;

    public ContentCustomerSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentCustomerSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for observation and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.callBinding = (de.quarevio.aidu.booking.databinding.ComponentCustomerSupportCallBinding) bindings[2];
        setContainedBinding(this.callBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping marker on the one TextView that executeBindings writes to.
        this.tvContentCustomerSupportPhoneConditions.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so a full invalidation re-runs both the text update
                // and the hand-off to the child.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so it rebinds its own views on the next
        // pass.
        callBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.CustomerSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.CustomerSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also lies in 0x3, so every call, even with the same instance, triggers the full
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included call binding on the same lifecycle owner as this one.
        callBinding.setLifecycleOwner(lifecycleOwner);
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
        de.quarevio.aidu.booking.viewmodels.CustomerSupportViewModel viewModel = mViewModel;
        java.lang.String viewModelGetServiceInfoText = null;

        // When the view model is null the text stays null and is written as such.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getServiceInfoText()
                    viewModelGetServiceInfoText = viewModel.getServiceInfoText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The child receives the same view model object, null included; its own pass runs
            // through executeBindingsOn below.
            this.callBinding.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentCustomerSupportPhoneConditions, viewModelGetServiceInfoText);
        }
        executeBindingsOn(callBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
