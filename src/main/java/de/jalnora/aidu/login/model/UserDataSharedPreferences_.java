package de.jalnora.aidu.login.model;

import android.content.Context;
import android.content.SharedPreferences;

import de.jalnora.aidu.R;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

/**
 * Gives typed access to the preferences file named after the interface. Each reader method returns
 * a field bound to one key and its default, and edit() returns an editor whose methods return
 * fields for the same keys. Keys are looked up from string resources through the stored Context on
 * every call, so the reader and the editor must use the same resource ids to reach the same entry.
 * The defaults here repeat the interface annotations and have to change together with them.
 */
public final class UserDataSharedPreferences_ extends SharedPreferencesHelper {
    /**
     * Kept to resolve key resources on each field access and to pass to every editor.
     */
    private Context context_;

    public UserDataSharedPreferences_(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, which restricts the file to this app.
        super(context.getSharedPreferences("UserDataSharedPreferences", 0));
        this.context_ = context;
    }

    /**
     * Each call builds a new editor over the same SharedPreferences. Its field methods return that
     * editor type, so changes can be chained.
     */
    public UserDataSharedPreferencesEditor_ edit() {
        return new UserDataSharedPreferencesEditor_(this.getSharedPreferences(), this.context_);
    }

    public StringPrefField username() {
        return this.stringField(this.context_.getString(R.string.preference_key_user_data_username), "");
    }

    public StringPrefField password() {
        return this.stringField(this.context_.getString(R.string.preference_key_user_data_password), "");
    }

    public BooleanPrefField isAutoLogInEnabled() {
        // The value true here matches @DefaultBoolean(value = true) on the interface, and the two
        // must be changed together.
        return this.booleanField(this.context_.getString(R.string.preference_key_user_data_is_auto_login_enabled), true);
    }

    public BooleanPrefField isLoggedIn() {
        return this.booleanField(this.context_.getString(R.string.preference_key_user_data_is_logged_in), false);
    }

    public StringPrefField token() {
        return this.stringField(this.context_.getString(R.string.preference_key_user_token), "");
    }

    public StringPrefField encryptedSessionKey() {
        return this.stringField(this.context_.getString(R.string.preference_key_encrypted_session_key), "");
    }

    /**
     * Write-side counterpart to the reader. It takes no defaults because it only stores values,
     * and its key lookups must stay identical to the reader's.
     */
    public static final class UserDataSharedPreferencesEditor_ extends EditorHelper<UserDataSharedPreferencesEditor_> {
        private Context context_;

        UserDataSharedPreferencesEditor_(SharedPreferences sharedPreferences, Context context) {
            super(sharedPreferences);
            this.context_ = context;
        }

        public StringPrefEditorField<UserDataSharedPreferencesEditor_> username() {
            return this.stringField(this.context_.getString(R.string.preference_key_user_data_username));
        }

        public StringPrefEditorField<UserDataSharedPreferencesEditor_> password() {
            return this.stringField(this.context_.getString(R.string.preference_key_user_data_password));
        }

        public BooleanPrefEditorField<UserDataSharedPreferencesEditor_> isAutoLogInEnabled() {
            return this.booleanField(this.context_.getString(R.string.preference_key_user_data_is_auto_login_enabled));
        }

        public BooleanPrefEditorField<UserDataSharedPreferencesEditor_> isLoggedIn() {
            return this.booleanField(this.context_.getString(R.string.preference_key_user_data_is_logged_in));
        }

        public StringPrefEditorField<UserDataSharedPreferencesEditor_> token() {
            return this.stringField(this.context_.getString(R.string.preference_key_user_token));
        }

        public StringPrefEditorField<UserDataSharedPreferencesEditor_> encryptedSessionKey() {
            return this.stringField(this.context_.getString(R.string.preference_key_encrypted_session_key));
        }
    }
}
