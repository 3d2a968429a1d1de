/*
 * Wires ContactFragment at runtime. onCreate injects the error delegate, web view handler and
 * legal task, restores isFinished, and runs afterInject$ and setUrlHandlers, all before the parent
 * onCreate. Once the view exists, onViewChanged binds the web view and progress bar and runs
 * afterViews$. Instances come from builder().
 */
package de.jalnora.aidu.legal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import de.jalnora.aidu.R;
import de.jalnora.aidu.webservice.LegalInformationTask_;
import de.jalnora.commons.ui.WebViewHandler_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * ContactFragment
 * Fragment for displaying contact information
 */
public final class ContactFragment_
    extends ContactFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so that registerOnViewChangedListener in
        // init_ attaches to it, then restores the previous notifier so other fragments are
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so lookups return null
        // instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Falls back to the webview_fragment layout when the parent creates no view.
            contentView_ = inflater.inflate(R.layout.webview_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed hierarchy is not held; onViewChanged binds
        // them again for the next view.
        contentView_ = null;
        wvContent = null;
        pbLoadIndicator = null;
    }

    private void init_(Bundle savedInstanceState) {
        // The beans are injected and the saved flag is restored before afterInject$ and
        // setUrlHandlers run, so all of them are in place for those calls.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        webViewHandler = WebViewHandler_.getInstance_(getActivity(), this);
        legalTask = LegalInformationTask_.getInstance_(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        setUrlHandlers();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged, and with it afterViews$, only once the view tree exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ContactFragment_.FragmentBuilder_ builder() {
        return new ContactFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> key) {
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        wvContent = ((WebView) hasViews.internalFindViewById(R.id.wv_content));
        pbLoadIndicator = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_load_indicator));
        afterViews$();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that restoreSavedInstanceState_ reads, so the flag survives
        // recreation; a missing key restores as false.
        outState.putBoolean("isFinished", isFinished);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        isFinished = savedInstanceState.getBoolean("isFinished");
    }

    @Override
    public void showError(final int messageId) {
        // Posts with delay 0 so the parent implementation runs on the UI thread, which lets this
        // method be called from any thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ContactFragment_.super.showError(messageId);
            }
        }, 0);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ContactFragment_.super.showError(message);
            }
        }, 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ContactFragment_.FragmentBuilder_, ContactFragment>
    {

        @Override
        public ContactFragment build() {
            ContactFragment_ fragment_ = new ContactFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
