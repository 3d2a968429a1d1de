/*
 * Concrete binding for fragment_booking_baggage_information. It maps a FrameLayout root that holds
 * the content_booking_baggage_information include, and passes the presenter's baggage view model
 * to that include. Changes to the presenter or its observable field set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, rereads the field
 * when its mask matches, then runs the included binding. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the include.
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

public class FragmentBookingBaggageInformationBindingImpl extends FragmentBookingBaggageInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the FrameLayout root and 1 the include declared inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_booking_baggage_information"},
            new int[] {1},
            new int[] {R.layout.content_booking_baggage_information});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBookingBaggageInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBookingBaggageInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is presenter.baggageInformationViewModel and 1 the included
        // content binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (de.quarevio.aidu.booking.databinding.ContentBookingBaggageInformationBinding) bindings[1]
            );
        setContainedBinding(this.bookingBaggageInformationContent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in mask 0xd, so the first pass after construction reads the view model
                // and sets it on the include.
                mDirtyFlags = 0x8L;
        }
        bookingBaggageInformationContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty state, so work pending there makes this binding report
        // pending too.
        if (bookingBaggageInformationContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.booking.ui.presenter.BookingBaggageInformationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.BookingBaggageInformationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is inside mask 0xd, so the next pass rereads the view model field for the new
            // presenter and re-registers on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bookingBaggageInformationContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot id; returning true tells the base class to schedule a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBaggageInformationViewModel((androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel>) object, fieldId);
            case 1 :
                return onChangeBookingBaggageInformationContent((de.quarevio.aidu.booking.databinding.ContentBookingBaggageInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterBaggageInformationViewModel(androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel> PresenterBaggageInformationViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingBaggageInformationContent(de.quarevio.aidu.booking.databinding.ContentBookingBaggageInformationBinding BookingBaggageInformationContent, int fieldId) {
        // Sets 0x2, which lies outside mask 0xd, so a content change alone updates nothing here;
        // the include's own bindings still run at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock so flags raised during the pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.booking.ui.presenter.BookingBaggageInformationPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel> presenterBaggageInformationViewModel = null;
        de.quarevio.aidu.booking.viewmodels.BookingBaggageInformationViewModel presenterBaggageInformationViewModelJavaLangObjectNull = null;

        if ((dirtyFlags & 0xdL) != 0) {


            // Mask 0xd is flags 0, 2 and 3: a field change, a new presenter, or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (presenter != null) {
                        // read presenter.baggageInformationViewModel
                        presenterBaggageInformationViewModel = presenter.getBaggageInformationViewModel();
                    }
                    // Moves the slot 0 listener to the current field so later set() calls reach
                    // onChangePresenterBaggageInformationViewModel; null drops the old
                    // registration.
                    updateRegistration(0, presenterBaggageInformationViewModel);


                    if (presenterBaggageInformationViewModel != null) {
                        // read presenter.baggageInformationViewModel.get()
                        presenterBaggageInformationViewModelJavaLangObjectNull = presenterBaggageInformationViewModel.get();
                    }
            }
        }
        // Example: with a null presenter or a field holding null, the include receives a null view
        // model.
        if ((dirtyFlags & 0xdL) != 0) {

            this.bookingBaggageInformationContent.setViewModel(presenterBaggageInformationViewModelJavaLangObjectNull);
        }
        // Runs on every pass, so pending work inside the include is flushed even when mask 0xd did
        // not match.
        executeBindingsOn(bookingBaggageInformationContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.baggageInformationViewModel
        flag 1 (0x2L): bookingBaggageInformationContent
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
