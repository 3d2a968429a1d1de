/*
 * Declares the binding for setting_layout: six views kept as final fields and a bindable Setting
 * item. Static inflate and bind methods either inflate the layout or attach to an already inflated
 * view, returning this type. Rendering and setItem are left to a concrete subclass.
 */
package de.quarevio.aidu.gdpr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.gdpr.R;

public abstract class SettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.CheckBox sectionCheck;
    @NonNull
    public final android.widget.TextView settingDescription;
    @NonNull
    public final android.widget.TextView settingHeaderLeft;
    @NonNull
    public final android.widget.TextView settingName;
    @NonNull
    public final android.widget.TextView settingPrivacy;

    /**
     * Written by the subclass's setItem and returned by getItem; null until an item is set.
     */
    @Bindable
    protected de.quarevio.aidu.gdpr.models.Setting mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass registers objects in.
     */
    @SuppressWarnings("unchecked")
    protected SettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.CheckBox sectionCheck
        , android.widget.TextView settingDescription
        , android.widget.TextView settingHeaderLeft
        , android.widget.TextView settingName
        , android.widget.TextView settingPrivacy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.sectionCheck = sectionCheck;
        this.settingDescription = settingDescription;
        this.settingHeaderLeft = settingHeaderLeft;
        this.settingName = settingName;
        this.settingPrivacy = settingPrivacy;
    }
    public abstract void setItem(@Nullable de.quarevio.aidu.gdpr.models.Setting Item);
    @Nullable
    public de.quarevio.aidu.gdpr.models.Setting getItem() {
        return mItem;
    }
    @NonNull
    public static SettingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.setting_layout and returns the binding for it, cast to
        // this type.
        return (SettingLayoutBinding)androidx.databinding.ViewDataBinding.<SettingLayoutBinding>inflateInternal(inflater, R.layout.setting_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SettingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached and gets no parent layout
        // parameters.
        return (SettingLayoutBinding)androidx.databinding.ViewDataBinding.<SettingLayoutBinding>inflateInternal(inflater, R.layout.setting_layout, null, false, component);
    }
    @NonNull
    public static SettingLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (SettingLayoutBinding)bind(component, view, R.layout.setting_layout);
    }
}
