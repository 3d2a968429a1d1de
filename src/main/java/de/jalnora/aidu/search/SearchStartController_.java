/*
 * Builds a SearchStartController tied to an Android Context. init reads two boolean resources and
 * fetches a SearchDataProxy_ for the same context. When the context is a FragmentActivity, init
 * also stores it as the activity. The three start methods are overridden so that each call only
 * queues the superclass method on the UI thread 400 ms later, which means the caller returns
 * before any screen opens.
 */
package de.jalnora.aidu.search;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import de.jalnora.aidu.R;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy_;

import org.androidannotations.api.UiThreadExecutor;

public final class SearchStartController_
    extends SearchStartController
{

    private Context context;
    private Object rootFragment;

    private SearchStartController_(Context context) {
        super();
        this.context = context;
        init();
    }

    private SearchStartController_(Context context, Object rootFragment) {
        super();
        this.context = context;
        this.rootFragment = rootFragment;
        init();
    }

    /**
     * Each call builds a new instance and nothing is cached, so two calls give two controllers
     * with separate state.
     */
    public static SearchStartController_ getInstance_(Context context) {
        return new SearchStartController_(context);
    }

    public static SearchStartController_ getInstance_(Context context, Object rootFragment) {
        return new SearchStartController_(context, rootFragment);
    }

    private void init() {
        Resources resources_ = context.getResources();
        isTablet = resources_.getBoolean(R.bool.is_tablet);
        featureSearchForAlternativeHotels = resources_.getBoolean(R.bool.feature_search_for_alternative_hotels);
        searchDataProxy = SearchDataProxy_.getInstance_(context);
        // Any other context, such as an application context, only logs a warning. The else branch
        // never clears fragmentActivity, so a rebind with such a context keeps the previously
        // assigned activity.
        if (context instanceof FragmentActivity) {
            fragmentActivity = ((FragmentActivity) context);
        } else {
            Log.w("SearchStartController_", ("Due to Context class "+ context .getClass().getSimpleName()+", the @RootContext FragmentActivity won't be populated"));
        }
    }

    /**
     * Swaps the context and reruns init, so the resource flags, the proxy and the activity are all
     * taken again from the new context.
     */
    public void rebind(Context context) {
        this.context = context;
        init();
    }

    @Override
    protected void startRegionsList(final SearchParams searchParams) {
        // The parameters are final so the Runnable can capture them; they are used when the task
        // runs, 400 ms after this method has returned.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SearchStartController_.super.startRegionsList(searchParams);
            }
        }, 400);
    }

    @Override
    protected void startHotelListActivity() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SearchStartController_.super.startHotelListActivity();
            }
        }, 400);
    }

    @Override
    protected void startHotelDetailsActivity(final Context context, final SearchParams searchParams) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SearchStartController_.super.startHotelDetailsActivity(context, searchParams);
            }
        }, 400);
    }

}
