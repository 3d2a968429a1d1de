/*
 * Turns mailto: links into an ACTION_SENDTO intent that carries the whole link as its data; the
 * base class does the prefix match and the launch.
 */
package de.jalnora.commons.ui.webview;

import android.content.Intent;
import android.net.Uri;

public class EmailUriHandler extends SchemeSpecificUriHandler {
    
    public static final String MAILTO = "mailto:";
    
    public EmailUriHandler() {
        super(MAILTO);
    }
    
    @Override
    protected Intent getIntent(String uri) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(uri));
        return intent;
    }
}
