/*
 * Implements the introduction binding. After locating the views, each pass writes the headline and
 * description text, makes the privacy statement clickable with the model's link, and wires the
 * confirm and further-information buttons to the IntroductionModel. Work is scheduled through
 * mDirtyFlags under the instance lock: setModel and invalidateAll mark bits and request a rebind,
 * and executeBindings drains them. Nothing inside the model is observed, so the views update only
 * when setModel or invalidateAll runs again.
 */
package de.quarevio.aidu.gdpr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.gdpr.BR;
import de.quarevio.aidu.gdpr.R;

public class FragmentGdprIntroductionBindingImpl extends FragmentGdprIntroductionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // constraintLayout is the one view found by ID, in slot 6; the other views are found
        // through their layout tags.
        sViewsWithIds.put(R.id.constraintLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mModelConfirmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelFurtherInformationClickAndroidViewViewOnClickListener;

    public FragmentGdprIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots: the ScrollView root at 0, then the bound views and
        // constraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGdprIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 container, 3 confirm button, 5 privacy statement, 2 description, 4
        // further-information button, 1 headline. It must line up with the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.gdprIntroductionDescriptionConfirmationView.setTag(null);
        this.gdprIntroductionDescriptionDataPrivacyStatementView.setTag(null);
        this.gdprIntroductionDescriptionView.setTag(null);
        this.gdprIntroductionFurtherInformationView.setTag(null);
        this.gdprIntroductionHeadlineView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the views reach a known state even before setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the invalidate-all bit 0x2. A pending model bit is not
                // needed, because executeBindings tests the 0x3 mask either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones initial value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the model variable ID; other IDs are ignored and reported with false.
        if (BR.model == variableId) {
            setModel((de.quarevio.aidu.gdpr.models.IntroductionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.quarevio.aidu.gdpr.models.IntroductionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit is ORed in, so an invalidate-all request already pending is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before scheduling the rebind that applies the new model.
        notifyPropertyChanged(BR.model);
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
            // Snapshot and reset happen under the lock, so changes made while the views are being
            // updated set new bits instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.gdpr.models.IntroductionModel model = mModel;
        java.lang.String modelPrivacyTermsLink = null;
        OnClickListenerImpl modelConfirmClickAndroidViewViewOnClickListener = null;
        java.lang.String modelDescription = null;
        OnClickListenerImpl1 modelFurtherInformationClickAndroidViewViewOnClickListener = null;
        java.lang.String modelHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model every value stays null: the text views get null text and both
                // buttons have their listeners removed. Listener objects are kept in fields and
                // reused, only pointed at the current model.
                if (model != null) {
                    // read model.privacyTermsLink
                    modelPrivacyTermsLink = model.getPrivacyTermsLink();
                    // read model::confirmClick
                    modelConfirmClickAndroidViewViewOnClickListener = (((mModelConfirmClickAndroidViewViewOnClickListener == null) ? (mModelConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelConfirmClickAndroidViewViewOnClickListener).setValue(model));
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model::furtherInformationClick
                    modelFurtherInformationClickAndroidViewViewOnClickListener = (((mModelFurtherInformationClickAndroidViewViewOnClickListener == null) ? (mModelFurtherInformationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelFurtherInformationClickAndroidViewViewOnClickListener).setValue(model));
                    // read model.header
                    modelHeader = model.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.gdprIntroductionDescriptionConfirmationView.setOnClickListener(modelConfirmClickAndroidViewViewOnClickListener);
            // The privacy statement gets no text from the model here; only makePrivacyClickable is
            // applied to it, with the model's link.
            de.quarevio.aidu.gdpr.models.AdvancedSettingsModelKt.makePrivacyClickable(this.gdprIntroductionDescriptionDataPrivacyStatementView, modelPrivacyTermsLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gdprIntroductionDescriptionView, modelDescription);
            this.gdprIntroductionFurtherInformationView.setOnClickListener(modelFurtherInformationClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gdprIntroductionHeadlineView, modelHeader);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.quarevio.aidu.gdpr.models.IntroductionModel value;
        public OnClickListenerImpl setValue(de.quarevio.aidu.gdpr.models.IntroductionModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the button's handler instead of
            // leaving one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.confirmClick(arg0); 
        }
    }
    /**
     * Counterpart of OnClickListenerImpl for the further-information button; it forwards clicks to
     * furtherInformationClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.quarevio.aidu.gdpr.models.IntroductionModel value;
        public OnClickListenerImpl1 setValue(de.quarevio.aidu.gdpr.models.IntroductionModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.furtherInformationClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
