package de.jalnora.aidu.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.zzy;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.UUID;

import org.robolectric.Robolectric;

/**
 * The host's Google Play services: the device holds the Play services and Play Store packages as the served
 * availability check ({@code GooglePlayServicesUtilLight}) looks for them, signed with Google's certificate
 * (the first of those the Play services library carries), at the version the library requires, enabled.
 * As FCM does on such a device, the app's messaging service then gets a registration token of this
 * installation through {@code onNewToken}. The Play Store app opens {@code market://} links (an activity of
 * {@code com.android.vending} that views them). Play services' own services (the advertising id) are not there to be
 * bound: binding them fails, as the libraries expect of a device where they can't be reached.
 */
final class PlayServicesHost {
    private static final String[] PACKAGES = {"com.google.android.gms", "com.android.vending"};
    private static final ComponentName STORE = new ComponentName("com.android.vending", "com.android.vending.StoreActivity");
    private static final String[] SERVICES = {"com.google.android.gms.ads.identifier.service.START"};

    private PlayServicesHost() {
    }

    static void install(Application app) throws Exception {
        Signature google = new Signature(googleCertificate());
        for (String name : PACKAGES) {
            PackageInfo p = new PackageInfo();
            p.packageName = name;
            p.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            p.signatures = new Signature[]{google};
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.packageName = name;
            p.applicationInfo.enabled = true;
            shadowOf(app.getPackageManager()).installPackage(p);
        }
        IntentFilter marketLinks = new IntentFilter(Intent.ACTION_VIEW);
        marketLinks.addCategory(Intent.CATEGORY_DEFAULT);
        marketLinks.addCategory(Intent.CATEGORY_BROWSABLE);
        marketLinks.addDataScheme("market");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(STORE);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(STORE, marketLinks);
        for (String action : SERVICES) {
            shadowOf(app).declareActionUnbindable(action);
        }
        ResolveInfo messaging = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (messaging != null) {
            Class<? extends Service> type = Class.forName(messaging.serviceInfo.name).asSubclass(Service.class);
            FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(type).create().get();
            service.onNewToken(app.getPackageName() + ":" + UUID.randomUUID());
        }
    }

    /** Google's certificate as the library's own list holds it (GoogleSignatureVerifier compares against that list). */
    private static byte[] googleCertificate() throws Exception {
        java.lang.reflect.Field certificates = Class.forName("com.google.android.gms.common.zzl").getDeclaredField("zza");
        certificates.setAccessible(true);
        return (byte[]) ObjectWrapper.unwrap(((zzy) ((Object[]) certificates.get(null))[0]).zzd());
    }
}
