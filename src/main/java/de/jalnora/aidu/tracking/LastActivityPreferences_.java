/*
 * Gives access to a private SharedPreferences file named LastActivityPreferences through
 * AndroidAnnotations helpers. It has one string key, lastActivity. Reads go through
 * lastActivity(), and writes go through the editor returned by edit(), which exposes the same key
 * on that file.
 */
package de.jalnora.aidu.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class LastActivityPreferences_ extends SharedPreferencesHelper {

    public LastActivityPreferences_(Context context) {
        super(context.getSharedPreferences("LastActivityPreferences", Context.MODE_PRIVATE));
    }

    public LastActivityPreferencesEditor_ edit() {
        return new LastActivityPreferencesEditor_(getSharedPreferences());
    }

    /**
     * An unset key reads as an empty string.
     */
    public StringPrefField lastActivity() {
        return stringField("lastActivity", "");
    }

    public static final class LastActivityPreferencesEditor_ extends EditorHelper<LastActivityPreferencesEditor_> {

        LastActivityPreferencesEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        /**
         * This key string must match the reader's key exactly, or writes would go to a different
         * entry.
         */
        public StringPrefEditorField<LastActivityPreferencesEditor_> lastActivity() {
            return stringField("lastActivity");
        }

    }
}
