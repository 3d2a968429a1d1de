/*
 * Turns tel: links into an ACTION_DIAL intent, which opens the dialer with the number filled in
 * rather than placing the call.
 */
package de.jalnora.commons.ui.webview;

import android.content.Intent;
import android.net.Uri;

public class PhoneUriHandler extends SchemeSpecificUriHandler {
    
    private static final String TEL_URL_SCHEME = "tel:";
    
    public PhoneUriHandler() {
        super(TEL_URL_SCHEME);
    }
    
    @Override
    protected Intent getIntent(String uri) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
    }
}
