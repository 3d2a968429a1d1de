/*
 * Implements the advanced-settings binding. It locates the layout's views once, then copies the
 * header, description, privacy link, section list and two click handlers from an
 * AdvancedSettingsModel onto them. Pending work is tracked in mDirtyFlags under the instance lock:
 * setModel and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * those bits and updates the views. No field inside the model is observed, so later changes within
 * the model show only after setModel or invalidateAll runs again.
 */
package de.quarevio.aidu.gdpr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.quarevio.aidu.gdpr.BR;
import de.quarevio.aidu.gdpr.R;

public class FragmentGdprAdvancedBindingImpl extends FragmentGdprAdvancedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only constraintLayout is mapped by ID, into slot 7. The other views reach their slots
        // through their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mModelDiscardChangesAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelSubmitChangesAndroidViewViewOnClickListener;

    public FragmentGdprAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: the ScrollView root at 0 and one slot for each bound
        // or ID-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGdprAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 7 container, 4 cancel, 5 confirm, 2 description, 1 header, 6 privacy, 3
        // sections. The order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.gdprButtonCancel.setTag(null);
        this.gdprButtonConfirm.setTag(null);
        this.gdprDescription.setTag(null);
        this.gdprHeader.setTag(null);
        this.gdprPrivacy.setTag(null);
        this.gdprSections.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all work pending, so the first pass writes every view even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 is the invalidate-all bit, and the 0x3 mask in
                // executeBindings catches it together with the model bit.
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
        // Only the model variable is recognised; any other ID returns false so the caller knows
        // nothing was applied.
        if (BR.model == variableId) {
            setModel((de.quarevio.aidu.gdpr.models.AdvancedSettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.quarevio.aidu.gdpr.models.AdvancedSettingsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in the model bit, so an invalidate-all bit that is already pending survives.
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are read and reset in one locked step. A setModel that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.quarevio.aidu.gdpr.models.AdvancedSettingsModel model = mModel;
        java.lang.String modelPrivacyTermsLink = null;
        java.lang.String modelDescription = null;
        OnClickListenerImpl modelDiscardChangesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelSubmitChangesAndroidViewViewOnClickListener = null;
        java.util.List<de.quarevio.aidu.gdpr.models.Section> modelSections = null;
        java.lang.String modelHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model every local stays null: text views get null text, both buttons
                // lose their listeners and setEntries receives null. Listener objects are created
                // once, kept in fields and pointed at the current model through setValue.
                if (model != null) {
                    // read model.privacyTermsLink
                    modelPrivacyTermsLink = model.getPrivacyTermsLink();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model::discardChanges
                    modelDiscardChangesAndroidViewViewOnClickListener = (((mModelDiscardChangesAndroidViewViewOnClickListener == null) ? (mModelDiscardChangesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDiscardChangesAndroidViewViewOnClickListener).setValue(model));
                    // read model::submitChanges
                    modelSubmitChangesAndroidViewViewOnClickListener = (((mModelSubmitChangesAndroidViewViewOnClickListener == null) ? (mModelSubmitChangesAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelSubmitChangesAndroidViewViewOnClickListener).setValue(model));
                    // read model.sections
                    modelSections = model.getSections();
                    // read model.header
                    modelHeader = model.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.gdprButtonCancel.setOnClickListener(modelDiscardChangesAndroidViewViewOnClickListener);
            this.gdprButtonConfirm.setOnClickListener(modelSubmitChangesAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gdprDescription, modelDescription);
            // Called after setText on the same view, so it receives the view with the current
            // description already in place; the separate privacy view gets the same link below.
            de.quarevio.aidu.gdpr.models.AdvancedSettingsModelKt.makePrivacyClickable(this.gdprDescription, modelPrivacyTermsLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gdprHeader, modelHeader);
            de.quarevio.aidu.gdpr.models.AdvancedSettingsModelKt.makePrivacyClickable(this.gdprPrivacy, modelPrivacyTermsLink);
            // Sections are rendered into the LinearLayout with the section_layout row, the layout
            // SectionLayoutBinding covers.
            de.quarevio.aidu.gdpr.models.AdvancedSettingsModelKt.setEntries(this.gdprSections, modelSections, R.layout.section_layout);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.quarevio.aidu.gdpr.models.AdvancedSettingsModel value;
        public OnClickListenerImpl setValue(de.quarevio.aidu.gdpr.models.AdvancedSettingsModel value) {
            this.value = value;
            // Returns null for a null model, so the button gets no listener instead of one that
            // would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.discardChanges(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but set on the confirm button; it forwards clicks to
     * submitChanges.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.quarevio.aidu.gdpr.models.AdvancedSettingsModel value;
        public OnClickListenerImpl1 setValue(de.quarevio.aidu.gdpr.models.AdvancedSettingsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.submitChanges(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
