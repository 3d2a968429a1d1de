// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks): the members the app calls
// (de.jalnora.aidu.urlshortener.AiduUrlShortener). The served library makes short links on Google's
// link server through Google Play services, which can't be reached here; this one builds the long
// form of the dynamic link locally. Its classes replace the library's classes of the same names.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A dynamic link: the domain prefix with the deep link as query. */
public final class DynamicLink {

    private DynamicLink() {
    }

    /** Collects the parts of a link. */
    public static final class Builder {

        private Uri link;
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        /** The app opens a link with its default parameters, the only ones the app sets. */
        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            return this;
        }

        /**
         * Completes at once with the long link, e.g. https://prefix/?link=https%3A%2F%2Fwww.example%2Fx,
         * as the short link (there is no link server to shorten it); fails without link or prefix.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || domainUriPrefix == null) {
                return Tasks.forException(new IllegalArgumentException("Link and domain URI prefix are required"));
            }
            final Uri uri = Uri.parse(domainUriPrefix).buildUpon()
                    .path("/")
                    .appendQueryParameter("link", link.toString())
                    .build();
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return uri;
                }
            });
        }
    }

    /** How the link opens on Android. */
    public static final class AndroidParameters {

        AndroidParameters() {
        }

        public static final class Builder {

            public Builder() {
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }
}
