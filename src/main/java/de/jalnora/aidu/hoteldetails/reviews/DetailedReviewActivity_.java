/*
 * Subclass of DetailedReviewActivity that supplies its collaborators, intent extras, saved state,
 * menus and view callbacks. onCreate runs init_, which injects fields, reads extras and restored
 * state, and then calls afterInject and finishIfMultiColumn. After that it sets the layout.
 * setContentView notifies this activity's OnViewChangedNotifier, which calls onViewChanged, and
 * that in turn runs initUi and initFragment. IntentBuilder_ writes the hotel and reviewId extras
 * under the same keys that injectExtras_ later reads back.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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

public final class DetailedReviewActivity_
    extends DetailedReviewActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final static String HOTEL_EXTRA = "hotel";
    public final static String REVIEW_ID_EXTRA = "reviewId";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before init_ so that registerOnViewChangedListener inside
        // init_ targets this activity's notifier. The previous notifier is put back once the base
        // onCreate is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so its view-changed callback finds all fields injected;
        // onViewChanged then adds the review fragment.
        setContentView(de.jalnora.aidu.R.layout.detailed_review_activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // The order matters: collaborators come first, then extras and saved state. afterInject
        // needs hotel, so the hotel extra must be present.
        Resources resources_ = this.getResources();
        voucherPreferences = new VoucherPreferences_(this);
        lastActivityPreferences = new LastActivityPreferences_(this);
        // A layout-dependent column count; any value above 1 makes finishIfMultiColumn close the
        // screen right after injection.
        numberOfColumns = resources_.getInteger(de.jalnora.aidu.R.integer.number_of_columns);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        urlSharer = UrlSharer_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        baseActivityCrmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(this);
        appStore = AppStore_.getInstance_(this, null);
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject$();
        afterInject();
        finishIfMultiColumn();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies listeners, so onViewChanged runs whichever
        // overload the base class uses.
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

    public static DetailedReviewActivity_.IntentBuilder_ intent(Context context) {
        return new DetailedReviewActivity_.IntentBuilder_(context);
    }

    public static DetailedReviewActivity_.IntentBuilder_ intent(Fragment fragmentSupport) {
        return new DetailedReviewActivity_.IntentBuilder_(fragmentSupport);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put; beans are keyed by their exact Class
        // object.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share menu is inflated first, then the global one, so share items come first in the
        // menu.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(de.jalnora.aidu.R.menu.share, menu);
        menuInflater.inflate(de.jalnora.aidu.R.menu.global, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognised id is handled here and consumes the event by returning true. Any other
        // id, including unknown ones, falls through to super.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_imprint) {
            onImprintOptionsItemClick();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_terms_of_service) {
            onTermsOfServiceOptionsItemClick();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_privacy) {
            onPrivacyOptionsItemClick();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_contact) {
            onContactOptionsItemClick();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_preferences) {
            onPreferencesOptionsItemClick();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_share) {
            onShareClicked();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_voucher) {
            onCreateVoucherClicked();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_feedback) {
            onFeedbackClicked();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_rate) {
            onRateAppClicked();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_login) {
            onLoginOptionsItemClicked();
            return true;
        }
        if (itemId == de.jalnora.aidu.R.id.action_privacy_preferences) {
            onPrivacyPreferencesSettingsItemClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        // Keys missing from the extras leave the fields as they are, so on first launch reviewId
        // stays 0 and hotel stays null.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(HOTEL_EXTRA)) {
                hotel = ((Hotel) extras_.getParcelable("hotel"));
            }
            if (extras_.containsKey(REVIEW_ID_EXTRA)) {
                reviewId = extras_.getInt("reviewId");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The extras are read again for the new intent; this does not refresh the hotel title that
        // afterInject set earlier.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only shareInformation is carried across recreation; hotel and reviewId come back from
        // the intent instead.
        savedInstanceState.putParcelable("shareInformation", shareInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a fresh start there is no bundle, so shareInformation keeps its inherited value.
        if (savedInstanceState == null) {
            return ;
        }
        shareInformation = ((ShareInformation) savedInstanceState.getParcelable("shareInformation"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to super first; only request code 1661 is also routed to
        // onGDPRActivityResult.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1661) {
            onGDPRActivityResult(resultCode);
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once the content view is set: first the base after-views hook, then initUi, then
        // the fragment is attached or reused.
        afterViews$();
        initUi();
        initFragment();
    }

    @Override
    public void showError(final int messageResourceId) {
        // The base showError is posted to the UI thread executor with an empty id and no delay, so
        // callers may report errors from any thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                DetailedReviewActivity_.super.showError(messageResourceId);
            }
        }, 0);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                DetailedReviewActivity_.super.showError(message);
            }
        }, 0);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DetailedReviewActivity_.IntentBuilder_>
    {

        /**
         * This is set only when the builder was made from a fragment, so the result goes back to
         * that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DetailedReviewActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), DetailedReviewActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Start paths: a fragment starts it for a result; an Activity context uses
            // ActivityCompat with the last options; any other context starts it plainly, and
            // requestCode is ignored.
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

        public DetailedReviewActivity_.IntentBuilder_ hotel(Hotel hotel) {
            // Stored under HOTEL_EXTRA, which injectExtras_ reads as a Parcelable.
            return ((DetailedReviewActivity_.IntentBuilder_) super.extra(HOTEL_EXTRA, hotel));
        }

        public DetailedReviewActivity_.IntentBuilder_ reviewId(int reviewId) {
            return ((DetailedReviewActivity_.IntentBuilder_) super.extra(REVIEW_ID_EXTRA, reviewId));
        }

    }

}
