/*
 * Implements the travel directive binding. On each rebind it reads the presenter's current view
 * model, applies its directive text and span actions to the information text, and applies its
 * visibility to the root layout. A new presenter, or a whole-value change in the presenter's
 * viewModel field, sets a dirty bit and requests a rebind. executeBindings takes the bits under
 * the lock. The mask 0x7 covers every flag, so any change rereads and reapplies all three values
 * together.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.ui.presenter.BookingTravelDirectivePresenter;

public class FragmentTravelDirectiveBindingImpl extends FragmentTravelDirectiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header and separator have ids but no bound values, so this table places them in
        // slots 2 and 3. Slots 0 and 1 are the root and the information text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookingTravelDirective_header, 2);
        sViewsWithIds.put(R.id.bookingTravelDirective_headerBodySeparator, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTravelDirectiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root, information text, header, separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTravelDirectiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot, used for the presenter's viewModel field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags of the two views that receive values. The header and separator
        // keep theirs.
        this.bookingTravelDirectiveInformation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit here is 0x4, because this binding has only three flags.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids other than BR.presenter. A value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((BookingTravelDirectivePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BookingTravelDirectivePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit 0x2 lies in the 0x7 mask, like every other bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the viewModel field that executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel(((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingTravelDirectiveViewModel>) object), fieldId);
        }
        return false;
    }
    private boolean onChangePresenterViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingTravelDirectiveViewModel> PresenterViewModel, int fieldId) {
        // Only whole-value changes count. Returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingTravelDirectiveViewModel> presenterViewModel = null;
        de.quarevio.aidu.booking.viewmodels.BookingTravelDirectiveViewModel presenterViewModelGet = null;
        int viewModelVisibility = 0;
        java.util.Map<java.lang.String, kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit>> viewModelSpanActionMap = null;
        java.lang.String viewModelTravelDirectiveText = null;
        BookingTravelDirectivePresenter presenter = mPresenter;

        // 0x7 is all three bits, so any pending flag rereads the whole chain, e.g. only 0x1 from a
        // viewModel change.
        if ((dirtyFlags & 0x7L) != 0) {


                if (presenter != null) {
                    // read presenter.viewModel
                    presenterViewModel = presenter.getViewModel();
                }
                // Registering even a null field drops the listener on the previous presenter's
                // field.
                updateRegistration(0, presenterViewModel);


                if (presenterViewModel != null) {
                    // read presenter.viewModel.get()
                    presenterViewModelGet = presenterViewModel.get();
                }


                // If the presenter, its field or the view model is null, the defaults stay: null
                // text, a null span map and visibility 0, which is View.VISIBLE.
                if (presenterViewModelGet != null) {
                    // read presenter.viewModel.get().spanActionMap
                    viewModelSpanActionMap = presenterViewModelGet.getSpanActionMap();
                    // read presenter.viewModel.get().visibility
                    viewModelVisibility = presenterViewModelGet.getVisibility();
                    // read presenter.viewModel.get().travelDirectiveText
                    viewModelTravelDirectiveText = presenterViewModelGet.getTravelDirectiveText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is set first, and the span adapter is called after it in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingTravelDirectiveInformation, viewModelTravelDirectiveText);
            de.quarevio.core.databinding.BindingAdaptersKt.actionableTextSpans(this.bookingTravelDirectiveInformation, (java.util.Map<java.lang.String,kotlin.jvm.functions.Function1<android.view.View,kotlin.Unit>>) viewModelSpanActionMap);
            // Visibility goes to the root ConstraintLayout, so header, separator and text are
            // shown or hidden together.
            this.mboundView0.setVisibility(viewModelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
