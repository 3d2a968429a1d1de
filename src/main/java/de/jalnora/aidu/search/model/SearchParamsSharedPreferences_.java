/*
 * Wraps the private preferences file "SearchParamsSharedPreferences" so the searchParamsJSON value
 * can be read through a StringPrefField and written through an editor. Both the reader and edit()
 * keep the given Context, because they resolve the preference key from a string resource on each
 * call.
 */
package de.jalnora.aidu.search.model;

import android.content.Context;
import android.content.SharedPreferences;

import de.jalnora.aidu.R;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class SearchParamsSharedPreferences_
    extends SharedPreferencesHelper
{

    private Context context_;

    public SearchParamsSharedPreferences_(Context context) {
        // MODE_PRIVATE limits the file to the calling application; the file name matches the
        // interface's simple name.
        super(context.getSharedPreferences("SearchParamsSharedPreferences", Context.MODE_PRIVATE));
        context_ = context;
    }

    public SearchParamsSharedPreferencesEditor_ edit() {
        // Each call creates a new editor over the same SharedPreferences and Context.
        return new SearchParamsSharedPreferencesEditor_(getSharedPreferences(), context_);
    }

    public StringPrefField searchParamsJSON() {
        // Default empty string matches the DefaultString declared on the interface.
        return stringField(context_.getString(R.string.preference_key_search_params_json), "");
    }

    public static final class SearchParamsSharedPreferencesEditor_
        extends EditorHelper<SearchParamsSharedPreferencesEditor_>
    {

        private Context context_;

        SearchParamsSharedPreferencesEditor_(SharedPreferences sharedPreferences, Context context) {
            super(sharedPreferences);
            context_ = context;
        }

        public StringPrefEditorField<SearchParamsSharedPreferencesEditor_> searchParamsJSON() {
            // Uses the same resource key as the reader, so written values land where
            // searchParamsJSON() reads them.
            return stringField(context_.getString(R.string.preference_key_search_params_json));
        }

    }

}
