/*
 * Declares the hygiene information content binding: two constraint guidelines that frame the
 * content, a header label and separator, a description TextView and a nullable
 * HygieneInformationViewModel. The constructor sets the view fields once from the views mapped by
 * the implementation. The view model is changed only through the abstract setViewModel. The static
 * inflate and bind overloads all resolve to the content_hygiene_information layout and differ only
 * in parent, attach flag and binding component.
 */
package de.quarevio.aidu.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.viewmodels.HygieneInformationViewModel;

public abstract class ContentHygieneInformationBinding extends ViewDataBinding {
    /**
     * Guidelines only position other views; they are kept so the content's start and end edges are
     * reachable from code.
     */
    @NonNull
    public final Guideline contentCoronaGuidelineEnd;
    @NonNull
    public final Guideline contentCoronaGuidelineStart;
    @NonNull
    public final TextView contentHygieneDescription;
    @NonNull
    public final TextView contentHygieneHeaderLabel;
    @NonNull
    public final View contentHygieneHeaderSeparator;
    @Bindable
    protected HygieneInformationViewModel mViewModel;
    protected ContentHygieneInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline contentCoronaGuidelineEnd, Guideline contentCoronaGuidelineStart,
        TextView contentHygieneDescription, TextView contentHygieneHeaderLabel,
        View contentHygieneHeaderSeparator) {
        // The base keeps the root view and prepares tracking for the given number of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentCoronaGuidelineEnd = contentCoronaGuidelineEnd;
        this.contentCoronaGuidelineStart = contentCoronaGuidelineStart;
        this.contentHygieneDescription = contentHygieneDescription;
        this.contentHygieneHeaderLabel = contentHygieneHeaderLabel;
        this.contentHygieneHeaderSeparator = contentHygieneHeaderSeparator;
    }
    public abstract void setViewModel(@Nullable HygieneInformationViewModel viewModel);
    @Nullable
    public HygieneInformationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContentHygieneInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil, as the one-argument
        // inflate and bind also do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentHygieneInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root view is added to the given parent; with false the parent
        // only supplies layout params.
        return ViewDataBinding.<ContentHygieneInformationBinding>inflateInternal(inflater, R.layout.content_hygiene_information, root, attachToRoot, component);
    }
    @NonNull
    public static ContentHygieneInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentHygieneInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as passing a null parent and false for attaching, so the caller places the root
        // view itself.
        return ViewDataBinding.<ContentHygieneInformationBinding>inflateInternal(inflater, R.layout.content_hygiene_information, null, false, component);
    }
    public static ContentHygieneInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentHygieneInformationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast expects the view to be the root of a content_hygiene_information layout.
        return (ContentHygieneInformationBinding)bind(component, view, R.layout.content_hygiene_information);
    }
}
