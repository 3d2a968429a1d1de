/*
 * Binds a hygiene-information view model to a header label and a description text view inside a
 * ConstraintLayout. setViewModel stores the model, sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the dirty bits, reads header and content from the
 * model and writes them to the two views. The content goes through the setClickableHtmlSpan
 * adapter and the header through the standard TextView setText adapter.
 */
package de.quarevio.aidu.booking.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ContentHygieneInformationBindingImpl extends ContentHygieneInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions, each mapped to its slot in the bindings
        // array so mapBindings can find it: the two guidelines go to slots 3 and 4 and the header
        // separator to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentCorona_GuidelineStart, 3);
        sViewsWithIds.put(R.id.contentCoronaGuidelineEnd, 4);
        sViewsWithIds.put(R.id.contentHygiene_headerSeparator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentHygieneInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: 0 is the root, 1 the header label, 2 the description, and 3 to 5 come
        // from sViewsWithIds; sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentHygieneInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so no change listeners are ever registered; the guideline
        // and separator casts follow the slot numbers set in the static block.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so the tag slot is free
        // once mapping is done.
        this.contentHygieneDescription.setTag(null);
        this.contentHygieneHeaderLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first pass writes both views even
        // before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them in; bit 1 on its own is inside the 0x3
                // mask in executeBindings, which is enough to rewrite both views.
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
        // Any other variable id returns false, so callers can tell the variable was not taken; a
        // value of the wrong type fails with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.quarevio.aidu.booking.viewmodels.HygieneInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.HygieneInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model as changed; notifyPropertyChanged informs observers of
            // this binding, and requestRebind schedules executeBindings.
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewModelContent = null;
        java.lang.String viewModelHeader = null;
        de.quarevio.aidu.booking.viewmodels.HygieneInformationViewModel viewModel = mViewModel;

        // Example: after construction and setViewModel the bits are 0x2 | 0x1 = 0x3, and either
        // bit passes this test. With a null view model both values stay null, and both views are
        // given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.contentHygieneDescription, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentHygieneHeaderLabel, viewModelHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
