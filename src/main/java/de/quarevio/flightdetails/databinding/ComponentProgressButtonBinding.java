/*
 * Declares the binding type for the component_progress_button layout: it exposes the progress bar
 * and label views and holds a bindable ProgressButtonViewModel whose setter subclasses supply. The
 * static inflate and bind entry points without a component delegate to their component-taking
 * overloads with DataBindingUtil's default component, which in turn call ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package de.quarevio.flightdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.flightdetails.R;
import de.quarevio.flightdetails.models.viewmodel.ProgressButtonViewModel;

public abstract class ComponentProgressButtonBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar buttonProgressBar;

    @NonNull
    public final TextView progressButtonLabel;

    @Bindable
    protected ProgressButtonViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks;
     * ComponentProgressButtonBindingImpl passes 4.
     */
    protected ComponentProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar buttonProgressBar,
        TextView progressButtonLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonProgressBar = buttonProgressBar;
        this.progressButtonLabel = progressButtonLabel;
    }

    public abstract void setViewModel(@Nullable ProgressButtonViewModel viewModel);

    @Nullable
    public ProgressButtonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ComponentProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentProgressButtonBinding>inflateInternal(inflater, R.layout.component_progress_button, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root is not added to any
        // parent.
        return ViewDataBinding.<ComponentProgressButtonBinding>inflateInternal(inflater, R.layout.component_progress_button, null, false, component);
    }
    @NonNull
    public static ComponentProgressButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentProgressButtonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that was already inflated from component_progress_button; the cast relies
        // on that layout mapping to this binding type.
        return (ComponentProgressButtonBinding)bind(component, view, R.layout.component_progress_button);
    }
}
