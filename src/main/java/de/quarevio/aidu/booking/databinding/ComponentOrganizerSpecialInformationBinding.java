/*
 * Declares typed handles for the organizer special information layout (a custom list view and a
 * title text view) plus static entry points that inflate or bind it; a subclass does the value
 * binding. Every inflate and bind overload passes the same layout id to the data binding library
 * and casts the result back to this type. The overloads without a component argument fill in the
 * default component from DataBindingUtil. The view model is held in a protected field that the
 * subclass's setViewModel writes and getViewModel reads.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;

/**
 * Base class for the layout files associated with {@link R.layout#component_organizer_special_information}.
 * <br>
 * @see de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationViewModel
 */
public abstract class ComponentOrganizerSpecialInformationBinding extends ViewDataBinding {
    // views
    @NonNull
    public final de.quarevio.list.widget.ListView organizerSpecialInformationItems;
    @NonNull
    public final android.widget.TextView organizerSpecialInformationTitle;
    // variables
    @Bindable
    protected de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationViewModel mViewModel;

    /**
     * Views arrive already located and cast by the subclass. The local field count tells the base
     * class how many observables it may track.
     */
    protected ComponentOrganizerSpecialInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.quarevio.list.widget.ListView organizerSpecialInformationItems
        , android.widget.TextView organizerSpecialInformationTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.organizerSpecialInformationItems = organizerSpecialInformationItems;
        this.organizerSpecialInformationTitle = organizerSpecialInformationTitle;
    }
    /**
     * Abstract so the implementation can both store the value and mark the binding dirty. Writing
     * mViewModel alone would not update any view.
     */
    public abstract void setViewModel(@Nullable de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationViewModel viewModel);

    @Nullable
    public de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationViewModel getViewModel() {
        // Null until setViewModel is called. Reading the value starts no binding pass.
        return mViewModel;
    }

    @NonNull
    public static ComponentOrganizerSpecialInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as for LayoutInflater: when it is false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentOrganizerSpecialInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds as long as this layout id resolves to a binding of this class.
        return (ComponentOrganizerSpecialInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_organizer_special_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentOrganizerSpecialInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and takes no layout parameters
        // from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentOrganizerSpecialInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentOrganizerSpecialInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_organizer_special_information, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentOrganizerSpecialInformationBinding bind(@NonNull android.view.View view) {
        // Binds views that were already inflated instead of creating new ones. The view must come
        // from this same layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentOrganizerSpecialInformationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ComponentOrganizerSpecialInformationBinding)bind(bindingComponent, view, R.layout.component_organizer_special_information);
    }
}
