/*
 * Concrete WebViewDialog for AndroidAnnotations: it supplies the WebViewHandler, saves and
 * restores the dialog's text fields, and keeps a bean map keyed by class. onCreate makes its own
 * OnViewChangedNotifier the current one while init_ runs, so the registration inside init_ targets
 * it. onViewCreated then fires that notifier, which calls afterViews$. Instances come from
 * builder(), which gives the builder's arguments bundle to a new fragment.
 */
package de.jalnora.commons.ui;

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

/**
 * Dialog zur Darstellung eines WebViews
 */
@SuppressWarnings("rawtypes")
public final class WebViewDialog_
    extends WebViewDialog
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class, Object> beans_ = new HashMap<Class, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap surrounds init_ so that the listener registration lands on this fragment's
        // notifier, and the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return ((contentView_ == null) ?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the created view for internalFindViewById.
        return contentView_=super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so that lookups return null and the old view is no longer referenced here.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Created before super.onCreate, so the handler exists before onCreateDialog and onStart
        // use it; every onCreate makes a new one.
        webViewHandler = WebViewHandler_.getInstance_(getActivity(), this);
        // Restores the fields before onCreateDialog reads them.
        restoreSavedInstanceState_(savedInstanceState);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged, and with it afterViews$, once the fragment view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static WebViewDialog_.FragmentBuilder_ builder() {
        return new WebViewDialog_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClazz) {
        return ((T) beans_.get(beanClazz));
    }

    @Override
    public <T> void putBean(Class<T> beanClazz, T bean) {
        beans_.put(beanClazz, bean);
    }

    @Override
    public void onSaveInstanceState(Bundle outState_) {
        super.onSaveInstanceState(outState_);
        // Keys must match restoreSavedInstanceState_; the WebView state written by the superclass
        // shares this bundle.
        outState_.putString("acceptString", acceptString);
        outState_.putInt("negativeButtonLabel", negativeButtonLabel);
        outState_.putString("title", title);
        outState_.putString("htmlText", htmlText);
        outState_.putString("text", text);
        outState_.putString("link", link);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // No saved state on first creation, so the values from the setters are kept.
        if (savedInstanceState == null) {
            return ;
        }
        acceptString = savedInstanceState.getString("acceptString");
        // Missing keys give null strings and 0, and 0 means no negative button.
        negativeButtonLabel = savedInstanceState.getInt("negativeButtonLabel");
        title = savedInstanceState.getString("title");
        htmlText = savedInstanceState.getString("htmlText");
        text = savedInstanceState.getString("text");
        link = savedInstanceState.getString("link");
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews$();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<WebViewDialog_.FragmentBuilder_, WebViewDialog>
    {


        @Override
        public WebViewDialog build() {
            // Uses the no-argument constructor, which creates the dispatcher and sets the
            // defaults.
            WebViewDialog_ fragment_ = new WebViewDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
