package de.jalnora.aidu.preferences.hriseymigration;

import android.content.Context;
import android.content.SharedPreferences;

import de.jalnora.aidu.logging.AiduLogger;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

/**
 * This class is responsible for migrating settings which are persisted using hriseys Java-Preferences library.
 * Those settings have to be migrated to the new solution provided by android-annotations.
 */
public abstract class PreferencesMigrater<T extends SharedPreferencesHelper> {

    /**
     * This key is used to identify if data of the previous shared preferences of hrisey is already migrated.
     * It is added as boolean value to the previous preferences once their data has been migrated.
     */
    private static final String KEY_IS_SHARED_PREFS_MIGRATED_FROM_HRISEY = "_PREF_IS_MIGRATED_FROM_HRISEY_TO_ANDROID_ANNOTATIONS";

    /**
     * A null file is skipped. A file that already carries the marker key is also skipped, so each
     * file is imported at most once.
     */
    private boolean shouldMigrate(SharedPreferences previousSharedPrefs) {
        return previousSharedPrefs != null && !previousSharedPrefs.contains(KEY_IS_SHARED_PREFS_MIGRATED_FROM_HRISEY);
    }

    /**
     * The context locates the old file. The caller supplies the target helper to fill.
     */
    public void migrate(Context context, T sharedPreferences_) {
        SharedPreferences previousSharedPrefs = getPreviousSharedPreferences(context);
        if (shouldMigrate(previousSharedPrefs)) {
            // The import runs before the marker is written. If the import throws, no marker is
            // stored and the next call tries again.
            importPreviousSharedPreferencesData(previousSharedPrefs, sharedPreferences_);
            // The marker goes into the old file, not the new one. The write uses apply(), so it
            // reaches disk asynchronously.
            previousSharedPrefs.edit().putBoolean(KEY_IS_SHARED_PREFS_MIGRATED_FROM_HRISEY, true).apply();
            AiduLogger.logPreferencesMigrationHriseyToAndroidAnnotations(this.getClass().getName());
        }
    }

    /**
     * @return The SharedPreferences which are persisted with the Java-Preferences library of hrisey. You could acquire
     * them by invoking {@link Context#getSharedPreferences(String, int)} with the prefsFileKey which is passed in the
     * concrete implementation of {@link PreferencesMigrater}
     */
    protected abstract SharedPreferences getPreviousSharedPreferences(Context context);

    /**
     * Implementors are expected to import the data of the previous shared preferences to the new one.
     * It is in no case necessary to check if the previous shared preferences can be imported. This is already done by
     * the outer methods.
     *
     * @param previousSharedPreferences The preferences from the java preferences from hrisey.
     * @param newSharedPreferences      The preferences using android-annotations.
     */
    protected abstract void importPreviousSharedPreferencesData(SharedPreferences previousSharedPreferences, T newSharedPreferences);
}
