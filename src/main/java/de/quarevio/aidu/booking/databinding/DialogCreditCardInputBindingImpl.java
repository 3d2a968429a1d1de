/*
 * Connects a CreditCardInputDialogPresenter to the credit card input dialog views. The constructor
 * collects the views into a 12-slot array, creates the submit click listener and marks everything
 * dirty. Changes arrive two ways: setPresenter raises flag 0x10, and onFieldChange turns changes
 * in the four presenter observables into flags 0x1 to 0x8. executeBindings takes and clears the
 * flags, re-reads only the affected observables and moves its listeners onto them. It then sets
 * visibility or enabled state on the challenge group, the submit button and the loading container.
 * A click on the submit button runs through _internalCallbackOnClick into the presenter's
 * onSubmitButtonClick function.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogCreditCardInputBindingImpl extends DialogCreditCardInputBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, so slots 4 to 11 hold views that
        // have ids but no expressions. Slots 0 to 3 (root, challenge group, submit button, loading
        // container) are not listed here; the constructor still casts them from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.creditCardInputDialog_close, 4);
        sViewsWithIds.put(R.id.creditCardInputDialog_spaceStart, 5);
        sViewsWithIds.put(R.id.creditCardInputDialog_spaceEnd, 6);
        sViewsWithIds.put(R.id.creditCardInputDialog_authTitle, 7);
        sViewsWithIds.put(R.id.creditCardInputDialog_sslProtection, 8);
        sViewsWithIds.put(R.id.creditCardInputDialog_timer, 9);
        sViewsWithIds.put(R.id.creditCardInputDialog_webView, 10);
        sViewsWithIds.put(R.id.creditCardInputDialog_loadingView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout loadingContainer;
    // listeners
    private final android.view.View.OnClickListener submitClickListener;

    public DialogCreditCardInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 to 11 used in the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCreditCardInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching ids 0 to 3 in onFieldChange. Each
        // cast index must match the slot given in sViewsWithIds; for example, authTitle is
        // bindings[7] because its id maps to 7.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[10]
            );
        // Bound views have their tags cleared once they have been mapped. setRootTag then records
        // this binding on the root view, so a later bind() on the root can find it.
        this.creditCardInputDialogChallengeView.setTag(null);
        this.creditCardInputDialogSubmitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[3];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        // Without this the views would keep their XML defaults until the first external change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x20 is inside every mask in executeBindings, so
                // the next pass refreshes all four observables and also attaches the click
                // listener.
                mDirtyFlags = 0x20L;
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
        // Only BR.presenter is accepted. Any other id returns false so the caller knows the
        // variable was not handled here.
        if (BR.presenter == variableId) {
            setPresenter((de.quarevio.aidu.payment.dialog.CreditCardInputDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.quarevio.aidu.payment.dialog.CreditCardInputDialogPresenter Presenter) {
        // Bit 0x10 is in all four masks 0x31, 0x32, 0x34 and 0x38, so the next pass re-reads every
        // observable from the new presenter. With a null presenter, the three visibilities fall
        // back to 0 (View.VISIBLE) and the button to disabled.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of updateRegistration in executeBindings: 0 challenge
        // visibility, 1 button accessibility, 2 loading, 3 button visibility. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterChallengeViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePresenterSubmitButtonAccessibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePresenterSubmitButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterChallengeViewVisibility(androidx.databinding.ObservableInt Presenter, int fieldId) {
        // Observable primitives report a set() with BR._all, so each value change sets this bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubmitButtonAccessibility(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLoading(androidx.databinding.ObservableInt Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubmitButtonVisibility(androidx.databinding.ObservableInt Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterChallengeViewVisibilityGet = 0;
        boolean presenterSubmitButtonAccessibilityGet = false;
        androidx.databinding.ObservableInt presenterSubmitButtonVisibility = null;
        int presenterSubmitButtonVisibilityGet = 0;
        de.quarevio.aidu.payment.dialog.CreditCardInputDialogPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterSubmitButtonAccessibility = null;
        androidx.databinding.ObservableInt presenterLoading = null;
        androidx.databinding.ObservableInt presenterChallengeViewVisibility = null;
        int presenterLoadingGet = 0;

        // 0x3f is the union of all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the observable's own bit, the presenter bit and the full-refresh bit.
            // Example: after setPresenter, dirty is 0x10, and 0x10 & 0x31 is non-zero, so this
            // block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (presenter != null) {
                        // read presenter.challengeViewVisibility
                        presenterChallengeViewVisibility = presenter.getChallengeViewVisibility();
                    }
                    // Called even when the observable is null, so the listener on the previous
                    // presenter's observable is dropped.
                    updateRegistration(0, presenterChallengeViewVisibility);


                    if (presenterChallengeViewVisibility != null) {
                        // read presenter.challengeViewVisibility.get()
                        presenterChallengeViewVisibilityGet = presenterChallengeViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (presenter != null) {
                        // read presenter.submitButtonAccessibility
                        presenterSubmitButtonAccessibility = presenter.getSubmitButtonAccessibility();
                    }
                    updateRegistration(1, presenterSubmitButtonAccessibility);


                    if (presenterSubmitButtonAccessibility != null) {
                        // read presenter.submitButtonAccessibility.get()
                        presenterSubmitButtonAccessibilityGet = presenterSubmitButtonAccessibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (presenter != null) {
                        // read presenter.loading
                        presenterLoading = presenter.getLoading();
                    }
                    updateRegistration(2, presenterLoading);


                    if (presenterLoading != null) {
                        // read presenter.loading.get()
                        presenterLoadingGet = presenterLoading.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (presenter != null) {
                        // read presenter.submitButtonVisibility
                        presenterSubmitButtonVisibility = presenter.getSubmitButtonVisibility();
                    }
                    updateRegistration(3, presenterSubmitButtonVisibility);


                    if (presenterSubmitButtonVisibility != null) {
                        // read presenter.submitButtonVisibility.get()
                        presenterSubmitButtonVisibilityGet = presenterSubmitButtonVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives the raw int, expected to be a View visibility constant. It is 0 when the
            // presenter or the observable is missing.
            this.creditCardInputDialogChallengeView.setVisibility(presenterChallengeViewVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.creditCardInputDialogSubmitButton.setEnabled(presenterSubmitButtonAccessibilityGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh (0x20), not on a presenter change, because the
            // listener reads mPresenter at click time.
            this.creditCardInputDialogSubmitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.creditCardInputDialogSubmitButton.setVisibility(presenterSubmitButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The loading value drives the FrameLayout in slot 3, which wraps the progress bar.
            // The ProgressBar field's own visibility is never set here.
            this.loadingContainer.setVisibility(presenterLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mPresenter is read at click time, so a presenter swapped in after binding gets the
        // click. With a null presenter or a null function the click does nothing; sourceId is not
        // checked.
        de.quarevio.aidu.payment.dialog.CreditCardInputDialogPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            Function0<Unit> presenterOnSubmitButtonClick = presenter.getOnSubmitButtonClick();

            if (presenterOnSubmitButtonClick != null) {
                presenterOnSubmitButtonClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.challengeViewVisibility
        flag 1 (0x2L): presenter.submitButtonAccessibility
        flag 2 (0x4L): presenter.loading
        flag 3 (0x8L): presenter.submitButtonVisibility
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
