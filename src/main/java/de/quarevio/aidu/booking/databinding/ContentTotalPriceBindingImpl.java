/*
 * Concrete binding for the total price block. It maps the inflated view tree into a fixed array of
 * slots and keeps a bit set of pending changes. On each rebind it copies the BillingViewModel's
 * texts, voucher visibility and two price-item lists onto the views. setViewModel and
 * invalidateAll set bits and request a rebind; executeBindings later reads and clears those bits
 * under the object's lock, writes the views, and then lets the two included row bindings run their
 * own passes.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

public class ContentTotalPriceBindingImpl extends ContentTotalPriceBinding {

    /**
     * Slot 1 and slot 3 each contain one included total_price_item_row, placed at slots 6 and 7;
     * 16 is the total slot count used by mapBindings below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"total_price_item_row"},
            new int[] {6},
            new int[] {de.quarevio.aidu.booking.R.layout.total_price_item_row});
        sIncludes.setIncludes(3, 
            new String[] {"total_price_item_row"},
            new int[] {7},
            new int[] {de.quarevio.aidu.booking.R.layout.total_price_item_row});
        // Views found by id are given slots 8 through 15, which the constructor then casts into
        // the matching fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineStart, 8);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.guidelineEnd, 9);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.totalPriceLabel, 10);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.totalPriceSeparator1, 11);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.totalPriceSeparator2, 12);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.totalPriceTotalPriceContainer, 13);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.totalPriceRowTitle, 14);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.totalPriceDueDateTitle, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.TotalPriceItemRowBinding mboundView1;
    @NonNull
    private final de.quarevio.aidu.booking.databinding.TotalPriceItemRowBinding mboundView3;

    public ContentTotalPriceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-entry array from the include and id tables; the
        // private constructor picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ContentTotalPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed up because onFieldChange tracks nothing. Indices follow the
        // static tables: for example, slot 9 becomes guidelineEnd and slot 1 becomes the upper
        // items container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once the views have been taken from the slot array;
        // setRootTag then marks the root so the binding can be found from it later.
        this.mboundView0.setTag(null);
        // mboundView1 holds slot 6, the row included inside slot 1, not slot 1 itself; the same
        // applies to mboundView3 and slot 7.
        this.mboundView1 = (de.quarevio.aidu.booking.databinding.TotalPriceItemRowBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (de.quarevio.aidu.booking.databinding.TotalPriceItemRowBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        this.totalPriceBottomItems.setTag(null);
        this.totalPriceCreditVoucherMessage.setTag(null);
        this.totalPriceDueDateText.setTag(null);
        this.totalPriceRowPrice.setTag(null);
        this.totalPriceUpperItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards any earlier bits. 0x2 alone still passes
                // the 0x3 mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        // The included rows keep their own flags, so they have to be invalidated separately.
        mboundView1.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row counts, so a caller waiting for a settled state also
        // waits on them.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.BillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.BillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the lock stops a concurrent executeBindings
            // from clearing the flags mid-update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included rows are given the same owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no field change schedules a rebind on its own.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting together means changes made while the views are being
        // written set fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueViewModelCreditVoucherText = null;
        java.util.List<de.quarevio.aidu.booking.viewmodels.PriceItemViewModel> viewModelItemsBelowTotal = null;
        java.lang.String stringValueViewModelDueDateInfo = null;
        java.util.List<de.quarevio.aidu.booking.viewmodels.PriceItemViewModel> viewModelBillingItems = null;
        // With a null view model every value stays at its default: texts and both lists become
        // null, and visibility stays 0, which is View.VISIBLE.
        int viewModelCreditVoucherVisibility = 0;
        java.lang.String stringValueViewModelTotalPrice = null;
        de.quarevio.aidu.booking.viewmodels.BillingViewModel viewModel = mViewModel;

        // Example: after invalidateAll and then setViewModel the flags are 0x2 | 0x1 = 0x3; a
        // later setViewModel alone gives 0x1. Both are nonzero under 0x3, so any set bit refreshes
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.creditVoucherText
                    stringValueViewModelCreditVoucherText = viewModel.getCreditVoucherText();
                    // read viewModel.itemsBelowTotal
                    viewModelItemsBelowTotal = viewModel.getItemsBelowTotal();
                    // read viewModel.creditVoucherVisibility
                    viewModelCreditVoucherVisibility = viewModel.getCreditVoucherVisibility();
                    // read viewModel.dueDateInfo
                    stringValueViewModelDueDateInfo = viewModel.getDueDateInfo();
                    // read viewModel.billingItems
                    viewModelBillingItems = viewModel.getBillingItems();
                    // read viewModel.totalPrice
                    stringValueViewModelTotalPrice = viewModel.getTotalPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The upper and bottom containers each receive their list together with the row layout
            // id; the call is made even when the list is null.
            de.quarevio.core.databinding.BindingAdaptersKt.removeAndInsertEntries(this.totalPriceBottomItems, viewModelItemsBelowTotal, de.quarevio.aidu.booking.R.layout.total_price_item_row);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceCreditVoucherMessage, stringValueViewModelCreditVoucherText);
            this.totalPriceCreditVoucherMessage.setVisibility(viewModelCreditVoucherVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceDueDateText, stringValueViewModelDueDateInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceRowPrice, stringValueViewModelTotalPrice);
            de.quarevio.core.databinding.BindingAdaptersKt.removeAndInsertEntries(this.totalPriceUpperItems, viewModelBillingItems, de.quarevio.aidu.booking.R.layout.total_price_item_row);
        }
        // Runs regardless of the flags, so the included rows rebind whenever this binding does.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
