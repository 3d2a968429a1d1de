/*
 * Turns a share URL into a short Firebase Dynamic Link under a fixed domain prefix. The result is
 * reported asynchronously through a LinkShortenerListener. Each call ends in either onSuccess with
 * the short URL string or onFailure.
 */
package de.jalnora.aidu.urlshortener

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

object AiduUrlShortener {
    private const val DOMAIN_URI_AIDU_PREFIX = "https://shortlinks.example"

    @JvmStatic
    fun createShortUrl(newShareUrl: String, sharerListener: LinkShortenerListener) {
        // The Android parameters are built with the builder's defaults.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(newShareUrl))
            .setDomainUriPrefix(DOMAIN_URI_AIDU_PREFIX)
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder().build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { link ->
                if (link.shortLink != null) {
                    // A successful task can still return a null shortLink. That case is treated as
                    // a failure below.
                    sharerListener.onSuccess(link.shortLink.toString())
                } else {
                    sharerListener.onFailure()
                }
            }
            .addOnFailureListener {
                // The exception is dropped, and the listener gets no details.
                sharerListener.onFailure()
            }
    }
}
