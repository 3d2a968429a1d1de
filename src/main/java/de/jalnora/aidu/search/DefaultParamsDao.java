package de.jalnora.aidu.search;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jalnora.aidu.search.model.DefaultParams;
import de.jalnora.aidu.serialization.AiduObjectMapper;

import java.io.IOException;

/**
 * The default params dao used for storing and loading the default params from shared preferences.
 */
public class DefaultParamsDao {
	/**
	 * The application context.
	 */
	Context context;

	/**
	 * The shared preferences.
	 */
	DefaultParamsSharedPreferences_ defaultParamsSharedPreferences;

	/**
	 * Mapper to create the json string from the object and to rebuild the object from the json string.
	 */
	private ObjectMapper mapper = AiduObjectMapper.getCrashingInstance();

	/**
	 * Read the default search params from the shared preferences entry. If it is not possible, return null.
	 * 
	 * @return The default pre-filled params, or null if none are stored or they cannot be read.
	 */
	public DefaultParams readDefaultSearchParams() {
		DefaultParams defaultParams = null;
		String prefsDefaultParamsJSON = defaultParamsSharedPreferences.defaultParamsJSON().get();
		// The empty string is the default value of the preference key, so an empty value means
		// nothing has been written yet.
		if (TextUtils.isEmpty(prefsDefaultParamsJSON)) {
			// nothing stored yet
		} else {
			try {
				defaultParams = mapper.readValue(prefsDefaultParamsJSON, DefaultParams.class);
			} catch (IOException e) {
				// An unreadable entry is logged and null is returned, the same as when nothing is
				// stored. The stored entry is left unchanged.
				e.printStackTrace();
			}
		}
		return defaultParams;
	}

	/**
	 * Save the default search params by first converting them to a json string and then storing this string.
	 * 
	 * @param defaultParams
	 *            the default params
	 */
	public void writeDefaultParams(DefaultParams defaultParams) {
		try {
			// If serialization fails, nothing is written and the previous entry stays in place.
			String defaultParamsJson = mapper.writeValueAsString(defaultParams);
			defaultParamsSharedPreferences.defaultParamsJSON().put(defaultParamsJson);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
	}
}
