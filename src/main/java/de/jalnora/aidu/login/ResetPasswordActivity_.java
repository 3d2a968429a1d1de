/*
 * onCreate installs this instance's view-change notifier, injects the fields, restores
 * shareInformation and runs afterInject$, all before ResetPasswordActivity's own onCreate. It then
 * puts the earlier notifier back and sets the reset password layout. Setting a layout fires the
 * notifier, so afterViews$ and initUi run once the views exist. The options menu joins the share
 * and global menus and maps their ids to the base handlers. Error and outdated-version dialogs are
 * queued to the main thread, and IntentBuilder_ starts the screen, for a result where the context
 * allows.
 */
package de.jalnora.aidu.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that injects fields, views and menu handling for ResetPasswordActivity. Start it
 * through intent(...) so that this class is the one launched.
 */
public class ResetPasswordActivity_ extends ResetPasswordActivity
    implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ adds to whichever notifier is current, so this
        // instance's notifier must be installed first; the previous one is kept so it can be put
        // back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The superclass's onCreate runs only after every field is injected and the saved state is
        // restored.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here fires onViewChanged, so afterViews$ and initUi run at the end of
        // onCreate with the views in place.
        setContentView(R.layout.reset_password_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is assigned, and an unknown id gives null.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this);
        urlSharer = UrlSharer_.getInstance_(this);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this);
        // The saved state is read before afterInject$, so that hook already sees the restored
        // shareInformation.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Listeners are notified only after the superclass has attached the views they look up;
        // each call, not just the first, runs afterViews$ and initUi again.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ResetPasswordActivity_.IntentBuilder_ intent(Context context) {
        return new ResetPasswordActivity_.IntentBuilder_(context);
    }

    /**
     * With this builder the RESULT_OK set on a finished reset goes to the fragment's own
     * onActivityResult rather than to its activity.
     */
    public static ResetPasswordActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ResetPasswordActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews$();
        initUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Both menus go into the same Menu, share items first; the superclass's return value is
        // passed on and decides whether the menu is shown.
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each matched id calls its handler and returns true to consume the click, and
        // android.R.id.home is the up button; for example, action_share calls onShareClicked and
        // stops there.
        int id_ = item.getItemId();
        if (id_ == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        if (id_ == R.id.action_imprint) {
            onImprintOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_terms_of_service) {
            onTermsOfServiceOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_privacy) {
            onPrivacyOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_contact) {
            onContactOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_preferences) {
            onPreferencesOptionsItemClick();
            return true;
        }
        if (id_ == R.id.action_share) {
            onShareClicked();
            return true;
        }
        if (id_ == R.id.action_voucher) {
            onCreateVoucherClicked();
            return true;
        }
        if (id_ == R.id.action_feedback) {
            onFeedbackClicked();
            return true;
        }
        if (id_ == R.id.action_rate) {
            onRateAppClicked();
            return true;
        }
        if (id_ == R.id.action_login) {
            onLoginOptionsItemClicked();
            return true;
        }
        if (id_ == R.id.action_privacy_preferences) {
            onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The key must match the one read in restoreSavedInstanceState_; a null shareInformation
        // is saved as null and comes back as null.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // The bundle is null on a fresh start, so shareInformation keeps its initial value.
        if (savedInstanceState == null) {
            return;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1661 goes to onGDPRActivityResult. Any other request code is ignored.
        switch (requestCode) {
            case 1661:
                // Only the result code is passed on; the Intent data of the result is not.
                onGDPRActivityResult(resultCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(final int ressoureToShow) {
        // The call is posted to the main thread and returns at once, so a background thread may
        // call it; the error shows after the current main-thread work.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // A plain showError here would reach this override and post again, so the
                // superclass version is named explicitly.
                ResetPasswordActivity_.super.showError(ressoureToShow);
            }
        }, 0L);
    }

    @Override
    public void showError(final String cs) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ResetPasswordActivity_.super.showError(cs);
            }
        }, 0L);
    }

    @Override
    protected void showVersionOutdatedDialog(final String versionTooOldMessage) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ResetPasswordActivity_.super.showVersionOutdatedDialog(versionTooOldMessage);
            }
        }, 0L);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ResetPasswordActivity_.IntentBuilder_> {
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ResetPasswordActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ResetPasswordActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment gets the result itself; an Activity context starts for a result with any
            // options set on the builder; any other context starts with no result, and the request
            // code is dropped.
            if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }
}
