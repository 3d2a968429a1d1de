/*
 * Binds a BookingSummaryViewModel to a summary layout made of several text views and one included
 * voucher-information layout. Setting the view model or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits and clears them, reads
 * the view model's texts once, and pushes them into the views. It also hands the voucher
 * information to the nested binding and then runs that binding's pending work. The nested binding
 * is local field 0 and sets bit 0x1, a new view model sets 0x2, and full invalidation sets 0x4.
 * Lifecycle owner and invalidation are forwarded to the nested binding.
 */
package de.quarevio.aidu.booking.databinding;

import android.text.Spannable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;
import de.quarevio.aidu.booking.viewmodels.VoucherInfoViewModel;
import de.quarevio.core.databinding.BindingAdaptersKt;

public class ContentBookingSummaryInformationBindingImpl extends ContentBookingSummaryInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 9 must equal the slot count passed to mapBindings. The voucher include sits
        // under view index 0, the root, and lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"component_voucher_information"}
                , new int[]{5}
                , new int[]{R.layout.component_voucher_information});
        // Views that carry no expressions are still found by id and placed in slots 6 to 8, so the
        // base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.bookingSummary_informationLogo, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the nested voucher binding changed, 0x2 means the view model was replaced and
     * 0x4 means everything is invalid. The start value -1 sets every bit, so any mask test passes
     * until the first executeBindings clears it. Access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ContentBookingSummaryInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 9-element array indexed by the slot
        // numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContentBookingSummaryInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the voucher binding. Each
        // cast must match the slot numbers in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[8]
                , (ComponentVoucherInformationBinding) bindings[5]
                , (TextView) bindings[3]
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
        );
        // The marker tags are only needed for mapBindings to locate these views, so they are
        // cleared afterwards.
        this.bookingSummaryBqDescription.setTag(null);
        this.bookingSummaryDescription.setTag(null);
        this.bookingSummaryInformation.setTag(null);
        // Links the nested voucher binding to this one as its container.
        setContainedBinding(this.bookingSummaryNewVoucher);
        this.bookingSummaryUsedVoucherDescription.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);

        // Guarantees that the first executeBindings writes every view, even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x4 lies inside the 0x6 mask used in
            // executeBindings, so the next pass rewrites all views.
            mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately.
        bookingSummaryNewVoucher.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any bit is outstanding here or in the nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookingSummaryNewVoucher.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BookingSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingSummaryViewModel ViewModel) {
        // The field is written outside the lock, and bit 0x2 then schedules a pass that reads it.
        // Passing null is allowed and leaves every text null on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the nested voucher binding on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        bookingSummaryNewVoucher.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 in the constructor. Any other id
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBookingSummaryNewVoucher((ComponentVoucherInformationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBookingSummaryNewVoucher(ComponentVoucherInformationBinding BookingSummaryNewVoucher, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and other field ids return false. Bit
        // 0x1 lies outside the 0x6 mask, so it skips this layout's view writes and leads only to
        // executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during the pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUsedVoucherTextJavaLangObjectNull = null;
        String viewModelBqTextJavaLangObjectNull = null;
        VoucherInfoViewModel viewModelVoucherInformation = null;
        String androidTextTextViewViewModelUsedVoucherTextJavaLangObjectNull = null;
        BookingSummaryViewModel viewModel = mViewModel;
        Spanned viewModelUsedVoucherText = null;
        Spanned viewModelBqText = null;
        Spanned viewModelBookingInformation = null;
        Spannable viewModelBookingDescription = null;
        String androidTextTextViewViewModelBqTextJavaLangObjectNull = null;

        // The mask 0x6 is 0x2 | 0x4. After setViewModel alone, 0x2 & 0x6 = 0x2, so the block runs.
        // After only a nested change, 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null view model, every value below stays null.
            if (viewModel != null) {
                // read viewModel.bookingInformation
                viewModelBookingInformation = viewModel.getBookingInformation();
                // read viewModel.usedVoucherText
                viewModelUsedVoucherText = viewModel.getUsedVoucherText();
                // read viewModel.bqText
                viewModelBqText = viewModel.getBqText();
                // read viewModel.bookingDescription
                viewModelBookingDescription = viewModel.getBookingDescription();
                // read viewModel.voucherInformation
                viewModelVoucherInformation = viewModel.getVoucherInformation();
            }


            // read String.valueOf(viewModel.usedVoucherText)
            viewModelUsedVoucherTextJavaLangObjectNull = String.valueOf(viewModelUsedVoucherText);
            // read String.valueOf(viewModel.bqText)
            viewModelBqTextJavaLangObjectNull = String.valueOf(viewModelBqText);
            // String.valueOf turns a null Spanned into the text "null" rather than null. These
            // String copies feed only the hide checks below.
            androidTextTextViewViewModelUsedVoucherTextJavaLangObjectNull = viewModelUsedVoucherTextJavaLangObjectNull;
            androidTextTextViewViewModelBqTextJavaLangObjectNull = viewModelBqTextJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The Spanned goes to the TextView unchanged so its spans are kept. The String copy is
            // used only to decide visibility.
            TextViewBindingAdapter.setText(this.bookingSummaryBqDescription, viewModelBqText);
            BindingAdaptersKt.hideViewIfFieldIsEmptyOrNull(this.bookingSummaryBqDescription, androidTextTextViewViewModelBqTextJavaLangObjectNull);
            BindingAdaptersKt.setClickableHtmlSpan(this.bookingSummaryDescription, viewModelBookingDescription);
            BindingAdaptersKt.setClickableHtmlSpan(this.bookingSummaryInformation, viewModelBookingInformation);
            // When there is no view model this passes null. The nested binding schedules its own
            // update.
            this.bookingSummaryNewVoucher.setViewModel(viewModelVoucherInformation);
            TextViewBindingAdapter.setText(this.bookingSummaryUsedVoucherDescription, viewModelUsedVoucherText);
            BindingAdaptersKt.hideViewIfFieldIsEmptyOrNull(this.bookingSummaryUsedVoucherDescription, androidTextTextViewViewModelUsedVoucherTextJavaLangObjectNull);
        }
        // This runs outside the mask, so the nested binding's pending work executes on every pass,
        // including one triggered only by bit 0x1.
        executeBindingsOn(bookingSummaryNewVoucher);
    }
}
