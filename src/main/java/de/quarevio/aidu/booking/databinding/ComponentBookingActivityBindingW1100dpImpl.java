/*
 * Connects the three-column booking layout, used at widths of 1100dp and up, to a
 * BookingPresenter. Each of the eight views the base class takes exists here, so none of them is
 * passed as null. mDirtyFlags collects changes from setPresenter, from the presenter's
 * buyNowButtonText and from invalidateAll. executeBindings clears it and writes the button text
 * and the click handler.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;

/**
 * Three-column booking form (width of 1100dp and more): travel details in their own scroll
 * container, the form sections in two columns beside it, the "book now" button below the form.
 */
public class ComponentBookingActivityBindingW1100dpImpl extends ComponentBookingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id into slots 1 to 7; slot 0 is the root and slot 8 is the
        // bound button, which makes the 9 slots that mapBindings allocates.
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.activityBookingHotelInfoContainerScrollContainer, 1);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.activityBookingUserDataContainerScrollContainer, 2);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.activityBookingUserDataContainerOuter, 3);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.activityBookingUserDataContainerLeft, 4);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.activityBookingColumnsSeparator, 5);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.activityBookingUserDataContainerRight, 6);
        sViewsWithIds.put(de.quarevio.aidu.booking.R.id.bookingActivityCancellationOptionFragment, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentBookingActivityBindingW1100dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentBookingActivityBindingW1100dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the one observed field; in this layout bindings[1] is the hotel-info scroll
        // container and bindings[2] the user-data one, unlike the narrower layouts.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            );
        // The tags that mapBindings used to locate the button and the root are cleared once the
        // views are mapped.
        this.bookingActivityBookingButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass while the presenter is still null, so the button starts with no text
        // and no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is mapped to null; any non-zero value makes executeBindings run every
                // step.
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
        boolean variableSet = true;
        // Any id other than BR.presenter returns false and leaves the binding untouched.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.booking.ui.presenter.BookingPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable de.quarevio.aidu.booking.ui.presenter.BookingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 1 marks a new presenter, so the next pass re-reads buyNowButtonText from it.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding, such as an enclosing binding, learn of the new
        // presenter.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (presenter.buyNowButtonText) marks its own bit; any set bit rebinds all views.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            // Bit 0 (0x1) stands for buyNowButtonText; any other property id or unknown local
            // field returns false and binds nothing.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so bits set while this pass runs
            // survive into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPresenter is read once, so the text and the click listener use the same presenter.
        de.quarevio.aidu.booking.ui.presenter.BookingPresenter presenter = mPresenter;
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> presenterBuyNowButtonText = null;
            java.lang.String presenterBuyNowButtonTextGet = null;
            if (presenter != null) {
                // read presenter.buyNowButtonText
                presenterBuyNowButtonText = presenter.getBuyNowButtonText();
            }
            // Slot 0 now follows this ObservableField and replaces any earlier one; with null, the
            // earlier listening simply stops.
            updateRegistration(0, presenterBuyNowButtonText);
            if (presenterBuyNowButtonText != null) {
                presenterBuyNowButtonTextGet = presenterBuyNowButtonText.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingActivityBookingButton, presenterBuyNowButtonTextGet);
            // A final local lets the anonymous listener keep this pass's presenter; a null
            // presenter removes the click listener.
            final de.quarevio.aidu.booking.ui.presenter.BookingPresenter clickPresenter = presenter;
            // "Book now" starts the local validation of every section.
            this.bookingActivityBookingButton.setOnClickListener(clickPresenter == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View callbackArg_0) {
                    clickPresenter.onBookNowButtonClick();
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.buyNowButtonText
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
