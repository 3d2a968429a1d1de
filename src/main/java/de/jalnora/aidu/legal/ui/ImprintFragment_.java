/*
 * Wires ImprintFragment at runtime. Before the parent onCreate it injects the error delegate, web
 * view handler and legal task, restores isFinished, and runs afterInject$ and setUrlHandlers. Once
 * the view exists, onViewChanged binds the web view, progress bar and version label, then runs
 * afterViews$ and afterViews. Instances come from builder().
 */
package de.jalnora.aidu.legal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
 * ImprintFragment
 * Fragment for displaying imprint
 */
public final class ImprintFragment_
    extends ImprintFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one while init_ registers with it, then puts
        // the previous notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // There is no view before onCreateView or after onDestroyView, so lookups return null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Uses the imprint_fragment layout, which also holds the version label, when the
            // parent creates no view.
            contentView_ = inflater.inflate(R.layout.imprint_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every view reference, including tvVersion, so the old hierarchy is released; they
        // are bound again for the next view.
        contentView_ = null;
        wvContent = null;
        pbLoadIndicator = null;
        tvVersion = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Injection and state restore come first, so afterInject$ and setUrlHandlers run with the
        // fields already set.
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
        // Triggers the binding in onViewChanged only after the view tree exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ImprintFragment_.FragmentBuilder_ builder() {
        return new ImprintFragment_.FragmentBuilder_();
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
        tvVersion = ((TextView) hasViews.internalFindViewById(R.id.tv_version));
        afterViews$();
        // Runs after all three views are bound, because afterViews writes into tvVersion.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that restoreSavedInstanceState_ reads; a missing key restores as
        // false.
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
        // Posts with delay 0 so the parent implementation always runs on the UI thread, whatever
        // thread calls this method.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ImprintFragment_.super.showError(messageId);
            }
        }, 0);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ImprintFragment_.super.showError(message);
            }
        }, 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ImprintFragment_.FragmentBuilder_, ImprintFragment>
    {

        @Override
        public ImprintFragment build() {
            ImprintFragment_ fragment_ = new ImprintFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
