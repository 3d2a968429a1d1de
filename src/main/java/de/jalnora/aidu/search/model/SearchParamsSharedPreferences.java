/*
 * Declares one JSON string preference holding the stored search parameters, accessed through the
 * SearchParamsSharedPreferences_ class.
 */
package de.jalnora.aidu.search.model;

import de.jalnora.aidu.R;

import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;
import org.androidannotations.annotations.sharedpreferences.SharedPref.Scope;

/**
 * <p>
 * Interface for the search parameters shared preferences.
 * </p>
 */
@SharedPref(value = Scope.UNIQUE)
public interface SearchParamsSharedPreferences {

	/**
	 * The key comes from a string resource rather than the method name, and a missing value yields
	 * the default given here.
	 */
	@DefaultString(value = "", keyRes = R.string.preference_key_search_params_json)
	String searchParamsJSON();
}
