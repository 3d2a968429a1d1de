/*
 * Turns an incoming web deeplink into an in-app deeplink, a browser chooser or the start screen.
 * onResume registers with the event bus and reads the intent's link; openDeeplink stores it in
 * lastDeeplink and then routes it to browsers, starts the parameters converter task, or opens the
 * start-screen URI. The conversion answer arrives as a created or failed event on the main thread:
 * created builds an in-app URI from the step, the returned values, and the UTM and children
 * parameters read from lastDeeplink, while failed tracks, logs and opens the start screen.
 * lastDeeplink also marks a link as already handled.
 */
package de.jalnora.aidu.commons.deeplinking.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.deeplinking.DeepLinkingExtensions;
import de.jalnora.aidu.commons.deeplinking.UniversalDeeplinkParametersConverterTask;
import de.jalnora.aidu.commons.deeplinking.events.SearchParamsFromUniversalDeeplinkCreatedEvent;
import de.jalnora.aidu.commons.deeplinking.events.SearchParamsFromUniversalDeeplinkFailedEvent;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.aidu.webservice.QueryCreator;
import de.jalnora.commons.android.Intents;
import de.jalnora.commons.util.Uris;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.res.StringRes;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Converts universal deeplinks into aiduand deeplinks and opens them through the default deeplink handling.
 */
@EActivity
public class UniversalDeeplinkActivity extends AppCompatActivity {

    /**
     * A path of just this root with an empty query counts as no path, so openDeeplink opens the
     * start screen.
     */
    private static final String EMPTY_PATH = "/";

    @Bean
    QueryCreator queryCreator;

    /**
     * Created and failed events reach this activity through the process-wide default bus.
     */
    private final EventBus eventBus = EventBus.getDefault();

    @Bean
    UniversalDeeplinkParametersConverterTask deeplinkParametersConverterTask;

    @Bean
    AiduTracker tracker;

    /**
     * Path prefixes for the in-app deeplink; createPathPrefix picks one by the returned step.
     */
    @StringRes(R.string.start_path)
    String startPath;
    @StringRes(R.string.regions_path)
    String regionsPath;
    @StringRes(R.string.search_path)
    String searchPath;
    @SuppressWarnings("unused")
    @StringRes(R.string.hotels_path)
    String hotelsPath;
    @SuppressWarnings("unused")
    @StringRes(R.string.hotel_path)
    String hotelPath;
    @StringRes(R.string.offers_path)
    String offersPath;
    /**
     * Scheme and host fill the format strings of both the start-screen URI and the converted URI.
     */
    @StringRes(R.string.aiduand_scheme)
    String aiduandScheme;
    @StringRes(R.string.ab_in_den_urlaub_host)
    String abInDenUrlaubHost;

    /**
     * Incoming link most recently passed to openDeeplink, kept across recreation through instance
     * state; the event handlers read its query and path, and handleDeeplink compares against it.
     */
    @InstanceState
    Uri lastDeeplink;

    @Override
    protected void onResume() {
        super.onResume();

        // Registering before handleDeeplink means the activity is already subscribed when the
        // conversion it starts reports back.
        registerToEventBus();

        handleDeeplink();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Paired with registration in onResume; registerToEventBus checks isRegistered, so a
        // resume without a prior stop does not register twice.
        unregisterFromEventBus();
    }

    /**
     * Hands the deeplink to the parameters converter task, opens it in a browser, or opens the start screen
     * when the deeplink has neither a path nor a query.
     */
    @Background
    protected void openDeeplink(Uri deeplink) {
        // Stored before branching so the event handlers and a later resume see this link.
        lastDeeplink = deeplink;

        String path = deeplink.getPath();

        // Converts only when there is a real path: /hotels or /?x=1 pass, while an empty path, or
        // / without a query, opens the start screen.
        if (!TextUtils.isEmpty(path) && !(EMPTY_PATH.equals(path) && TextUtils.isEmpty(deeplink.getQuery()))) {
            // Some deeplinks are opened in a browser instead of the app
            if (shouldBeShownInBrowser(deeplink)) {
                openStrictlyInBrowser(deeplink);
                finish();
            } else {
                // The activity stays open until the created or failed event arrives.
                deeplinkParametersConverterTask.start(deeplink.toString());
            }
        } else {
            // Tracks that the app was started through a deeplink.
            tracker.trackIfStartedByDeepLink(MainActivity_.class, deeplink);
            // doOpenDeeplink falls back to MainActivity_ when no activity resolves the
            // start-screen URI.
            doOpenDeeplink(createStartScreenUri());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleted(SearchParamsFromUniversalDeeplinkCreatedEvent event) {
        doOpenDeeplink(createUriFromServerResponse(event));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onError(SearchParamsFromUniversalDeeplinkFailedEvent event) {
        // lastDeeplink holds the link that openDeeplink stored before conversion started.
        String stringDeeplink = lastDeeplink.toString();
        tracker.trackMalformedDeeplink(this, stringDeeplink, event.getErrorMessage());
        AiduLogger.logMalformedDeeplink(getClass().getName(), stringDeeplink, event.getErrorMessage());
        openStartScreenAndFinish();
    }

    private void handleDeeplink() {
        Intent intent = getIntent();
        Uri deeplink = Intents.extractDeepLinkUri(intent);

        // lastDeeplink is non-null only once a link was handled here or restored from saved state;
        // in that case an empty URI or the same link again opens the start screen instead of
        // converting it twice.
        if (lastDeeplink != null && (Uri.EMPTY.equals(deeplink) || Uris.equals(deeplink, lastDeeplink))) {
            // Empty or already handled deeplink: open the start screen instead
            openStartScreenAndFinish();
        } else {
            openDeeplink(deeplink);
        }
    }

    private Uri createStartScreenUri() {
        return Uri.parse(getString(R.string.start_screen_uri_format, aiduandScheme, abInDenUrlaubHost, startPath));
    }

    private Uri createUriFromServerResponse(SearchParamsFromUniversalDeeplinkCreatedEvent event) {

        // UTM values form the base; returned values overwrite them on equal keys, and a children
        // segment from the original path overwrites a returned children value because it is added
        // last.
        Map<String, String> params = new HashMap<>(createUtmQueryParams());

        if (event.hasDeeplinkSearchParams()) {
            params.putAll(event.getDeeplinkValues());

            params.putAll(createChildrenCountParam());

            // Sorting happens only when values were returned; otherwise the UTM map is used
            // unsorted.
            params = DeepLinkingExtensions.sortParametersMap(params);
        }

        String path = createPathPrefix(event.getStep());
        String query = queryCreator.createQueryStringFromMap(params);

        return Uri.parse(getString(R.string.deeplink_uri_format, aiduandScheme, abInDenUrlaubHost, path, query));
    }

    /**
     * Takes the first path segment named children that has a following segment, e.g.
     * /search/children/2/x gives children=2; a trailing children segment yields an empty map.
     */
    private Map<String, String> createChildrenCountParam() {
        Map<String, String> params = new HashMap<>();

        List<String> pathSegments = lastDeeplink.getPathSegments();
        for (int pathSegmentNumber = 0; pathSegmentNumber < pathSegments.size(); pathSegmentNumber++) {
            String currentSegmentValue = pathSegments.get(pathSegmentNumber);
            if (currentSegmentValue.equals("children") && pathSegmentNumber + 1 < pathSegments.size()) {
                pathSegmentNumber++;
                params.put("children", pathSegments.get(pathSegmentNumber));
                break;
            }
        }

        return params;
    }

    /**
     * Collects only the UTM parameters present in the query of lastDeeplink.
     */
    private Map<String, String> createUtmQueryParams() {
        Map<String, String> utmParams = new ConcurrentHashMap<>();

        for (String utmParam : TrackingConstants.UTM_PARAMETERS) {
            try {
                utmParams.put(utmParam, lastDeeplink.getQueryParameter(utmParam));
            } catch (NullPointerException e) {
                // ConcurrentHashMap rejects null values, so missing UTM parameters are skipped.
            }
        }

        return utmParams;
    }

    /**
     * Maps the returned step to a path prefix; start and any unknown step give the start path.
     */
    private String createPathPrefix(String step) {
        switch (step) {
            case "regionlist":
                return regionsPath;

            case "hotellist":
                return searchPath;

            case "hotel":
                return offersPath;

            case "start":
                return startPath;

            default:
                return startPath;
        }
    }

    /**
     * Opens the URI with ACTION_VIEW if some activity resolves it, otherwise MainActivity_, and
     * finishes in both cases.
     */
    private void doOpenDeeplink(Uri deeplink) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(deeplink);

        if (Intents.isIntentAvailable(getApplicationContext(), intent)) {
            startActivity(intent);
        } else {
            openStartScreen();
        }
        finish();
    }

    private void registerToEventBus() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    private void unregisterFromEventBus() {
        eventBus.unregister(this);
    }

    private void openStrictlyInBrowser(Uri deeplink) {
        Intent toBrowser = new Intent();
        toBrowser.setAction(Intent.ACTION_VIEW);
        toBrowser.setData(deeplink);
        // MATCH_ALL is used above API 22, listing all handlers rather than only those in the
        // default category.
        int intentFlags = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? PackageManager.MATCH_ALL : PackageManager.MATCH_DEFAULT_ONLY;
        List<ResolveInfo> apps = getPackageManager().queryIntentActivities(toBrowser, intentFlags);
        List<Intent> pureBrowserIntents = new ArrayList<>();
        if (!apps.isEmpty()) {
            for (ResolveInfo app : apps) {
                String packageName = app.activityInfo.packageName;
                // Filter out the app
                if (!packageName.toLowerCase().contains("de.jalnora.aidu")) {
                    Intent browserIntent = new Intent();
                    browserIntent.setAction(Intent.ACTION_VIEW);
                    // Each remaining handler gets an explicit component so the chooser targets it
                    // directly.
                    browserIntent.setComponent(new ComponentName(packageName, app.activityInfo.name));
                    browserIntent.setData(deeplink);
                    browserIntent.setPackage(packageName);
                    pureBrowserIntents.add(browserIntent);
                }
            }
            if (!pureBrowserIntents.isEmpty()) {
                // The first browser intent becomes the chooser's target and the rest are offered
                // as initial intents, e.g. three browsers yield one target plus two extras. If
                // every resolved handler was filtered out, the link is only logged; openDeeplink
                // still finishes.
                Intent chooser = Intent.createChooser(pureBrowserIntents.remove(0), getString(R.string.application_chooser_title));
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, pureBrowserIntents.toArray(new Parcelable[0]));
                startActivity(chooser);
            } else {
                AiduLogger.logMalformedDeeplink(getClass().getSimpleName(), deeplink.toString(), "Deeplink appeared to be malformed and no other application was resolved to handle it");
            }
        }
    }

    private void openStartScreenAndFinish() {
        openStartScreen();
        finish();
    }

    private void openStartScreen() {
        Intent intent = new Intent(this, MainActivity_.class);
        startActivity(intent);
    }

    /**
     * True when any path segment is tv or magazin, or when both sem and 139 occur anywhere in the
     * path, e.g. /sem/a/139.
     */
    private Boolean shouldBeShownInBrowser(Uri deeplink) {
        List<String> segments = deeplink.getPathSegments();
        return segments.contains("tv")
                || segments.contains("magazin")
                || segments.containsAll(Arrays.asList("sem", "139"));
    }
}
