/*
 * Abstract binding for the organizer spinner item layout. It holds the logo ImageView, the title
 * TextView and a bindable view-model slot, and leaves setViewModel to a subclass. Each inflate or
 * bind overload without a component delegates to a sibling that takes DataBindingUtil's default
 * component. That sibling inflates or binds the item_organizer_spinner_list layout and casts the
 * result to this type.
 */
package de.quarevio.aidu.hoteldescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel;

public abstract class ItemOrganizerSpinnerListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemOrganizerLogo;

    @NonNull
    public final TextView itemOrganizerTitle;

    /**
     * Written by the subclass's setViewModel. It can be null, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected OrganizerItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots handed to ViewDataBinding. The two views
     * arrive already located by the subclass.
     */
    protected ItemOrganizerSpinnerListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView itemOrganizerLogo,
        TextView itemOrganizerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOrganizerLogo = itemOrganizerLogo;
        this.itemOrganizerTitle = itemOrganizerTitle;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable OrganizerItemViewModel viewModel);

    @Nullable
    public OrganizerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemOrganizerSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizerSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated item is added to root or only uses root for
        // layout parameters.
        return (ItemOrganizerSpinnerListBinding)ViewDataBinding.<ItemOrganizerSpinnerListBinding>inflateInternal(inflater, de.quarevio.aidu.hoteldescription.R.layout.item_organizer_spinner_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrganizerSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizerSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the view itself.
        return (ItemOrganizerSpinnerListBinding)ViewDataBinding.<ItemOrganizerSpinnerListBinding>inflateInternal(inflater, de.quarevio.aidu.hoteldescription.R.layout.item_organizer_spinner_list, null, false, component);
    }

    public static ItemOrganizerSpinnerListBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrganizerSpinnerListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from item_organizer_spinner_list, because that layout id is what the
        // bind lookup is keyed on.
        return (ItemOrganizerSpinnerListBinding)bind(component, view, de.quarevio.aidu.hoteldescription.R.layout.item_organizer_spinner_list);
    }
}
