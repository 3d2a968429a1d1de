/*
 * Binds the booking summary's imprint label to a view model's terms and imprint link. Setting the
 * view model sets dirty bit 0x1 and requests a rebind. executeBindings later reads
 * getTermsImprintLink() and passes it to the clickable-HTML span adapter. Bit 0x2 marks a full
 * invalidation and triggers the same work, because both bits fall under the 0x3 mask. The dirty
 * flags are read and written only while holding this object's monitor.
 */
package de.quarevio.aidu.booking.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ComponentBookingSummaryImprintBindingImpl extends ComponentBookingSummaryImprintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the team-wishes view is looked up by id, into slot 2 of the bindings array; the
        // label and the root are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookingSummaryImprint_teamWishes, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentBookingSummaryImprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 covers root at 0, imprint label at 1 and team-wishes text at 2, the
        // same indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentBookingSummaryImprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to let mapBindings find these views, so they are reset to null once
        // the views are held in fields.
        this.bookingSummaryImprintLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass then applies the link even if no view model is ever set; in that case the
        // adapter is handed null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them, but the 0x3 mask in
                // executeBindings still treats 0x2 like a view-model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            // An object of another type fails this cast with a ClassCastException.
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
            // Only the flag update is locked; the field assignment above happens outside the
            // monitor.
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
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewModelTermsImprintLink = null;
        de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the link stays null and is still handed to the adapter
                // below.
                if (viewModel != null) {
                    // read viewModel.getTermsImprintLink()
                    viewModelTermsImprintLink = viewModel.getTermsImprintLink();
                }
        }
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the span
        // is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.bookingSummaryImprintLabel, viewModelTermsImprintLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
