package de.jalnora.aidu.search.migration;

import de.jalnora.aidu.search.model.SearchParams;

/**
 * The {@code SearchParamsVersionMigrater} interface is responsible for updating the current {@link SearchParams}
 * to a newer version of the model.
 *
 */
public interface SearchParamsVersionMigrater {

    /**
     * Updates the given {@link SearchParams} from the starting version specific to this
     * {@code SearchParamsVersionMigrater} instance.
     *
     * @param searchParams The search parameters to migrate.
     */
    void migrate(final SearchParams searchParams);
}
