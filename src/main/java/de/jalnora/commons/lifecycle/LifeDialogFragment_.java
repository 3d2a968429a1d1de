/*
 * Subclass that hooks LifeDialogFragment into the androidannotations view-notification API:
 * onCreate runs afterInject$ before the base onCreate, and the view-created notification runs
 * afterViews$. It also keeps the created content view for id lookups, holds a per-instance bean
 * map, and offers a builder that makes instances with given arguments.
 */
package de.jalnora.commons.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LifeDialogFragment_
    extends LifeDialogFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current only while init_ registers the fragment on it, then
        // the previous one is restored, so a registration stays with its own fragment. Calling
        // init_ before super.onCreate fills the delegate list through afterInject$, so the base
        // onCreate forwards to those delegates instead of building new ones.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The field is null before onCreateView has run and after onDestroyView, so lookups then
        // return null instead of searching a missing view.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so internalFindViewById can search whatever view the base class created.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference after the view is destroyed stops lookups from reaching a
        // detached view.
        contentView_ = null;
     }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The registered listener is this fragment, so notifying calls onViewChanged and then
        // afterViews$, which injects views into the delegates only once the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LifeDialogFragment_.FragmentBuilder_ builder() {
        return new LifeDialogFragment_.FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    public <T> T getBean(Class<T> beanClass) {
        // Looks beans up by exact class key and gives null when nothing was put under that class.
        return ((T) beans_.get(beanClass));
    }

    public<T > void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        afterViews$();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LifeDialogFragment_.FragmentBuilder_ , LifeDialogFragment>
    {


        @Override
        public LifeDialogFragment build() {
            // Each build makes a new instance that carries the arguments the builder collected.
            LifeDialogFragment_ fragment_ = new LifeDialogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
