/*
 * Extends PicturesActivity and sets up its dependencies, intent extras, saved state, views and
 * menu before the activity's own hooks run. onCreate installs a private OnViewChangedNotifier.
 * init_ then assigns the preferences and shared helpers, reads the hotel extra and restores
 * shareInformation. After the base onCreate the previous notifier is put back and the layout is
 * set, which fires onViewChanged to look up the pictures fragment and run the after-views hooks.
 * The static IntentBuilder_ builds launch intents that carry the hotel as a Parcelable extra.
 */
package de.jalnora.aidu.pictures;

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
import de.jalnora.aidu.hotels.model.Hotel;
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

public final class PicturesActivity_
    extends PicturesActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Extras key for the hotel Parcelable; the builder's hotel method writes under it and
     * injectExtras_ reads it, so both sides must use this constant.
     */
    public final static String HOTEL_EXTRA = "hotel";
    /**
     * Per-instance notifier that receives the registration made in init_ and is fired by every
     * setContentView overload.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-instance store for getBean and putBean keyed by class, so a second putBean for the same
     * class replaces the earlier bean.
     */
    private Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that the registerOnViewChangedListener call inside
        // init_ attaches to this instance's notifier; the swap is undone right after the base
        // onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the assigned helpers, extras and restored state are
        // already set when the base class's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout goes through the overridden setContentView, so the fragment lookup
        // and the after-views hooks run here, at the very end of onCreate.
        setContentView(R.layout.pictures_activity);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast; if the caller asks for the wrong view type, the ClassCastException
        // appears at the caller's assignment, not here.
        return ((T) findViewById(id));
    }

    /**
     * Helpers are assigned first, then extras and saved state are read, and only then do
     * afterInject$ and afterInject run, so both hooks see the hotel and shareInformation values
     * already in place.
     */
    private void init_(Bundle savedInstanceState) {
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        this.afterInject$();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload fires the notifier only after the new content exists, so onViewChanged can
        // find fragments in that layout.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public<T extends Object> T getBean(Class<T> beanClazz) {
        // Returns null when nothing was put for that class.
        return ((T) beans_.get(beanClazz));
    }

    @Override
    public<T extends Object> void putBean(Class<T> beanClazz, T bean) {
        beans_.put(beanClazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looked up through the support fragment manager; the field is null if the layout holds no
        // fragment with this id.
        hotelPicturesFragment = ((HotelPicturesFragment) findSupportFragmentById(R.id.hotel_pictures_fragment));
        // Hook order is fixed: afterViews$, then initUi, then afterViews.
        this.afterViews$();
        initUi();
        this.afterViews();
    }

    private Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Share items are inflated before the global items, and the base class still gets its own
        // onCreateOptionsMenu call afterwards.
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known id is sent to its handler and consumed by returning true; any other id falls
        // through to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                onHomeClicked();
                return true;
            case R.id.action_imprint:
                onImprintOptionsItemClick();
                return true;
            case R.id.action_terms_of_service:
                onTermsOfServiceOptionsItemClick();
                return true;
            case R.id.action_privacy:
                onPrivacyOptionsItemClick();
                return true;
            case R.id.action_contact:
                onContactOptionsItemClick();
                return true;
            case R.id.action_preferences:
                onPreferencesOptionsItemClick();
                return true;
            case R.id.action_share:
                onShareClicked();
                return true;
            case R.id.action_voucher:
                onCreateVoucherClicked();
                return true;
            case R.id.action_feedback:
                onFeedbackClicked();
                return true;
            case R.id.action_rate:
                onRateAppClicked();
                return true;
            case R.id.action_login:
                onLoginOptionsItemClicked();
                return true;
            case R.id.action_privacy_preferences:
                onPrivacyPreferencesSettingsItemClicked();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        // With no extras or no hotel key, hotel keeps its current value, for example null on a
        // launch without the extra.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(HOTEL_EXTRA)) {
                hotel = ((Hotel) extras_.getParcelable(HOTEL_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading the extras keeps hotel in step when a new intent replaces the current one.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only shareInformation is saved here; hotel is read again from the intent extras when the
        // activity is recreated.
        outState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a fresh start there is no bundle, so shareInformation keeps its default value.
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1661 goes to onGDPRActivityResult; every other code reaches only the
        // base class handling above.
        switch (requestCode) {
            case 1661:
                onGDPRActivityResult(resultCode);
                break;
        }
    }

    @Override
    public void showError(final int error) {
        // The base showError is handed to UiThreadExecutor with an empty id and zero delay, so it
        // runs on the UI thread even when showError is called from another thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PicturesActivity_
                    .super.showError(error);
            }

        }, 0L);
    }

    @Override
    public void showError(final String error) {
        // The String overload uses the same UI-thread hand-off as the int overload.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PicturesActivity_
                    .super.showError(error);
            }

        }, 0L);
    }

    /**
     * Fluent builder for intents that start this activity, created from either a Context or a
     * support Fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PicturesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context and keeps the fragment so
            // startForResult can route the result back to it.
            super(fragment.getActivity(), PicturesActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment source the result goes to the fragment; an Activity context starts
            // through ActivityCompat with lastOptions; any other context starts plainly, so
            // requestCode is not used.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }


        public IntentBuilder_ hotel(Hotel hotel) {
            // Stores the hotel under HOTEL_EXTRA, the key that injectExtras_ reads back.
            return super.extra(HOTEL_EXTRA, hotel);
        }

    }

}
