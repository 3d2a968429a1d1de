package de.jalnora.aidu.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import de.jalnora.aidu.search.migration.SearchParamsVersionMigrater;
import de.jalnora.aidu.search.migration.SearchParamsVersionMigraterZero;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchParamsSharedPreferences_;
import de.jalnora.aidu.serialization.AiduObjectMapper;

import java.io.IOException;

public class SearchParamsDao {

	SearchParamsSharedPreferences_ searchParamsSharedPreferences;
	Context context;
	private ObjectMapper mapper;
	/**
	 * Static but replaced by every constructor, so all instances share the map built last.
	 */
	private static SparseArray<SearchParamsVersionMigrater> searchParamsVersionMigraters;

	public SearchParamsDao() {
		mapper = AiduObjectMapper.getCrashingInstance();
		searchParamsVersionMigraters = new SparseArray<SearchParamsVersionMigrater>();
		// Only version 0 has a migrater. Any other stored version below 1 stops migration
		// unchanged.
		searchParamsVersionMigraters.put(0, new SearchParamsVersionMigraterZero());
	}

	/**
	 * Reads the stored search params and migrates them to the latest version.
	 *
	 * @return the stored search params, or null if none are stored or they cannot be read
	 */
	public SearchParams readSearchParams() {
		SearchParams searchParams = null;
		/* load search params JSON String from shared preferences */
		String sSearchParams = searchParamsSharedPreferences.searchParamsJSON()
				.get();
		/* cancel reading if stored string is empty */
		if (TextUtils.isEmpty(sSearchParams)) {
			return null;
		}
		/* deserialize read JSON String to SearchParams object */
		try {
			// Set on each read on the shared mapper. It affects writing enums, not parsing.
			mapper.enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING);

			searchParams = mapper.readValue(sSearchParams, SearchParams.class);
			migrateSearchParams(searchParams);
		} catch (IOException jpe) {
			// Unparseable JSON is only printed, and the method returns null.
			jpe.printStackTrace();
		}
		return searchParams;
	}

	/**
	 * Stores the given search params as JSON in the shared preferences.
	 *
	 * @param searchParams the search params to store
	 */
	public void writeSearchParams(SearchParams searchParams) {
		String sSearchParams;
		/* serialize given SearchParams to JSON String */
		try {
			sSearchParams = mapper.writeValueAsString(searchParams);
			searchParamsSharedPreferences.searchParamsJSON().put(sSearchParams);
		} catch (JsonProcessingException jpe) {
			// On failure nothing is stored and the previous JSON stays in place.
			jpe.printStackTrace();
		}
	}

	private void migrateSearchParams(SearchParams searchParams) {
		int version = searchParams.getVersion();

		// migrate step by step until the latest version (1) is reached
		while (version < SearchParams.CURRENT_VERSION) {
			SearchParamsVersionMigrater migrater = searchParamsVersionMigraters.get(version);

			if (migrater == null) {
				// A version without a migrater leaves the params at that version.
				break;
			} else {
				// Each migrater must raise the version, or this loop never ends.
				migrater.migrate(searchParams);
				version = searchParams.getVersion();
			}
		}
	}
}
