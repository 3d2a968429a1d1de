/*
 * Declares the typed binding for the component_hint_spinner layout, holding a HintSpinnerViewModel
 * that a concrete subclass applies to the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.component_hint_spinner and casts the
 * result. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package de.quarevio.aidu.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.R;
import de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel;

public abstract class ComponentHintSpinnerBinding extends ViewDataBinding {

    @Bindable
    protected HintSpinnerViewModel mViewModel;

    protected ComponentHintSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and schedule a rebind; getViewModel only returns the stored
     * field.
     */
    public abstract void setViewModel(@Nullable HintSpinnerViewModel viewModel);
    @Nullable
    public HintSpinnerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ComponentHintSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentHintSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged, so the inflated view is added to root only
        // when it is true.
        return (ComponentHintSpinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_hint_spinner, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentHintSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentHintSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view anywhere.
        return (ComponentHintSpinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_hint_spinner, null, false, component);
    }
    @NonNull
    public static ComponentHintSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentHintSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ComponentHintSpinnerBinding)bind(component, view, R.layout.component_hint_spinner);
    }
}
