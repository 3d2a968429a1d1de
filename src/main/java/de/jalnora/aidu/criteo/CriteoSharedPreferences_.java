/*
 * Gives typed access to the private preferences file named CriteoSharedPreferences, which holds
 * the enabled flag and the last-check time. Reads go through the helper's field methods, which
 * supply defaults. Writes go through an editor from edit(), whose fields use the same key strings.
 */
package de.jalnora.aidu.criteo;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class CriteoSharedPreferences_
    extends SharedPreferencesHelper
{

    public CriteoSharedPreferences_(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        super(context.getSharedPreferences("CriteoSharedPreferences", 0));
    }

    public CriteoSharedPreferences_.CriteoSharedPreferencesEditor_ edit() {
        return new CriteoSharedPreferences_.CriteoSharedPreferencesEditor_(getSharedPreferences());
    }

    public BooleanPrefField enabled() {
        // The defaults of false and 0 match the disabled-by-default start values in
        // CriteoFeatureLogic.
        return booleanField("enabled", false);
    }

    public LongPrefField timeOfLastCheck() {
        return longField("timeOfLastCheck", 0L);
    }

    public static final class CriteoSharedPreferencesEditor_
        extends EditorHelper<CriteoSharedPreferences_.CriteoSharedPreferencesEditor_>
    {

        CriteoSharedPreferencesEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public BooleanPrefEditorField<CriteoSharedPreferences_.CriteoSharedPreferencesEditor_> enabled() {
            // This key must stay equal to the reader's "enabled" key, or written values would not
            // be read back.
            return booleanField("enabled");
        }

        public LongPrefEditorField<CriteoSharedPreferences_.CriteoSharedPreferencesEditor_> timeOfLastCheck() {
            return longField("timeOfLastCheck");
        }

    }
    
}
