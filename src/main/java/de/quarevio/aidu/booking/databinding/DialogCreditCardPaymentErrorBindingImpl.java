/*
 * Concrete binding that finds the dialog's views, routes both button clicks to the presenter, and
 * renders the presenter's spannable error text into the message view. Pending work is tracked as
 * bits in mDirtyFlags: 0x1 means the presenter changed and 0x2 means invalidate everything.
 * setPresenter and invalidateAll set bits and request a rebind, and executeBindings consumes the
 * bits under the object lock. Clicks pass through the generated OnClickListener with source ids 1
 * and 2 into _internalCallbackOnClick.
 */
package de.quarevio.aidu.booking.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.payment.dialog.CreditCardPaymentErrorPresenter;

public class DialogCreditCardPaymentErrorBindingImpl extends DialogCreditCardPaymentErrorBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no binding expressions, so they go into fixed slots 4 to
        // 6. Slots 0 to 3 are found through the tags the layout carries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.errorViewImage, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DialogCreditCardPaymentErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCreditCardPaymentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // The tags were only needed to locate views during mapping, so they are cleared.
        this.errorViewCallToSupport.setTag(null);
        this.errorViewCloseDialog.setTag(null);
        this.errorViewMessageMain.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        mCallback4 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 2);
        // Forces the first binding pass to set the listeners and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Because the 0x3 mask includes 0x2, this alone still
                // makes every block in executeBindings run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((CreditCardPaymentErrorPresenter) variable);
        }
        else {
            // Unknown ids return false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CreditCardPaymentErrorPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // After only setPresenter, the flags are 0x1. The test 0x1 & 0x3 is nonzero, so the
            // text is re-bound. The test 0x1 & 0x2 is zero, so the listeners are not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the presenter never trigger a
        // rebind; only setPresenter does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so bits set while binding runs schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        de.quarevio.aidu.payment.dialog.CreditCardPaymentErrorPresenter presenter = mPresenter;
        // presenter.spannableErrorText
        Spannable presenterSpannableErrorText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter leaves the text null, and that null is still passed to the adapter.
            if (presenter != null) {
                presenterSpannableErrorText = presenter.getSpannableErrorText();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.errorViewCallToSupport.setOnClickListener(mCallback3);
            this.errorViewCloseDialog.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            de.quarevio.core.databinding.BindingAdaptersKt.setClickableHtmlSpan(this.errorViewMessageMain, presenterSpannableErrorText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                de.quarevio.aidu.payment.dialog.CreditCardPaymentErrorPresenter presenter = mPresenter;



                // The presenter is read at click time, so a click with no presenter set does
                // nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.callToSupport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                de.quarevio.aidu.payment.dialog.CreditCardPaymentErrorPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
