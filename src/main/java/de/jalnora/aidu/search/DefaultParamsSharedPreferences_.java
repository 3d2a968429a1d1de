/*
 * Wraps the private preferences file "DefaultParamsSharedPreferences" and offers the
 * default-params JSON as a typed string field. The key comes from a string resource, so reads and
 * edits use the same key.
 */
package de.jalnora.aidu.search;

import android.content.Context;
import android.content.SharedPreferences;

import de.jalnora.aidu.R;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class DefaultParamsSharedPreferences_
    extends SharedPreferencesHelper
{

    private Context context_;

    public DefaultParamsSharedPreferences_(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        super(context.getSharedPreferences("DefaultParamsSharedPreferences", Context.MODE_PRIVATE));
        context_ = context;
    }

    public DefaultParamsSharedPreferences_.DefaultParamsSharedPreferencesEditor_ edit() {
        // The editor works on the same SharedPreferences instance, so its changes go to the same
        // file the getters read.
        return new DefaultParamsSharedPreferences_.DefaultParamsSharedPreferencesEditor_(getSharedPreferences(), context_);
    }

    public StringPrefField defaultParamsJSON() {
        // When nothing is stored, this field returns "", which readDefaultSearchParams treats as
        // "nothing stored" through TextUtils.isEmpty.
        return stringField(context_.getString(R.string.preference_key_default_params_json), "");
    }

    public static final class DefaultParamsSharedPreferencesEditor_
        extends EditorHelper<DefaultParamsSharedPreferences_.DefaultParamsSharedPreferencesEditor_>
    {

        private Context context_;

        DefaultParamsSharedPreferencesEditor_(SharedPreferences sharedPreferences, Context context) {
            super(sharedPreferences);
            context_ = context;
        }

        public StringPrefEditorField<DefaultParamsSharedPreferences_.DefaultParamsSharedPreferencesEditor_> defaultParamsJSON() {
            // Uses the same resource key as the getter above, so edits through the editor are what
            // defaultParamsJSON() later reads.
            return stringField(context_.getString(R.string.preference_key_default_params_json));
        }

    }

}
