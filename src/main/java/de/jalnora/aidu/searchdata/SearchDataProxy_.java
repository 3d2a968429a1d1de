/*
 * Supplies one shared SearchDataProxy for the whole process. The first getInstance_ call builds it
 * with the application context and fills its collaborators from their own getInstance_ accessors.
 * It then registers the instance with the event bus and loads the search params. Later calls
 * return that same object. Errors reported through onError are passed to the superclass handler on
 * the UI thread.
 */
package de.jalnora.aidu.searchdata;

import android.content.Context;

import de.jalnora.aidu.offers.OffersCache_;
import de.jalnora.aidu.search.ObsoleteDestinationEliminator_;
import de.jalnora.aidu.search.SearchParamsDao_;
import de.jalnora.aidu.webservice.DefaultParamsTask_;
import de.jalnora.aidu.webservice.HotelsFetchTask_;
import de.jalnora.aidu.webservice.SearchParamsAttributesFetchTask_;
import de.jalnora.aidu.webservice.TextsByKeysFetchTask_;
import de.jalnora.commons.android.ParcelablesCloner_;
import de.jalnora.commons.ui.DisplayableException;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchDataProxy_
    extends SearchDataProxy
{
    private Context context;
    /**
     * Only the two-argument constructor sets this, and getInstance_ uses the other one, so it
     * stays null when passed to the collaborators' accessors.
     */
    private Object rootFragment;

    private static SearchDataProxy_ instance;

    public static SearchDataProxy_ getInstance_(final Context context) {
        if (instance == null) {
            // The current view notifier is detached while the instance is built and restored
            // afterwards, so building it does not register anything with whatever notifier was
            // active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Keeps the application context rather than the caller's, since the static instance
            // lives on after any single screen.
            instance = new SearchDataProxy_(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private SearchDataProxy_(Context context) {
        this.context = context;
    }

    private SearchDataProxy_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
    }

    private void init_() {
        searchParamsDao = SearchParamsDao_.getInstance_(this.context, rootFragment);
        defaultParamsTask = DefaultParamsTask_.getInstance_(this.context);
        obsoleteDestinationEliminator = ObsoleteDestinationEliminator_.getInstance_(this.context, rootFragment);
        offersCache = OffersCache_.getInstance_(this.context);
        parcelablesCloner = ParcelablesCloner_.getInstance_(this.context, rootFragment);
        locationsProxy = LocationsProxy_.getInstance_(this.context, rootFragment);
        hotelsFetchTask = HotelsFetchTask_.getInstance_(this.context, rootFragment);
        textsByKeysFetchTask = TextsByKeysFetchTask_.getInstance_(this.context, rootFragment);
        searchParamsAttributesFetchTask = SearchParamsAttributesFetchTask_.getInstance_(this.context, rootFragment);
        // Runs after every field above is set, so event handling and the initial load find the
        // collaborators in place.
        this.registerWithEventBus();
        loadSearchParams();
    }

    @Override
    protected void onError(final DisplayableException exception) {
        UiThreadExecutor.runTask("", new Runnable() {

                public void run() {
                    SearchDataProxy_.super.onError(exception);
                }

            }
            , 0L);
    }

}
