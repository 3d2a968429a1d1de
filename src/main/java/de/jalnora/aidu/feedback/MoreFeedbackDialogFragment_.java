/*
 * Extends the rating dialog fragment so that appStore is filled before the base onCreate runs, and
 * keeps the content view for id lookups. onCreate installs this fragment's notifier as the shared
 * one while init_ and super.onCreate run, then restores the previous notifier. onViewCreated later
 * notifies that notifier. builder() yields a FragmentBuilder_ whose build() creates this subclass
 * with the builder's arguments.
 */
package de.jalnora.aidu.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.jalnora.aidu.externals.AppStore_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MoreFeedbackDialogFragment_
    extends MoreFeedbackDialogFragment
    implements HasViews, BeanHolder
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ comes before super.onCreate so appStore is already assigned when the base
        // lifecycle code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // contentView_ is set only between onCreateView and onDestroyView, so any lookup outside
        // that window returns null.
        if (view == null) {
            return null;
        } else {
            return ((T) view.findViewById(id));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference on view teardown stops the fragment from holding a destroyed view
        // while the fragment itself lives on.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        appStore = AppStore_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T > T getBean(Class<T> beanClass_) {
        return ((T) beans_.get(beanClass_));
    }

    @Override
    public <T > void putBean(Class<T> beanType, T bean) {
        beans_.put(beanType, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MoreFeedbackDialogFragment>
    {


        @Override
        public MoreFeedbackDialogFragment build() {
            MoreFeedbackDialogFragment_ fragment_ = new MoreFeedbackDialogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
