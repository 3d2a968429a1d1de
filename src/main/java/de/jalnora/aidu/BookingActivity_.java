/*
 * Adds dependency wiring and view callbacks to BookingActivity. onCreate first injects the helper
 * beans and restores shareInformation, then runs the superclass onCreate, then sets the layout.
 * Each setContentView override notifies the listeners, so afterViews$ and initUi run once the
 * views exist. The class also inflates the share and global menus and maps item ids to handlers.
 * It saves shareInformation across recreation, forwards request code 1661 to onGDPRActivityResult,
 * runs showError through the UI-thread executor and offers an intent builder to start the screen.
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

public final class BookingActivity_
    extends BookingActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Collects the view listeners of this activity; notifyViewChanged on it triggers
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Beans keyed by their class; getBean returns null for a class that was never put.
     */
    private final Map<Class<?> ,Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is made current during injection so that
        // registerOnViewChangedListener in init_ attaches here. The previous notifier is put back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs before the superclass onCreate so injected fields are ready when
        // BookingActivity adds its fragment.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires the notifier, which calls onViewChanged.
        setContentView(R.layout.activity_booking);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    /**
     * Order matters: beans first, then saved state, then listener registration, and afterInject$
     * last so that hook sees both the injected fields and the restored shareInformation.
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

    @Override
    public void setContentView(int layoutResID) {
        // Notifies only after the superclass has inflated the layout, so view lookups in
        // afterViews$ find the views.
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

    public static BookingActivity_.IntentBuilder_ intent(Context context) {
        return new BookingActivity_.IntentBuilder_(context);
    }

    /**
     * Uses the fragment's activity as context and keeps the fragment so results can be delivered
     * back to it.
     */
    public static BookingActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new BookingActivity_.IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> beanClazz, T bean) {
        beans_.put(beanClazz, bean);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Share items are inflated before the global ones, which sets their order in the menu.
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each matched id is handled and consumed by returning true; unmatched ids fall through to
        // the superclass.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        if (itemId == R.id.action_imprint) {
            onImprintOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_terms_of_service) {
            onTermsOfServiceOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_privacy) {
            onPrivacyOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_contact) {
            onContactOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_preferences) {
            onPreferencesOptionsItemClick();
            return true;
        }
        if (itemId == R.id.action_share) {
            onShareClicked();
            return true;
        }
        if (itemId == R.id.action_voucher) {
            onCreateVoucherClicked();
            return true;
        }
        if (itemId == R.id.action_feedback) {
            onFeedbackClicked();
            return true;
        }
        if (itemId == R.id.action_rate) {
            onRateAppClicked();
            return true;
        }
        if (itemId == R.id.action_login) {
            onLoginOptionsItemClicked();
            return true;
        }
        if (itemId == R.id.action_privacy_preferences) {
            onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        if (itemId == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores shareInformation even when it is null; restoreSavedInstanceState_ reads it back
        // under the same key.
        outState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so shareInformation keeps its default.
        if (savedInstanceState == null) {
            return;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1661 gets extra handling; every result still reaches the superclass
        // first.
        if (requestCode == 1661) {
            onGDPRActivityResult(resultCode);
        }
    }

    /**
     * Runs afterViews$ before initUi on every setContentView notification.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews$();
        initUi();
    }

    @Override
    public void showError(final int resId) {
        // Hands the call to the UI-thread executor with zero delay so it can be called from
        // background threads.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingActivity_.super.showError(resId);
            }

        }, 0);
    }

    @Override
    public void showError(final String errorMessage) {
        // Same UI-thread hand-off as the resource-id variant, for a plain message.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BookingActivity_.super.showError(errorMessage);
            }

        }, 0);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<BookingActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, BookingActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), BookingActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks one of three ways to start: through the fragment, so the result returns to it;
         * through an activity context with the last options; or, for any other context, a plain
         * startActivity that delivers no result.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(this.intent, requestCode);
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
