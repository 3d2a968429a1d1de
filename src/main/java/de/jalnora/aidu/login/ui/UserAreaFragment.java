/*
 * Shows the logged-in user area in a web view once the account is authenticated, and sends the
 * user to the login screen otherwise. On each resume, initialize attaches the authentication
 * task's finished, error and exception handlers, then either re-attaches the page handlers, runs
 * the post-authentication setup, or checks stored credentials and starts authentication. A
 * successful authentication marks the user logged in, starts CRM tracking and posts the login form
 * into the web view. On failure, the exception handler stores a parsed web-service error, and the
 * error handler forwards it to the login screen. The fields progressVisible and isFirstLoad keep
 * the page-load dialog from being shown or hidden twice.
 */
package de.jalnora.aidu.login.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.quarevio.securestorage.SecureStorage;
import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.ApplicationPreferences;
import de.jalnora.aidu.MainActivity;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.commons.ui.WebViewFragment;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask;
import de.jalnora.aidu.crm.CrmTrackingSource;
import de.jalnora.aidu.crm.model.CrmTrackingData;
import de.jalnora.aidu.crm.model.CrmTrackingDataEncoding;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.login.LoginActivity_;
import de.jalnora.aidu.login.LogoutUtils;
import de.jalnora.aidu.login.UserAreaActivity;
import de.jalnora.aidu.login.events.ShowLoginEvent;
import de.jalnora.aidu.login.events.ShowMainScreenEvent;
import de.jalnora.aidu.login.model.AccountData;
import de.jalnora.aidu.login.model.UserDataSharedPreferences_;
import de.jalnora.aidu.login.ui.events.LogoutUserAreaEvent;
import de.jalnora.aidu.login.ui.events.OnPageLoadProgressCancelledEvent;
import de.jalnora.aidu.navigation.events.UserLoggedInEvent;
import de.jalnora.aidu.serialization.AiduObjectMapper;
import de.jalnora.aidu.webservice.AccountAuthenticateTask;
import de.jalnora.aidu.webservice.WebServiceErrorLogic;
import de.jalnora.commons.concurrent.ExceptionHandler;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager;
import de.jalnora.commons.ui.webview.UrlHandler;
import de.jalnora.commons.webservice.ObjectToGetParameterMapper;

import java.io.IOException;

import org.springframework.web.client.HttpStatusCodeException;

/**
 * The user area, shown in a web view after the user has been authenticated.
 */
public class UserAreaFragment extends WebViewFragment {

    /**
     * Any requested URL containing this string is treated as leaving the user area and opens the
     * main screen instead.
     */
    public static final String AIDU_START_PAGE = "http://www.travel-portal.example/";
    /**
     * URLs containing this are reported as handled, so they are neither loaded nor passed to
     * another app.
     */
    public static final String FACEBOOK_URL = "https://www.facebook.com";

    AccountAuthenticateTask accountAuthenticateTask;
    String loginUrl;
    AccountData accountData;
    UserDataSharedPreferences_ userDataSharedPreferences;
    MenuItem actionLogout;
    MinimalisticProgressDialogManager minimalisticProgressDialogManager;
    CrmTrackingIdUpdateTask crmTrackingTask;
    ApplicationPreferences preferences;
    WebServiceErrorLogic webServiceErrorLogic;
    boolean isTwoColumnLayout;
    private WebServiceResponseError webServiceResponseError;
    /**
     * True until the first page finishes loading; showProgress passes !isFirstLoad, so the first
     * load gives false and later loads give true.
     */
    private boolean isFirstLoad = true;
    /**
     * Set once the options menu exists, so onAuthenticationFinished only touches actionLogout
     * after the menu has looked it up.
     */
    private boolean hasLogoutMenu = false;
    /**
     * The web view the login was posted to; initialize compares it with wvContent to tell whether
     * a recreated view still needs the login.
     */
    private WebView loggedInWebView;
    boolean progressVisible = false;
    /**
     * Saved across recreation, so a restored fragment skips authentication and goes straight to
     * the post-login setup.
     */
    boolean authenticationFinished = false;
    /**
     * Cleared when authentication finishes; while true, checkUserData returns without starting
     * another authentication.
     */
    boolean authIsRuninig = false;

    private void initialize() {
        // Handlers are set on every call because onStop removes them all, so a result arriving
        // after a resume still reaches this fragment.
        setAuthenticationHandlers();
        if (authenticationFinished) {
            // A null or different web view means the view was recreated or never logged in, so the
            // full setup runs again and re-posts the login.
            if (loggedInWebView == null || loggedInWebView != wvContent) {
                onAuthenticationFinished();
            } else {
                // onStop removed the page handlers; they come back without posting the login again.
                initWebView();
                addPageLoadStartedHandler(new PageLoadStartedHandler());
                addPageLoadFinishedHandler(new PageLoadFinishedHandler());
            }
            return;
        }
        checkUserData();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hidden until authentication finishes; if the menu already exists,
        // onAuthenticationFinished shows the item then.
        actionLogout.setVisible(authenticationFinished);
        hasLogoutMenu = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initialize();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching the handlers stops results from reaching a stopped fragment; the task is
        // cancelled only when the activity is finishing.
        accountAuthenticateTask.removeAllHandlers();

        if (getActivity().isFinishing()) {
            accountAuthenticateTask.cancelAll();
        }
    }

    public void setData(final String loginUrl, final AccountData accountData) {
        this.loginUrl = loginUrl;
        // A null accountData keeps the current value, so a caller can change only the login URL.
        if (accountData != null) {
            this.accountData = accountData;
        }
    }

    @Override
    protected String getContent() {
        return null;
    }

    void checkUserData() {
        // Example: with auto-login off and a stored logged-in state, the user is logged out and
        // sent to login. Without account data and without an auto-login session, the user only
        // goes to login. Otherwise the stored credentials replace any accountData passed to
        // setData, and authentication starts unless a run is already in progress.
        if (!SecureStorage.INSTANCE.isAutoLoginEnabled() && SecureStorage.INSTANCE.isLoggedIn()) {
            logOutUser();
            showLogin(null);
        } else if (accountData == null && (!SecureStorage.INSTANCE.isAutoLoginEnabled() || !SecureStorage.INSTANCE.isLoggedIn())) {
            showLogin(null);
        } else {
            initAccountData();
            if (authIsRuninig) {
                return;
            }
            if (!accountAuthenticateTask.isRunning()) {
                startAccountAuthenticateTask();
            }
        }
    }

    private void initAccountData() {
        accountData = new AccountData();
        accountData.setUsername(SecureStorage.INSTANCE.readUserName());
        accountData.setPassword(SecureStorage.INSTANCE.readPassword());
    }

    private void startAccountAuthenticateTask() {
        // Clears the error from an earlier attempt, so the failure handler only passes on an error
        // parsed during this one.
        webServiceResponseError = null;
        accountAuthenticateTask.start(accountData);
    }

    protected void onLogoutClick() {
        logOutUser();
    }

    private void setAuthenticationHandlers() {
        accountAuthenticateTask.setFinishedHandler(new OnAuthenticationFinishedHandler());
        accountAuthenticateTask.setErrorHandler(new OnAuthenticationFailedHandler());
        accountAuthenticateTask.setExceptionHandlers(new AuthenticationExceptionHandler());
    }

    /**
     * This also runs from initialize on resume once authentication has finished, but only when the
     * current web view has not been logged in yet.
     */
    private void onAuthenticationFinished() {
        authIsRuninig = false;
        // Without account data no login can be posted, so the error is logged and the login screen
        // is shown instead.
        if (accountData == null) {
            String message = getClass().getName() + "= accountData is null";
            AiduLogger.logException(new IllegalArgumentException(message));
            showLogin(null);
        } else {
            authenticationFinished = true;
            SecureStorage.INSTANCE.setLoggedIn(true);
            // A CRM tracking update already in progress is not started a second time.
            if (!crmTrackingTask.isRunning()) {
                crmTrackingTask.start(new CrmTrackingData(accountData.getUsername(), CrmTrackingSource.LOGIN, CrmTrackingDataEncoding.ENCODING_PLAIN));
            }
            preferences.setCrmEmail(accountData.getUsername());
            initWebView();
            // Remembered so initialize can tell on a later resume whether this view already holds
            // the login.
            loggedInWebView = wvContent;
            setUrlHandlers(new CustomUrlHandler());
            addPageLoadStartedHandler(new PageLoadStartedHandler());
            addPageLoadFinishedHandler(new PageLoadFinishedHandler());
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Posted after the URL and page handlers are attached, so the first page load already
            // gets URL routing and the progress dialog.
            sendLogin();
            postSticky(new UserLoggedInEvent(accountData.getUsername()));
            if (hasLogoutMenu) {
                actionLogout.setVisible(true);
            }

            // track successful login
            MparticleTrackingEvents.INSTANCE.trackUserLogin(true).track();
        }
    }

    private void onLoginFailed(final int messageResID, final WebServiceResponseError webServiceResponseErrorObject) {
        // Hides the inline load indicator before handing over to the login screen.
        pbLoadIndicator.setVisibility(View.GONE);

        showError(messageResID);
        showLogin(webServiceResponseErrorObject);

        // track failed login
        MparticleTrackingEvents.INSTANCE.trackUserLogin(false).track();
    }

    private void startMainActivity() {
        post(new ShowMainScreenEvent());
    }

    /**
     * Checks run in order with contains, so a URL matching several rules takes the first one. Only
     * URLs containing the login host fall through and return false. Every other URL is opened in
     * an external app through ACTION_VIEW.
     */
    private class CustomUrlHandler implements UrlHandler {
        @Override
        public boolean handleUrl(final WebView view, final String url) {
            if (url.contains(AIDU_START_PAGE)) {
                startMainActivity();
                return true;

            } else if (url.contains(FACEBOOK_URL)) {
                return true;

            } else if (!url.contains("https://app-login.travel-portal.example")) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    // If no app can open the URL, the exception is logged and the URL is still
                    // reported as handled.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AiduLogger.logException(e);
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean opensPageInWebView() {
            return false;
        }
    }

    void hidePageLoadProgress() {
        // Acts only if showProgress last showed the dialog. After the first hide, later page loads
        // pass true to the dialog manager.
        if (!progressVisible) {
            return;
        }
        minimalisticProgressDialogManager.updateProgressVisibility(false, new OnPageLoadProgressCancelledEvent());
        isFirstLoad = false;
        progressVisible = false;
    }

    private void sendLogin() {
        // With no loginUrl the path stays empty, so the form is posted to the login host's root.
        String url = "";
        if (loginUrl != null) {
            // Only the path of loginUrl is kept and appended to the fixed login host. Its host,
            // query and fragment are dropped, so a loginUrl with path /a posts to the login host
            // plus /a.
            url = Uri.parse(loginUrl).getPath();
        }
        // The account data is encoded as a parameter string and sent as the POST body.
        final String getParameters = ObjectToGetParameterMapper.createGetParameters(accountData, true);
        wvContent.postUrl("https://app-login.travel-portal.example" + url, getParameters.getBytes());
    }

    private void showLogin(final WebServiceResponseError webServiceResponseErrorObject) {
        Activity activity = getActivity();

        // Inside MainActivity the login screen is requested by event and the activity stays open.
        // Any other host starts LoginActivity_ with the error and loginUrl, then finishes itself.
        if (activity instanceof MainActivity) {
            post(new ShowLoginEvent(webServiceResponseErrorObject));
        } else {
            LoginActivity_.intent(this)
                    .webServiceResponseError(webServiceResponseErrorObject)
                    .loginUrl(loginUrl)
                    .start();
            activity.finish();
        }
    }

    private class OnAuthenticationFinishedHandler implements EventHandler {

        @Override
        public void handleEvent(final Object event) {
            onAuthenticationFinished();
        }
    }

    private class PageLoadStartedHandler implements EventHandler {
        @Override
        public void handleEvent(final Object event) {
            showProgress();
        }
    }

    private class PageLoadFinishedHandler implements EventHandler {
        @Override
        public void handleEvent(final Object event) {
            hidePageLoadProgress();
        }
    }

    private void showProgress() {
        // Repeated page-start events show the dialog only once until hidePageLoadProgress resets
        // progressVisible.
        if (progressVisible) {
            return;
        }
        minimalisticProgressDialogManager.updateProgressVisibility(!isFirstLoad, new OnPageLoadProgressCancelledEvent());
        progressVisible = true;
    }

    private class OnAuthenticationFailedHandler implements EventHandler {
        @Override
        public void handleEvent(final Object event) {
            // The error passed on is whatever getMessage parsed for this attempt. It may be null.
            onLoginFailed(R.string.connection_error_occurred, webServiceResponseError);
        }
    }

    private class AuthenticationExceptionHandler implements ExceptionHandler {

        @Override
        public int getMessage(final Exception exception) {
            if (exception instanceof HttpStatusCodeException) {
                HttpStatusCodeException httpException = (HttpStatusCodeException) exception;
                // Whether the error dialog appears is up to WebServiceErrorLogic; the body is
                // parsed either way.
                if (webServiceErrorLogic.shouldShowWebServiceErrorDialog()) {
                    displayErrorDialog(httpException);
                }
                httpException.getResponseBodyAsString();
                ObjectMapper objectMapper = AiduObjectMapper.getCrashingInstance();
                try {
                    WebServiceResponseWrapper errorResponse =
                            objectMapper.readValue(httpException.getResponseBodyAsString(),
                            WebServiceResponseWrapper.class);
                    webServiceResponseError = (WebServiceResponseError) errorResponse.getErrors().get(0);
                    return 0;
                } catch (IOException e) {
                    e.printStackTrace();
                    return R.string.general_error;
                }
            } else {
                return R.string.general_error;
            }
        }
    }

    private void logOutUser() {
        LogoutUtils.logout(userDataSharedPreferences);
        // Only UserAreaActivity closes; another host, such as MainActivity, stays open.
        if (getActivity() instanceof UserAreaActivity) {
            getActivity().finish();
        }

        // track logout
        MparticleTrackingEvents.INSTANCE.trackUserLogOut().track();

        // Posted after logout and tracking, even when the host activity has already been told to
        // finish.
        postSticky(new LogoutUserAreaEvent());
    }
}
