/*
 * Binds a Setting to its row: name, description, a privacy text, a left header shown or collapsed
 * per item, and a checkbox. Dirty bits follow the same scheme as the section row: bit 0 for a new
 * item, bit 1 for a checked change, bit 2 for full invalidation. executeBindings picks its view
 * updates from those bits, and mDirtyFlags is read and written only under synchronized(this). The
 * checkbox has no forwarding listener; clicks only reach the item through the inverse listener
 * writing isChecked back.
 */
package de.quarevio.aidu.gdpr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.gdpr.BR;

public class SettingLayoutBindingImpl extends SettingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots; the private constructor reads indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices do not follow parameter order: header 1, name 2, checkbox 3, description 4,
        // privacy text 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.constraintLayout.setTag(null);
        this.sectionCheck.setTag(null);
        this.settingDescription.setTag(null);
        this.settingHeaderLeft.setTag(null);
        this.settingName.setTag(null);
        this.settingPrivacy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone satisfies every mask below (0x7, 0x5 and 0x4), so all views and the
                // listener are set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((de.quarevio.aidu.gdpr.models.Setting) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable de.quarevio.aidu.gdpr.models.Setting Item) {
        // Puts the new item in observable slot 0 so its property changes come back through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.quarevio.aidu.gdpr.models.Setting) object, fieldId);
        }
        return false;
    }
    /**
     * _all marks the whole item (0x1); checked marks only 0x2, which skips the 0x5 block and
     * rewrites just the checkbox state. Other property ids return false.
     */
    private boolean onChangeItem(de.quarevio.aidu.gdpr.models.Setting Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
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
        // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        de.quarevio.aidu.gdpr.models.Setting itemSetting = mItem;
        boolean itemChecked = false;
        int settingHeaderLeftAndroidVisibility = 0;
        java.lang.String itemPrivacyTermsLink = null;
        int sectionCheckAndroidVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                boolean itemHeaderVisibility = false;
                boolean itemCheckVisibility = false;

                // A null item leaves null texts, a GONE header and an INVISIBLE checkbox.
                if (itemSetting != null) {
                    // read item.name
                    itemName = itemSetting.getName();
                    // read item.privacyTermsLink
                    itemPrivacyTermsLink = itemSetting.getPrivacyTermsLink();
                    // read item.header_visibility
                    itemHeaderVisibility = itemSetting.getHeaderVisibility();
                    // read item.description
                    itemDescription = itemSetting.getDescription();
                    // read item.check_visibility
                    itemCheckVisibility = itemSetting.getCheckVisibility();
                }
                // The header collapses (GONE) when hidden, while the checkbox below uses INVISIBLE
                // and so keeps its space in the layout.
                if(itemHeaderVisibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(itemCheckVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read item.header_visibility ? View.VISIBLE : View.GONE
                settingHeaderLeftAndroidVisibility = ((itemHeaderVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read item.check_visibility ? View.VISIBLE : View.INVISIBLE
                sectionCheckAndroidVisibility = ((itemCheckVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Kept outside the 0x5 block so a checked-only change still reads the current value.
            if (itemSetting != null) {
                // read item.checked
                itemChecked = itemSetting.getChecked();
            }
        }
        // Example: a checked change sets 0x2; 0x2 & 0x7 is non-zero, so the box updates while 0x2
        // & 0x5 is 0 and the texts stay untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sectionCheck, itemChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.sectionCheck.setVisibility(sectionCheckAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingDescription, itemDescription);
            this.settingHeaderLeft.setVisibility(settingHeaderLeftAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingName, itemName);
            // Passes the item's privacy link to makePrivacyClickable along with the target view.
            de.quarevio.aidu.gdpr.models.AdvancedSettingsModelKt.makePrivacyClickable(this.settingPrivacy, itemPrivacyTermsLink);
        }
        // Only on full invalidation: the listener does not depend on the item and reads mItem at
        // click time, so setItem (0x1, and 0x1 & 0x4 is 0) keeps the listener already installed.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sectionCheck, null, sectionCheckandroidCheckedAttrChanged);
        }
    }
    /**
     * Writes the checkbox state into the current item; nothing is written while no item is set.
     */
    private androidx.databinding.InverseBindingListener sectionCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked
            //         is item.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = sectionCheck.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            de.quarevio.aidu.gdpr.models.Setting item = mItem;

            // The local copy keeps the null check and the setChecked call on one object.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

        item.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): null
    flag mapping end*/
}
