/*
 * Implements the push dialog binding with one variable, the presenter, and two click callbacks.
 * Construction maps the root and both buttons, clears their layout tags and calls invalidateAll,
 * which marks a full rebind. executeBindings then attaches the callbacks once. Clicks look up
 * mPresenter when they happen and route by source id 1 or 2 to onActivatePushClick or
 * onNoPushClick. mDirtyFlags is shared by these paths, and every change after initialisation
 * happens under the object's lock.
 */
package de.quarevio.aidu.cloudmessaging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.cloudmessaging.BR;
import de.quarevio.aidu.cloudmessaging.ui.PushNotificationDialogPresenter;

/**
 * Concrete binding with one variable, the presenter. Both buttons share one callback object, and
 * clicks are told apart by source id in _internalCallbackOnClick.
 */
public class FragmentPushNotificationDialogBindingImpl extends FragmentPushNotificationDialogBinding implements de.quarevio.aidu.cloudmessaging.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views outside the bound ones, so both lookup tables are
     * null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPushNotificationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and 2 are the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPushNotificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clearing the tags removes the layout markers that mapBindings and the mapper have
        // already read. setRootTag then ties this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushNotificationDialogActivate.setTag(null);
        this.pushNotificationDialogDecline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.quarevio.aidu.cloudmessaging.generated.callback.OnClickListener(this, 1);
        // mCallback1 carries source id 1 and mCallback2 carries id 2; _internalCallbackOnClick
        // switches on these numbers to pick the presenter method.
        mCallback2 = new de.quarevio.aidu.cloudmessaging.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it drops any pending presenter bit, which
                // changes nothing because executeBindings acts only on 0x2. After construction the
                // flags are 0x2, so the first executeBindings sets both listeners.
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
        // Only BR.presenter (4) is accepted, and any other id returns false. A value of the wrong
        // type fails the cast.
        if (BR.presenter == variableId) {
            setPresenter((PushNotificationDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PushNotificationDialogPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets flag 0x1, which executeBindings ignores, so the new presenter takes effect on
            // the next click without touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made while bindings run sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mPresenter at click time, so they are attached once on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.pushNotificationDialogActivate.setOnClickListener(mCallback1);
            this.pushNotificationDialogDecline.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter
                de.quarevio.aidu.cloudmessaging.ui.PushNotificationDialogPresenter presenter = mPresenter;
                // A click while the presenter is null does nothing.
                if ((presenter) != (null)) {
                    presenter.onActivatePushClick();
                }
                break;
            }
            case 2: {
                // presenter
                de.quarevio.aidu.cloudmessaging.ui.PushNotificationDialogPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.onNoPushClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
