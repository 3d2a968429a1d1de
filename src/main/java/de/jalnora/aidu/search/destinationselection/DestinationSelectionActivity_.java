/*
 * Activity subclass that wires in the error delegate and search data proxy, reads the initial
 * search text from the launching intent, and looks up the selection fragment once the content view
 * is set. Creation runs injection before the parent's onCreate and then sets the layout. That
 * layout change notifies this activity, which fills the fragment field and calls afterViews$ and
 * initializeFragment in that order. The nested builder creates intents carrying the search text
 * and starts the screen for a result from a fragment, an activity or another context. Error
 * messages are posted to the UI thread before the parent shows them.
 */
package de.jalnora.aidu.search.destinationselection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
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

public final class DestinationSelectionActivity_
    extends DestinationSelectionActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Extra key shared by the intent builder and injectExtras_, so both read and write the same
     * entry.
     */
    public final static String INITIAL_SEARCH_TEXT_EXTRA = "initialSearchText";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DestinationSelectionActivity_.IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor; when it is present, the fragment rather than its
         * activity starts the screen, so the result comes back to the fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DestinationSelectionActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), DestinationSelectionActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // A context that is not an activity cannot receive a result, so it gets a plain
                // start and the request code is ignored.
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ initialSearchText(String initialSearchText) {
            return super.extra(INITIAL_SEARCH_TEXT_EXTRA, initialSearchText);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before super.onCreate, so beans and extras are set before the parent's
        // creation code runs; listener registration goes to this activity's notifier while it is
        // swapped in.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout goes through the overridden setContentView, which triggers
        // onViewChanged.
        setContentView(R.layout.destination_selection_activity);
    }

    @SuppressWarnings("unchecked")
    public<T extends View>
    T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(this, null);
        searchDataProxy = SearchDataProxy_.getInstance_(this);
        injectExtras_();
        // The progress feature is requested here, before any content view is set, because window
        // features must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        afterInject$();
    }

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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    public<T>
    T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public<T>
    void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // The fragment is declared in the layout, so it can only be found by id after the content
        // view exists; initializeFragment runs after this field is set.
        destinationSelectionFragment = ((DestinationSelectionFragment) findSupportFragmentById(R.id.destinationSelectionFragment));
        afterViews$();
        initializeFragment();
    }

    private Fragment findSupportFragmentById(int id) {
        return (getSupportFragmentManager().findFragmentById(id));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handleMenu;
        switch (item.getItemId()) {
            case android.R.id.home:
                onHomeClicked();
                handleMenu = true;
                break;
            default:
                handleMenu = super.onOptionsItemSelected(item);
                break;
        }
        return handleMenu;
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // A missing extras bundle or key leaves initialSearchText unchanged rather than setting it
        // to null.
        if (extras_ != null) {
            if (extras_.containsKey(INITIAL_SEARCH_TEXT_EXTRA)) {
                initialSearchText = extras_.getString(INITIAL_SEARCH_TEXT_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Extras are read again so that a replaced intent updates initialSearchText.
        injectExtras_();
    }

    @Override
    public void showError(final int messageResourceId) {
        // Posts with no delay, so showError may be called from any thread while the parent
        // implementation runs on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                DestinationSelectionActivity_ .super.showError(messageResourceId);
            }

        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                DestinationSelectionActivity_ .super.showError(message);
            }

        }
        , 0L);
    }

}
