/*
 * Declares the public face of the baggage-selection fragment layout binding: the presenter
 * variable, the cost TextView, and static factories that inflate or bind that layout. Each
 * overload without a DataBindingComponent fills in the default component and delegates to the full
 * overload. Every path passes the fragment_baggage_selection layout id to DataBindingUtil or
 * ViewDataBinding.bind.
 */
package de.quarevio.aidu.booking.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.quarevio.aidu.payment.ui.presenter.BaggageSelectionPresenter;

public abstract class FragmentBaggageSelectionBinding extends ViewDataBinding {

    /**
     * Only the subclass's setPresenter writes this field. getPresenter returns it unchanged, or
     * null before any presenter is set.
     */
    @Bindable
    protected BaggageSelectionPresenter mPresenter;

    @NonNull
    public final TextView baggageSelectedPrice;

    protected FragmentBaggageSelectionBinding(DataBindingComponent _bindingComponent, View _root, int sourceLayoutId, TextView baggageSelectedPrice) {
        super(_bindingComponent, _root, sourceLayoutId);
        this.baggageSelectedPrice = baggageSelectedPrice;
    }

    public abstract void setPresenter(@Nullable BaggageSelectionPresenter Presenter);

    @Nullable
    public BaggageSelectionPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentBaggageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaggageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new view is added to root, and the binding is returned
        // either way.
        return android.databinding.DataBindingUtil.<FragmentBaggageSelectionBinding>inflate(inflater, de.quarevio.aidu.booking.R.layout.fragment_baggage_selection, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentBaggageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaggageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return android.databinding.DataBindingUtil.<FragmentBaggageSelectionBinding>inflate(inflater, de.quarevio.aidu.booking.R.layout.fragment_baggage_selection, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBaggageSelectionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaggageSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (FragmentBaggageSelectionBinding)bind(bindingComponent, view, de.quarevio.aidu.booking.R.layout.fragment_baggage_selection);
    }
}
