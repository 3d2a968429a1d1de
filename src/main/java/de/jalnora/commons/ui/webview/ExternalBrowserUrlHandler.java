/*
 * Sends any non-null URL that begins with "http" to an outside app with ACTION_VIEW. When some
 * fragment of the given manager is user-visible, it also tracks the link opening under that
 * fragment's simple class name. The launch happens only if Intents.isIntentAvailable returns true,
 * but handleUrl still returns true, so the WebView does not load the page either way.
 */
package de.jalnora.commons.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.commons.android.Intents;

/**
 * Handler which is capable to open the default browser for the given url
 */
public class ExternalBrowserUrlHandler implements UrlHandler {
    
    private static final String HTTP = "http";
    
    private FragmentManager fm;
    
    public ExternalBrowserUrlHandler(FragmentManager fm) {
        this.fm = fm;
    }
    
    @Override
    public boolean handleUrl(WebView view, String url) {
        if (url != null && url.startsWith(HTTP)) {
            startActivityForUrl(view.getContext(), url, Intent.ACTION_VIEW);
            // Tracking runs after the launch attempt and is skipped when no fragment is visible.
            Fragment visibleFragment = getVisibleFragment();
            if (visibleFragment != null) {
                MparticleTrackingEvents.INSTANCE.userOpensLinkFromOtherTab(visibleFragment.getClass().getSimpleName(), url).track();
            }
            return true;
        }
        return false;
    }
    
    private void startActivityForUrl(Context context, String url, String action) {
        Intent intent = new Intent(action);
        intent.setData(Uri.parse(url));
        if (Intents.isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        }
    }
    
    private Fragment getVisibleFragment() {
        for (Fragment fragment : fm.getFragments()) {
            // Returns the first non-null fragment whose user-visible hint is set; null entries are
            // skipped, and null comes back if none is visible.
            if (fragment != null && fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        return null;
    }
    
    @Override
    public boolean opensPageInWebView() {
        return false;
    }
}
