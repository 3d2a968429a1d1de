/*
 * Subclass of TermsOfServiceFragment that injects its collaborators, binds its views and keeps one
 * state flag across recreation. onCreate installs a private view-change notifier, sets the error
 * delegate, web view handler and legal task, restores isFinished, and then calls the parent's
 * after-inject and URL-handler setup. After the view is created, the notifier triggers
 * onViewChanged, which looks up the web view and progress indicator and then runs the parent's
 * after-views hook. Both error overloads are re-posted to the UI thread, and the builder yields
 * configured instances.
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

public final class TermsOfServiceFragment_
    extends TermsOfServiceFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Listeners registered while this is the current notifier are the ones notified from
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier scopes the registration in init_ to this fragment. Restoring the
        // old one afterwards keeps the swap from leaking to other components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the parent's onCreate can already use the injected fields
        // and the restored flag.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no hierarchy, so the lookup returns
        // null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the parent returns no view. It is inflated without attaching, because
            // the fragment manager attaches it to the container.
            contentView_ = inflater.inflate(R.layout.webview_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing these references avoids holding the old views after the view is destroyed.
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
        // The casts rely on these ids belonging to a WebView and a ProgressBar. A lookup with no
        // content view returns null.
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
        // If the key is absent, getBoolean returns false.
        isFinished = savedInstanceState.getBoolean("isFinished");
    }

    @Override
    public void showError(final int messageResourceId) {
        // Hands the call to the UI thread without delay, so error display works when it is called
        // from a worker thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TermsOfServiceFragment_.super.showError(messageResourceId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TermsOfServiceFragment_.super.showError(message);
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TermsOfServiceFragment>
    {


        @Override
        public TermsOfServiceFragment build() {
            // The subclass is created so its onCreate injection runs; args holds whatever
            // arguments were set through the builder.
            TermsOfServiceFragment_ fragment_ = new TermsOfServiceFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
