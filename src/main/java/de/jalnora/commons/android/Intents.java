package de.jalnora.commons.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class Intents {

    /**
     * ACTION_CALL starts the call directly and needs the CALL_PHONE permission.
     */
    public static Intent phoneCall(String phoneNumber) {
        return createPhoneIntent(phoneNumber, Intent.ACTION_CALL);
    }

    public static Intent phoneDial(String phoneNumber) {
        return createPhoneIntent(phoneNumber, Intent.ACTION_DIAL);
    }

    public static Intent viewPhoneNumber(String phoneNumber) {
        return createPhoneIntent(phoneNumber, Intent.ACTION_VIEW);
    }

    /**
     * @param context The context used to query the package manager
     * @param intent     The intent that has been constructed
     * @return True if the given intent can be executed and found app that can handle this intent
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities in CATEGORY_DEFAULT, which are the ones
        // startActivity can reach with an implicit intent.
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> allowedActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return  allowedActivities.size() > 0;
        }





    private static Intent createPhoneIntent(String phoneNumber, String action) {
        final Intent intent = new Intent(action);
        // The number is not encoded; characters such as '#' are read by Uri.parse as URI syntax. A
        // null number becomes "tel:null".
        intent.setData(Uri.parse("tel:" + phoneNumber));
        return intent;
    }

    /**
     * Extract the uri from the intent to handle deep linking in the app
     * @param intent the intent containing the uri
     * @return the extracted uri
     */
    public static Uri extractDeepLinkUri(Intent intent){
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(Intent.ACTION_VIEW)) {
                Uri uri;
                if (intent.getScheme() != null && intent.getData() != null) {
                   uri = intent.getData();
                    return uri;
                }
            }
        }

        // Callers get Uri.EMPTY, never null, unless this is a VIEW intent with both a scheme and
        // data.
        return Uri.EMPTY;
    }
}
