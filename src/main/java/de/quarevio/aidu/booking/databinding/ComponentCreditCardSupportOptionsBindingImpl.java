/*
 * Fills the credit card support option: button text, hint and title come from the view model, and
 * a button click runs the view model's action. setViewModel sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings rereads all three strings when either bit is set, but attaches the
 * click listener only on 0x2. The listener, built once with source id 1, calls
 * _internalCallbackOnClick. That method fetches the view model and its action at click time, so
 * either one can change without rebinding the listener.
 */
package de.quarevio.aidu.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;

public class ComponentCreditCardSupportOptionsBindingImpl extends ComponentCreditCardSupportOptionsBinding implements de.quarevio.aidu.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The start and end spacers get slots 4 and 5 by id only; nothing in this class sets their
        // content.
        sViewsWithIds.put(R.id.creditCardSupportOptions_StartSpace, 4);
        sViewsWithIds.put(R.id.creditCardSupportOptions_EndSpace, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ComponentCreditCardSupportOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 covers root 0, title 1, button 2, hint 3, start space 4 and end space
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentCreditCardSupportOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so the slots run 2,
        // 5, 3, 4, 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.creditCardSupportOptionsActionButton.setTag(null);
        this.creditCardSupportOptionsHint.setTag(null);
        this.creditCardSupportOptionsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.quarevio.aidu.booking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with the full-invalidate bit, which both the text and
                // listener blocks in executeBindings accept.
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
            // A value of another type fails this cast with a ClassCastException.
            setViewModel((de.quarevio.aidu.payment.viewmodels.CreditCardSupportOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.quarevio.aidu.payment.viewmodels.CreditCardSupportOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a view model set during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        // With a null view model all three strings stay null and are still written, clearing the
        // texts.
        java.lang.String viewModelActionText = null;
        java.lang.String viewModelHint = null;
        java.lang.String viewModelTitle = null;
        de.quarevio.aidu.payment.viewmodels.CreditCardSupportOptionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getActionText()
                    viewModelActionText = viewModel.getActionText();
                    // read viewModel.getHint()
                    viewModelHint = viewModel.getHint();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Example: setViewModel alone leaves 0x1, and 0x1 & 0x2 = 0, so this block is skipped and
        // the listener set at construction stays.
        if ((dirtyFlags & 0x2L) != 0) {

            this.creditCardSupportOptionsActionButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardSupportOptionsActionButton, viewModelActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardSupportOptionsHint, viewModelHint);
            // This receives the same hint value just set as text, so the visibility handling and
            // the text come from one read of getHint().
            de.quarevio.core.databinding.BindingAdaptersKt.hideViewIfFieldIsEmptyOrNull(this.creditCardSupportOptionsHint, viewModelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardSupportOptionsTitle, viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        de.quarevio.aidu.payment.viewmodels.CreditCardSupportOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getAction()
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelAction = null;
        // viewModel.getAction() != null
        boolean viewModelActionJavaLangObjectNull = false;


        // Either a null view model or a null action makes the click do nothing; the clicked view
        // itself is not passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelAction = viewModel.getAction();

            viewModelActionJavaLangObjectNull = (viewModelAction) != (null);
            if (viewModelActionJavaLangObjectNull) {



                viewModelAction.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
