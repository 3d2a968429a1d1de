/*
 * Binds a Section model to a row made of a header, a sub-header, a checkbox and a linear container
 * filled with the section's settings. setItem (or setVariable) registers the item for change
 * callbacks, marks dirty bits and schedules a rebind, and executeBindings later copies the item's
 * values into the views. The dirty bits it reads decide which views it touches. mDirtyFlags is
 * shared between those callers and the binding pass and is only touched inside synchronized(this).
 * Checkbox clicks flow back two ways: the inverse listener writes isChecked into the item, and
 * OnCheckedChangeListenerImpl forwards the event to the item's onSectionChecked.
 */
package de.quarevio.aidu.gdpr.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.gdpr.BR;
import de.quarevio.aidu.gdpr.R;
import de.quarevio.aidu.gdpr.models.Section;
import de.quarevio.aidu.gdpr.models.Setting;

import java.util.List;

public class SectionLayoutBindingImpl extends SectionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private OnCheckedChangeListenerImpl mItemOnSectionCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    /**
     * The 5 is how many view slots mapBindings fills; the private constructor reads indices 0 to 4
     * from that array.
     */
    public SectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot (id 0) that setItem registers the item in. Array
        // indices do not follow parameter order: checkbox is 1, header 2, sub-header 3, container
        // 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, then setRootTag marks the root as
        // belonging to this binding.
        this.constraintLayout.setTag(null);
        this.gdprHeader.setTag(null);
        this.gdprSections.setTag(null);
        this.gdprSubHeader.setTag(null);
        this.sectionCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) overlaps both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x7 are
                // non-zero), so one bit forces every view update; it replaces rather than ORs
                // because nothing narrower is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.item; a value of the wrong type for BR.item fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((de.quarevio.aidu.gdpr.models.Section) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable de.quarevio.aidu.gdpr.models.Section Item) {
        // Moves the observed object in slot 0 to the new item, so the item's property changes
        // arrive in onFieldChange with localFieldId 0.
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
                return onChangeItem((de.quarevio.aidu.gdpr.models.Section) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets bit 0 (full item refresh), checked sets only bit 1; any other property returns
     * false and schedules nothing. Example: a checked change gives 0x2, and 0x2 & 0x5 is 0, so
     * only the checkbox state is rewritten.
     */
    private boolean onChangeItem(de.quarevio.aidu.gdpr.models.Section Item, int fieldId) {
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
        // Snapshot and clear under the lock, so a change made during this pass sets fresh bits and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeader = null;
        boolean itemChecked = false;
        List<Setting> itemSettings = null;
        java.lang.String itemSubHeader = null;
        de.quarevio.aidu.gdpr.models.Section itemSection = mItem;
        boolean itemSubHeaderEmpty = false;
        int gdprSubHeaderAndroidVisibilityGoneGdprSubHeader = 0;
        boolean sectionCheckEnable = false;
        OnCheckedChangeListenerImpl itemOnSectionCheckedListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                boolean itemMandatory = false;

                // With a null item the defaults stand: null texts and list, no forwarding
                // listener, mandatory false (checkbox enabled) and, since TextUtils.isEmpty(null)
                // is true, a GONE sub-header.
                if (itemSection != null) {
                    // read item.mandatory
                    itemMandatory = itemSection.getMandatory();
                    // read item.settings
                    itemSettings = itemSection.getSettings();
                    // read item::onSectionChecked
                    if (mItemOnSectionCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        // Created once and reused; setValue points it at the current item on each
                        // pass.
                        mItemOnSectionCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    itemOnSectionCheckedListener = mItemOnSectionCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(itemSection);
                    // read item.header
                    itemHeader = itemSection.getHeader();
                    // read item.sub_header
                    itemSubHeader = itemSection.getSubHeader();
                }

                // read !mandatory
                sectionCheckEnable = !itemMandatory;

                // read item.sub_header.empty
                itemSubHeaderEmpty = TextUtils.isEmpty(itemSubHeader);
                // An empty or null sub-header hides the view entirely (GONE) instead of showing a
                // blank line; the extra bits only record the branch taken in the local copy.
                if(itemSubHeaderEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read item.sub_header.empty ? View.GONE : View.VISIBLE
                gdprSubHeaderAndroidVisibilityGoneGdprSubHeader = ((itemSubHeaderEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // Read outside the 0x5 block so a checked-only change (bit 1) still picks up the new
            // value.
            if (itemSection != null) {
                // read item.checked
                itemChecked = itemSection.getChecked();
            }
        }

        // Text, list, enablement and listeners change only when the item was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gdprHeader, itemHeader);
            // Hands the settings list and the row layout for each entry to setEntries, which fills
            // the container.
            de.quarevio.aidu.gdpr.models.AdvancedSettingsModelKt.setEntries(this.gdprSections, itemSettings, R.layout.setting_layout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gdprSubHeader, itemSubHeader);
            this.gdprSubHeader.setVisibility(gdprSubHeaderAndroidVisibilityGoneGdprSubHeader);
            // A mandatory section gets a checkbox that can neither be clicked nor toggled.
            this.sectionCheck.setClickable(sectionCheckEnable);
            this.sectionCheck.setEnabled(sectionCheckEnable);
            // Installs the forwarding listener and the inverse listener together; for a null item
            // the forwarding listener is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sectionCheck, itemOnSectionCheckedListener, sectionCheckandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 covers bits 0, 1 and 2, so this runs for item replacement, checked changes
            // and full invalidation alike.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sectionCheck, itemChecked);
        }
    }
    /**
     * Copies the checkbox state back into the current item; with no item set the click is simply
     * not recorded.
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
            de.quarevio.aidu.gdpr.models.Section item = mItem;

            // Reads mItem into a local first so the null check and the write use the same object.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

        item.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private Section value;
        /**
         * Returning null for a null value lets the adapter install no listener; otherwise it
         * returns itself so the call can be assigned directly.
         */
        public OnCheckedChangeListenerImpl setValue(Section value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Only installed when setValue returned this, which happens only for a non-null value.
            this.value.onSectionChecked(button, isChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): null
    flag mapping end*/
}
