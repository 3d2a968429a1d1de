/*
 * Sets up the offers deep-link activity before its superclass runs, by filling in resources,
 * shared service objects, the offers proxy and saved search parameters. onCreate swaps in this
 * activity's own view-change notifier, runs init_ and then super.onCreate, and restores the
 * previous notifier afterwards. init_ finishes by calling afterInject$ and initDeeplinking. Each
 * setContentView call later triggers onViewChanged, which runs afterViews$. The offers proxy is
 * carried across configuration changes in a NonConfigurationInstancesHolder, and showError is
 * moved onto the UI thread.
 */
package de.jalnora.aidu.offers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.deeplinking.IntentToSearchParameterConverter_;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.OffersProxy;
import de.jalnora.aidu.webservice.OffersProxy_;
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

public final class LaunchOffersDeeplinkActivity_
    extends LaunchOffersDeeplinkActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes onViewChangedNotifier_ the current notifier and returns the one it
        // replaced, so the registerOnViewChangedListener call inside init_ lands on this
        // activity's notifier. The old notifier is put back once super.onCreate has returned.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so every injected field, the restored searchParams and
        // the initDeeplinking call are already in place when the superclass's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        // The column count is read from resources on each creation, so it follows the current
        // configuration.
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        // This calls the superclass method directly, because the override below unwraps the
        // holder. Here the holder itself is needed. It is non-null only when the activity is being
        // recreated after a configuration change; the same proxy is then reused and rebound to the
        // new instance.
        NonConfigurationInstancesHolder nonConfigurationInstances_ = ((NonConfigurationInstancesHolder) super.getLastCustomNonConfigurationInstance());
        if (nonConfigurationInstances_ != null) {
            offersProxy = nonConfigurationInstances_.offersProxy;
            ((OffersProxy_) offersProxy).rebind(this);
        }
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        intentConverter = IntentToSearchParameterConverter_.getInstance_(this, null);
        // A new proxy is created only when none was carried over from the previous instance.
        if (offersProxy == null) {
            offersProxy = OffersProxy_.getInstance_(this, null);
        }
        if (offersProxy == null) {
            offersProxy = OffersProxy_.getInstance_(this, null);
        }
        searchDataProxy = SearchDataProxy_.getInstance_(this);
        progressDialogManager = MinimalisticProgressDialogManager_.getInstance_(this, null);
        tracker = AiduTracker_.getInstance_(this);
        // Restoring here, before initDeeplinking, means deep-link handling sees any searchParams
        // saved by an earlier instance. On a fresh start the field keeps its default.
        restoreSavedInstanceState_(savedInstanceState);
        // Registers with the notifier that is current at this point, which is
        // onViewChangedNotifier_ because of the swap in onCreate. Later setContentView calls
        // therefore reach onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both hooks run only after all fields above are set.
        afterInject$();
        initDeeplinking();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies after the view is set, so afterViews$ can find
        // views from the new layout.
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

    public static LaunchOffersDeeplinkActivity_ .IntentBuilder_ intent(Context context) {
        return new LaunchOffersDeeplinkActivity_ .IntentBuilder_(context);
    }

    public static LaunchOffersDeeplinkActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new LaunchOffersDeeplinkActivity_ .IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> clazz) {
        // Returns null for a class that was never put. The cast is unchecked, so a wrong stored
        // type only fails where the caller uses the result.
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public Object getLastCustomNonConfigurationInstance() {
        // Gives callers only the superclass's own retained object, so they never see the holder
        // that wraps it.
        NonConfigurationInstancesHolder nonConfigurationInstances_ = ((NonConfigurationInstancesHolder) super.getLastCustomNonConfigurationInstance());
        if (nonConfigurationInstances_ == null) {
            return (null);
        }
        return nonConfigurationInstances_.superNonConfigurationInstance;
    }

    @Override
    public NonConfigurationInstancesHolder onRetainCustomNonConfigurationInstance() {
        // Wraps whatever the superclass retains together with the current offersProxy; init_
        // unpacks the proxy again in the next instance.
        NonConfigurationInstancesHolder nonConfigurationInstancesHolder_ = new NonConfigurationInstancesHolder();
        nonConfigurationInstancesHolder_.superNonConfigurationInstance = super.onRetainCustomNonConfigurationInstance();
        nonConfigurationInstancesHolder_.offersProxy = offersProxy;
        return nonConfigurationInstancesHolder_;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        {
            int itemId = item.getItemId();
            // Only the Up/home item is handled here; every other item falls through to the
            // superclass.
            if (itemId == android.R.id.home) {
                this.onHomeClicked();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "searchParams" must match the one read in restoreSavedInstanceState_.
        outState.putParcelable("searchParams", searchParams);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the injected fields are left untouched.
        if (savedInstanceState == null) {
            return ;
        }
        searchParams = ((SearchParams) savedInstanceState.getParcelable("searchParams"));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews$();
    }

    @Override
    public void showError(final int messageRessourceId) {
        // The call is run through UiThreadExecutor with an empty id and zero delay, so showError
        // can be called from any thread while the superclass version runs on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LaunchOffersDeeplinkActivity_ .super.showError(messageRessourceId);
            }

        }
        , 0);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LaunchOffersDeeplinkActivity_ .super.showError(message);
            }

        }
        , 0);
    }

    /**
     * Holds the values carried from one activity instance to the next across a configuration
     * change: the offers proxy plus the superclass's own retained object.
     */
    private static class NonConfigurationInstancesHolder {

        public OffersProxy offersProxy;
        public Object superNonConfigurationInstance;

    }

    /**
     * Builds the Intent that starts this activity from either a Context or a support Fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LaunchOffersDeeplinkActivity_ .class);
        }

        /**
         * The fragment's activity serves as the Context, and the fragment is kept so a result can
         * be delivered back to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LaunchOffersDeeplinkActivity_ .class);
            fragmentSupport_ = fragment;
        }

        /**
         * A result is routed to the fragment when one was given, otherwise to the activity through
         * ActivityCompat together with any lastOptions. For a non-Activity context it falls back
         * to plain startActivity, where requestCode is ignored and no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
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

    }

}
