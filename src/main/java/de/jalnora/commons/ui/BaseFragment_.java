/*
 * Subclass of BaseFragment that wires its dependencies and lifecycle hooks. onCreate installs this
 * fragment's own view-change notifier, then runs init_ to assign the web service error delegate,
 * register for view changes and call afterInject$, and then puts back the previous notifier. After
 * each onViewCreated the notifier calls back onViewChanged, which runs afterViews$. showError
 * calls are re-posted to the UI thread before reaching BaseFragment, a per-instance map keyed by
 * class serves as a bean store, and the nested builder creates instances with the builder's
 * arguments.
 */
package de.jalnora.commons.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseFragment_ extends BaseFragment implements BeanHolder, HasViews, OnViewChangedListener {
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    
    @Override
    public void onCreate(Bundle bundle) {
        // The swap must wrap init_, because registerOnViewChangedListener adds to whichever
        // notifier is current; this makes the registration land on onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null until onCreateView has returned and again after onDestroyView, so lookups outside
        // that window return null.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return contentView_ = super.onCreateView(layoutInflater, viewGroup, bundle);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }
    
    private void init_(Bundle bundle) {
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject$();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so afterViews$ runs once per created view, including again after
        // the view is recreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }
    
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Object> T getBean(Class<T> beanClass_) {
        // Returns null when no bean was put for that class; a later putBean with the same class
        // replaces the earlier bean.
        return ((T) beans_.get(beanClass_));
    }
    
    @Override
    public <T extends Object> void putBean(Class<T> beanClass_, T bean) {
        beans_.put(beanClass_, bean);
    }
    
    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews$();
    }
    
    @Override
    public void showError(final int messageResourceId) {
        // Posted with delay 0 through UiThreadExecutor so callers on any thread can report errors;
        // the super call may run after this method returns.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BaseFragment_.super.showError(messageResourceId);
            }
        }, 0L);
    }
    
    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BaseFragment_.super.showError(message);
            }
        }, 0L);
    }
    
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, BaseFragment> {
        
        @Override
        public BaseFragment build() {
            BaseFragment_ fragment_ = new BaseFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
    
}
