package de.jalnora.commons.deeplinking;

import android.net.Uri;

/**
 * Runs after all converters, and only if no parameter value was rejected as invalid.
 */
public interface ParamsProcessor<T> {
    /**
     * Allows to change the currently parsed parameters before the search is performed.
     * 
     * @param searchParameters
     * @param intentUri
     */
    void processParams(final T searchParameters, final Uri intentUri);
}
