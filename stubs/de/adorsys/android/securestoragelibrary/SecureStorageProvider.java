// Stand-in for adorsys Secure Storage (de.adorsys.android.securestoragelibrary), which no registry
// serves: what de.quarevio.securestorage calls. Like the library, it learns the app's context from
// this provider, which the manifest registers.
package de.adorsys.android.securestoragelibrary;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Created by the system before the application starts; keeps the context for SecurePreferences. */
public class SecureStorageProvider extends ContentProvider {

    static Context context;

    @Override
    public boolean onCreate() {
        context = getContext();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
