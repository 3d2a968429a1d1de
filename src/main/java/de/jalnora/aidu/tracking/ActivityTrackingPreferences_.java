/*
 * Gives typed access to a private SharedPreferences file named "ActivityTrackingPreferences".
 * trackingParams() reads one string entry, and edit() returns an editor whose trackingParams()
 * field writes that same key.
 */
package de.jalnora.aidu.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public class ActivityTrackingPreferences_
    extends SharedPreferencesHelper
{


    public ActivityTrackingPreferences_(Context context_) {
        super(context_.getSharedPreferences("ActivityTrackingPreferences", Context.MODE_PRIVATE));
    }

    public ActivityTrackingPreferencesEditor_ edit() {
        return new ActivityTrackingPreferencesEditor_(getSharedPreferences());
    }

    public StringPrefField trackingParams() {
        // The key must match the one used by the editor's trackingParams(), or written values
        // would never be read back.
        return stringField("trackingParams", "");
    }

    public static final class ActivityTrackingPreferencesEditor_
        extends EditorHelper<ActivityTrackingPreferencesEditor_>
    {


        /**
         * Package-private, so editors are only obtained through edit() and always work on this
         * helper's preferences file.
         */
        ActivityTrackingPreferencesEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<ActivityTrackingPreferencesEditor_> trackingParams() {
            return stringField("trackingParams");
        }

    }

}
