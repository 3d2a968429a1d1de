/*
 * Supplies UserAreaFragment with its dependencies, views, options menu, saved state and UI-thread
 * dispatch. In onCreate, init_ fills the dependency fields, restores saved fields and enables the
 * options menu while a private view-change notifier is installed. After the view is created,
 * onViewChanged looks up the web view and progress bar. showError and hidePageLoadProgress are
 * re-posted to the UI thread, and builder creates instances carrying arguments.
 */
package de.jalnora.aidu.login.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import de.jalnora.aidu.ApplicationPreferences_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.login.model.UserDataSharedPreferences_;
import de.jalnora.aidu.webservice.AccountAuthenticateTask_;
import de.jalnora.aidu.webservice.WebServiceErrorLogic_;
import de.jalnora.commons.ui.WebViewHandler_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class UserAreaFragment_
    extends UserAreaFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Installed only during onCreate, so the listener registered in init_ joins this fragment's
     * notifier; the previous notifier is put back afterwards.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because lookups go through
        // contentView_.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the parent class supplies no view.
            contentView_ = inflater.inflate(R.layout.webview_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // View fields are cleared with the view and set again by onViewChanged for the next one,
        // which is why initialize compares wvContent with loggedInWebView.
        wvContent = null;
        pbLoadIndicator = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getActivity().getResources();
        userDataSharedPreferences = new UserDataSharedPreferences_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        isTwoColumnLayout = resources_.getBoolean(R.bool.is_two_column_layout);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this.getActivity());
        webViewHandler = WebViewHandler_.getInstance_(this.getActivity());
        accountAuthenticateTask = AccountAuthenticateTask_.getInstance_(this.getActivity());
        crmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this.getActivity());
        minimalisticProgressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this.getActivity());
        preferences = ApplicationPreferences_.getInstance_(this.getActivity());
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(this.getActivity());
        // Restored after the dependencies are set, so authenticationFinished and accountData are
        // in place before the first onResume.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UserAreaFragment_.FragmentBuilder_ builder() {
        return new UserAreaFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        wvContent = ((WebView) hasViews.internalFindViewById(R.id.wv_content));
        pbLoadIndicator = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_load_indicator));
        afterViews$();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The item is looked up before the parent's onCreateOptionsMenu runs, because that method
        // calls actionLogout.setVisible.
        menuInflater.inflate(R.menu.logout, menu);
        actionLogout = menu.findItem(R.id.action_logout);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_logout:
                onLogoutClick();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these fields survive recreation. loggedInWebView, isFirstLoad and
        // webServiceResponseError start over, so a restored, authenticated fragment re-runs
        // onAuthenticationFinished on its next resume.
        outState.putBoolean("isFinished", isFinished);
        outState.putBoolean("progressVisible", progressVisible);
        outState.putString("loginUrl", loginUrl);
        outState.putBoolean("authenticationFinished", authenticationFinished);
        outState.putBoolean("authIsRuninig", authIsRuninig);
        outState.putParcelable("accountData", accountData);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        isFinished = savedInstanceState.getBoolean("isFinished");
        progressVisible = savedInstanceState.getBoolean("progressVisible");
        loginUrl = savedInstanceState.getString("loginUrl");
        authenticationFinished = savedInstanceState.getBoolean("authenticationFinished");
        authIsRuninig = savedInstanceState.getBoolean("authIsRuninig");
        accountData = savedInstanceState.getParcelable("accountData");
    }

    @Override
    public void showError(final int resId) {
        // Posted to the UI thread with no delay, so callers on any thread can use it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                UserAreaFragment_.super.showError(resId);
            }

        }, 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                UserAreaFragment_.super.showError(message);
            }

        }, 0L);
    }

    @Override
    void hidePageLoadProgress() {
        // Same dispatch as showError, so progressVisible and isFirstLoad are only changed on the
        // UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                UserAreaFragment_.super.hidePageLoadProgress();
            }

        }, 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<UserAreaFragment_.FragmentBuilder_, UserAreaFragment>
    {


        @Override
        public UserAreaFragment build() {
            UserAreaFragment_ fragment_ = new UserAreaFragment_();
            // The arguments collected by the builder are attached before the fragment is returned.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
