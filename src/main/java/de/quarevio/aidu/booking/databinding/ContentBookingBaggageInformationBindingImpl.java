/*
 * Concrete binding for the baggage information layout. It maps seven view slots once, then copies
 * three values from BookingBaggageInformationViewModel onto the views whenever a rebind runs.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings accepts either bit
 * through the 0x3 mask, reads visibility, intro text and baggage options, and applies them. The
 * intro text goes through setClickableHtmlSpan in de.quarevio.core.databinding. With a null model
 * both texts receive null and the root gets visibility 0.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ContentBookingBaggageInformationBindingImpl extends ContentBookingBaggageInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have no binding expressions, so they are found by id and put in slots
        // 3–6; slots 0–2 (root, intro text, options) come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.bookingBaggageInformation_sectionHeader, 5);
        sViewsWithIds.put(R.id.bookingBaggageInformation_separatorView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentBookingBaggageInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots; the constructor passes slot 2 as the options text, 1 as the intro text, 5
        // as the header, 6 as the separator, 4 as guidelineEnd and 3 as guidelineStart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentBookingBaggageInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Only the tag-mapped views have their tags cleared; the id-mapped ones are left
        // unchanged.
        this.bookingBaggageInformationBaggageOptions.setTag(null);
        this.bookingBaggageInformationIntroText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, which still passes the 0x3 mask
                // in executeBindings.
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
            setViewModel((de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change made during binding
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        android.text.SpannableString viewModelBaggageIntroText = null;
        de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel viewModel = mViewModel;
        // isVisible returns an int that is used directly as the View visibility; its default 0
        // equals View.VISIBLE, so a null model leaves the root shown.
        int viewModelIsVisible = 0;
        java.lang.String viewModelBaggageOptions = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isVisible()
                    viewModelIsVisible = viewModel.isVisible();
                    // read viewModel.baggageIntroText
                    viewModelBaggageIntroText = viewModel.getBaggageIntroText();
                    // read viewModel.baggageOptions
                    viewModelBaggageOptions = viewModel.getBaggageOptions();
                }
        }

        // Both reads and writes run for either bit, so a full invalidate and a model change
        // refresh the same three properties.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingBaggageInformationBaggageOptions, viewModelBaggageOptions);
            // A SpannableString goes to the helper, not setText.
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.bookingBaggageInformationIntroText, viewModelBaggageIntroText);
            this.mboundView0.setVisibility(viewModelIsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
