package de.jalnora.aidu.aidufacebook

import android.net.Uri

/**
 * Callback invoked once deferred app link data has been fetched.
 */
interface AppLinkDataCompletionHandler {
    /**
     * The Uri is non-null, so Kotlin implementations need no null check.
     */
    fun onDeferredAppLinkDataFetched(uri: Uri)
}
