/*
 * Subclass of PrivacyFragment that does its dependency wiring, view lookup and state saving.
 * During onCreate it installs its own view-change notifier, injects the error delegate, web view
 * handler and legal task, restores the isFinished flag, and runs the parent's after-inject hook
 * and URL handler setup. Once the view exists, onViewCreated fires the notifier, which calls
 * onViewChanged to bind the web view and progress bar before the parent's after-views hook runs.
 * Error display is moved onto the UI thread, and the nested builder creates instances that carry
 * the builder's arguments.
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

public final class PrivacyFragment_ extends PrivacyFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The registration in init_ reaches this notifier only because onCreate makes it the current
     * notifier first.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this notifier the current one so that the registration in init_ attaches to it. The
        // previous notifier is put back afterwards so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection and restore run before super.onCreate, so the parent's onCreate already sees
        // the injected fields and the restored flag.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is null before onCreateView and after onDestroyView, so lookups made then yield
        // null views.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback layout used when the parent supplies no view. attachToRoot is false because
            // the fragment manager adds the view to the container itself.
            contentView_ = inflater.inflate(R.layout.webview_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view references lets the destroyed hierarchy be collected while the
        // fragment instance lives on.
        contentView_ = null;
        wvContent = null;
        pbLoadIndicator = null;
    }

    private void init_(Bundle savedInstanceState) {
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
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        return ((T) beans_.get(key));
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts assume these ids name a WebView and a ProgressBar in the layout; an id that is
        // not found yields null.
        wvContent = ((WebView) hasViews.internalFindViewById(R.id.wv_content));
        pbLoadIndicator = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_load_indicator));
        afterViews$();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFinished", isFinished);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A bundle without the key gives false.
        isFinished = savedInstanceState.getBoolean("isFinished");
    }

    @Override
    public void showError(final int messageResourceId) {
        // Posted to the UI thread with no delay, so callers running on background threads can
        // still show errors.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PrivacyFragment_.super.showError(messageResourceId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PrivacyFragment_.super.showError(message);
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PrivacyFragment>
    {


        @Override
        public PrivacyFragment build() {
            PrivacyFragment_ fragment_ = new PrivacyFragment_();
            // args is the bundle filled through the builder. Building the subclass ensures that
            // injection runs in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
