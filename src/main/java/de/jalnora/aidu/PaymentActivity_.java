/*
 * Wires PaymentActivity into the AndroidAnnotations runtime. It fills preference and singleton
 * fields, restores share information from saved state, builds the options menu, and routes menu,
 * result and error callbacks to the superclass hooks. onCreate runs init_ before the superclass
 * onCreate with this activity's notifier installed, then sets the payment layout, which fires
 * onViewChanged and the UI init hooks. It reads no intent extras and binds no view fields, and the
 * nested builder starts it with no extras.
 */
package de.jalnora.aidu;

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

import de.jalnora.aidu.commons.model.ShareInformation;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.tracking.LastActivityPreferences_;
import de.jalnora.aidu.urlshortener.UrlSharer_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Intent-Wrapper for starting Activities with the same name. All parameters could be passed with the builders,
 * so you can directly start the Activity. Compared to explicit-Intents this have the advantage that type checks
 * (Intent-extra types, mandatory fields) will be validated compile-time.
 * */
public final class PaymentActivity_
    extends PaymentActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Installed as the current notifier during init_ so this activity's registration lands here;
     * every setContentView overload fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-keyed storage for getBean and putBean: one bean per class, and a later put replaces an
     * earlier one.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier and keeps the displaced one so it can be restored
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Fields and restored state are set first, so they are in place when the superclass
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged through the notifier, after the superclass
        // onCreate has returned.
        setContentView(R.layout.activity_payment);
    }

    @Override
    public<T extends View >T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Saved state is restored before the listener registration, and afterInject$ runs last, once
     * every field is set.
     */
    private void init_(Bundle savedInstanceState) {
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        restoreSavedInstanceState_(savedInstanceState);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject$();
    }

    /**
     * Each overload notifies after setting the content, so the UI hooks run again whenever the
     * content view is replaced.
     */
    @Override
    public void setContentView(int layoutResID) {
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

    public static PaymentActivity_.IntentBuilder_ intent(Context context) {
        return new PaymentActivity_.IntentBuilder_(context);
    }

    public static PaymentActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new PaymentActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Returns null for a class never stored; the cast is unchecked and relies on putBean having
     * stored a matching type.
     */
    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * No view fields are bound here; the hooks run in order, afterViews$ then initUi.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews$();
        initUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share and global menus are appended in that order before the superclass call, whose
        // result is returned.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first matching id runs its handler and consumes the event with true; unmatched ids
        // go to the superclass.
        int itemId_ = item.getItemId();
        if (itemId_ == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        if (itemId_ == R.id.action_imprint) {
            onImprintOptionsItemClick();
            return true;
        }
        if (itemId_ == R.id.action_terms_of_service) {
            onTermsOfServiceOptionsItemClick();
            return true;
        }
        if (itemId_ == R.id.action_privacy) {
            onPrivacyOptionsItemClick();
            return true;
        }
        if (itemId_ == R.id.action_contact) {
            onContactOptionsItemClick();
            return true;
        }
        if (itemId_ == R.id.action_preferences) {
            onPreferencesOptionsItemClick();
            return true;
        }
        if (itemId_ == R.id.action_share) {
            onShareClicked();
            return true;
        }
        if (itemId_ == R.id.action_voucher) {
            onCreateVoucherClicked();
            return true;
        }
        if (itemId_ == R.id.action_feedback) {
            onFeedbackClicked();
            return true;
        }
        if (itemId_ == R.id.action_rate) {
            onRateAppClicked();
            return true;
        }
        if (itemId_ == R.id.action_login) {
            onLoginOptionsItemClicked();
            return true;
        }
        if (itemId_ == R.id.action_privacy_preferences) {
            onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        if (itemId_ == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only shareInformation is saved, under the same key restoreSavedInstanceState_ reads.
        super.onSaveInstanceState(outState);
        outState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so shareInformation keeps its initial value.
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1661 is routed, together with its resultCode; every other code stops
        // after the superclass call.
        switch (requestCode) {
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
        }
    }

    @Override
    public void showError(final int errorMessageId) {
        // Posts the superclass call to the main thread through UiThreadExecutor with zero delay,
        // so callers on any thread may use it. Calling the superclass form avoids re-entering this
        // override.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PaymentActivity_.super.showError(errorMessageId);
            }

        }
        , 0);
    }

    @Override
    public void showError(final String errorMessage) {
        // Same main-thread hand-off, for a text message.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PaymentActivity_.super.showError(errorMessage);
            }

        }
        , 0);
    }

    /**
     * Intent-Builder-Helper to create an Intent for {@link PaymentActivity}. The activity could also be started by explicit Intents.
     * */
    public static class IntentBuilder_ extends ActivityIntentBuilder<PaymentActivity_.IntentBuilder_> {

        /**
         * Non-null only when built from a fragment; the fragment then starts the activity and
         * receives the result.
         */
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, PaymentActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, since its activity becomes the builder's context.
            super(fragment.getActivity(), PaymentActivity_.class);
            fragment_ = fragment;
        }

        /**
         * Starts through the fragment if present, else through an Activity context with the stored
         * options, else plainly on a non-Activity context, where the request code is lost.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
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
