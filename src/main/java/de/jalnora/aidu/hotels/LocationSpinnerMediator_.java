/*
 * Creates a new LocationSpinnerMediator on each getInstance_ call. init_ fills the allLocations
 * label from the all_locations string and sets searchDataProxy from SearchDataProxy_ for the given
 * context. rebind swaps the context and runs init_ again, replacing both fields.
 */
package de.jalnora.aidu.hotels;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;
import de.jalnora.aidu.searchdata.SearchDataProxy_;

public final class LocationSpinnerMediator_
    extends LocationSpinnerMediator
{

    private Context context_;
    private Object rootFragment_;

    private LocationSpinnerMediator_(Context context) {
        context_ = context;
        init_();
    }

    private LocationSpinnerMediator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LocationSpinnerMediator_ getInstance_(Context context) {
        return new LocationSpinnerMediator_(context);
    }

    public static LocationSpinnerMediator_ getInstance_(Context context, Object rootFragment) {
        return new LocationSpinnerMediator_(context, rootFragment);
    }

    /**
     * Needs a non-null context, because its resources and the proxy both come from it.
     */
    private void init_() {
        Resources resources_ = context_.getResources();
        allLocations = resources_.getString(R.string.all_locations);
        searchDataProxy = SearchDataProxy_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
