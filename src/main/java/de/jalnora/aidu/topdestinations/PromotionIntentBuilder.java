/*
 * Turns a Promotion's Android link into a VIEW intent, preferring an activity of this app when one
 * handles the link. from reports a non-fatal and returns null when the link is empty. Otherwise
 * getActivityName asks the PackageManager which activities handle the http form of the link.
 * createViewPromotionIntent then builds an explicit intent for this app's activity, or an implicit
 * one for the original link.
 */
package de.jalnora.aidu.topdestinations;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.logging.fabric.CrashLogEntity;
import de.jalnora.aidu.topdestinations.model.Promotion;
import de.jalnora.commons.strings.Strings;

import java.util.List;

public class PromotionIntentBuilder {

    public static Intent from(Context context, Promotion promotion) {
        String linkAndroid = promotion.getLinkAndroid();
        if (Strings.isEmpty(linkAndroid)) {
            AiduLogger.reportNonFatalToFabric(CrashLogEntity.Builder.from(new Exception("Promotion: linkAndroid doesn't exist"))
                    .addStringEntry("promotion title", promotion.getTitle())
                    .build());

            return null;
        }

        // Use the http scheme for the link when it is opened by an activity of this app
        String replace = linkAndroid.replace("https://", "http://");
        final String activityName = getActivityName(context, replace);
        return createViewPromotionIntent(context, activityName.isEmpty() ? linkAndroid : replace, activityName);
    }

    private static Intent createViewPromotionIntent(Context context, String replace, String activityName) {
        Intent intent = null;
        if (!activityName.isEmpty()) {
            try {
                intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(replace),
                        context,
                        Class.forName(activityName));
            } catch (ClassNotFoundException e) {
                // If the activity class cannot be loaded, callers get null, the same result as for
                // an empty link.
                intent = null;
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(replace));
        }
        return intent;
    }

    private static String getActivityName(Context context, String replace) {
        // get the details for all activities that respond to the URL
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(replace));
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);

        // loop through searching for the element of our package
        for (ResolveInfo info : infos) {
            // get the package name of this activity
            String activityPackageName = info.activityInfo.packageName;

            String appPackageName = context.getPackageName();
            // The first activity of this app in the PackageManager's result order wins. The empty
            // string returned when none matches steers from to the implicit intent.
            if (activityPackageName.equals(appPackageName)) {
                // found an activity of this app
                final String activityName = info.activityInfo.name;
                return activityName;
            }
        }
        return "";
    }
}
