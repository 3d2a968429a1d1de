/*
 * Binds a PaymentPresenter to the root ErrorLayout and to two included bindings, and tracks what
 * changed in a four-bit dirty mask. setPresenter and the observable-field callbacks set bits under
 * the object lock. executeBindings then takes and clears the mask, re-reads only the presenter
 * fields whose bits are set, moves its listeners onto those fields, and pushes the values into the
 * layout and the includes. invalidateAll sets only 0x8, but every mask in executeBindings contains
 * 0x8, so construction ends in a full bind.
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

/**
 * Follows presenter.errorLayoutState and presenter.enhancedError, and hands the presenter to the
 * included content_payment_activity.
 */
public class FragmentPaymentActivityBindingImpl extends FragmentPaymentActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ErrorLayout, which hosts both includes. Slot 1 is
        // content_payment_activity and slot 2 is enhanced_error_view_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes hang off slot 0 and land in binding slots 1 and 2, which is why
        // mapBindings is asked for three slots.
        sIncludes.setIncludes(0, 
            new String[] {"content_payment_activity", "enhanced_error_view_content"},
            new int[] {1, 2},
            new int[] {R.layout.content_payment_activity,
                de.quarevio.errorview.R.layout.enhanced_error_view_content});
        // No other views with ids are collected, so the bindings array holds only the root and the
        // two includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final de.quarevio.aidu.booking.databinding.ContentPaymentActivityBinding mboundView0;
    @NonNull
    private final de.quarevio.errorview.databinding.EnhancedErrorViewContentBinding mboundView01;

    public FragmentPaymentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-entry array in the slot order set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the local field ids 0 and 1 used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (de.quarevio.errorlayout.ErrorLayout) bindings[0]
            );
        // Clears the tag that marked the root during mapping.
        this.paymentActivityErrorLayout.setTag(null);
        this.mboundView0 = (de.quarevio.aidu.booking.databinding.ContentPaymentActivityBinding) bindings[1];
        // Registers the include as a child of this binding.
        setContainedBinding(mboundView0);
        this.mboundView01 = (de.quarevio.errorview.databinding.EnhancedErrorViewContentBinding) bindings[2];
        setContainedBinding(mboundView01);
        // Associates this binding with root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits; 0x8 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound changes in either include also count as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted; any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.payment.ui.presenter.PaymentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.quarevio.aidu.payment.ui.presenter.PaymentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 matches all three masks (0xd, 0xe, 0xc), so a new presenter re-reads both
            // fields and is passed on to the content include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 and 1 are the slots that executeBindings registers for enhancedError and
        // errorLayoutState.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterEnhancedError((androidx.databinding.ObservableField<de.quarevio.errorview.EnhancedErrorViewViewModel>) object, fieldId);
            case 1 :
                return onChangePresenterErrorLayoutState((androidx.databinding.ObservableField<de.quarevio.errorlayout.ErrorLayout.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterEnhancedError(androidx.databinding.ObservableField<de.quarevio.errorview.EnhancedErrorViewViewModel> PresenterEnhancedError, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class that the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterErrorLayoutState(androidx.databinding.ObservableField<de.quarevio.errorlayout.ErrorLayout.State> PresenterErrorLayoutState, int fieldId) {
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
        // The mask is read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.payment.ui.presenter.PaymentPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<de.quarevio.errorview.EnhancedErrorViewViewModel> presenterEnhancedError = null;
        de.quarevio.errorview.EnhancedErrorViewViewModel presenterEnhancedErrorJavaLangObjectNull = null;
        androidx.databinding.ObservableField<de.quarevio.errorlayout.ErrorLayout.State> presenterErrorLayoutState = null;
        de.quarevio.errorlayout.ErrorLayout.State presenterErrorLayoutStateJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is enhancedError, presenter or invalidate; for example, setPresenter sets 0x4,
            // and 0x4 & 0xd = 0x4, so the field is re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (presenter != null) {
                        // read presenter.enhancedError
                        presenterEnhancedError = presenter.getEnhancedError();
                    }
                    // Moves the slot 0 listener onto the current field, so that field's changes
                    // arrive as local field 0.
                    updateRegistration(0, presenterEnhancedError);


                    if (presenterEnhancedError != null) {
                        // read presenter.enhancedError.get()
                        presenterEnhancedErrorJavaLangObjectNull = presenterEnhancedError.get();
                    }
            }
            // A change to errorLayoutState alone sets 0x2; 0x2 & 0xd is 0, so enhancedError is not
            // re-read.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (presenter != null) {
                        // read presenter.errorLayoutState
                        presenterErrorLayoutState = presenter.getErrorLayoutState();
                    }
                    updateRegistration(1, presenterErrorLayoutState);


                    if (presenterErrorLayoutState != null) {
                        // read presenter.errorLayoutState.get()
                        presenterErrorLayoutStateJavaLangObjectNull = presenterErrorLayoutState.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // ErrorLayout.state is non-null, so a null presenter or an empty field leaves the
            // current state.
            if (presenterErrorLayoutStateJavaLangObjectNull != null) {
                this.paymentActivityErrorLayout.setState(presenterErrorLayoutStateJavaLangObjectNull);
            }
        }
        // Only presenter or invalidate bits (0xc) re-pass the presenter; changes to either field
        // leave the content include alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Unlike the layout state, a null view model (no presenter, or an empty field) is
            // passed on as-is.
            this.mboundView01.setViewModel(presenterEnhancedErrorJavaLangObjectNull);
        }
        // The includes bind in the same pass, after their inputs have been set above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.enhancedError
        flag 1 (0x2L): presenter.errorLayoutState
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
