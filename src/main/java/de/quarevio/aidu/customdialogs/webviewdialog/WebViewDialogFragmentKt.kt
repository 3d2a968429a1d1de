/*
 * Opens the web view dialog and builds lambda-based WebView clients. showWebViewDialog creates the
 * fragment, sets the anchor, and packs the title and content under the keys the fragment's
 * presenter factory reads. It then shows the fragment. webViewClient wraps three callbacks; by
 * default links load in place and page events do nothing.
 */
@file:JvmName("WebViewDialogFragmentKt")

package de.quarevio.aidu.customdialogs.webviewdialog

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

private const val TAG = "web_view_dialog_fragment"
internal const val KEY_WEB_VIEW_DIALOG_TITLE = "key_web_view_dialog_title"
internal const val KEY_WEB_VIEW_DIALOG_CONTENT = "key_web_view_dialog_content"
/**
 * Serves both as the initial anchor and as the "no anchor" value checked in showWebViewDialog.
 */
internal const val DEFAULT_ANCHOR = ""

fun AppCompatActivity.showWebViewDialog(title: String, content: String, anchor: String = DEFAULT_ANCHOR): WebViewDialogFragment =
    WebViewDialogFragment().apply {
        // The anchor is set before show, while no page is loaded, so the actual scroll happens
        // after the first page finishes.
        if (anchor != DEFAULT_ANCHOR) currentAnchor = anchor
        arguments = bundleOf(
            KEY_WEB_VIEW_DIALOG_TITLE to title,
            KEY_WEB_VIEW_DIALOG_CONTENT to content
        )
        // show commits a fragment transaction, so the dialog view and presenter are created
        // afterwards, when the arguments are already in place.
        show(supportFragmentManager, TAG)
    }

/**
 * The default shouldOverrideUrlLoading returns false, which lets the web view follow links itself.
 */
fun webViewClient(
    shouldOverrideUrlLoading: (WebView, String) -> Boolean = { _, _ -> false },
    onPageStarted: (WebView, String?, Bitmap?) -> Unit = { _, _, _ -> },
    onPageFinished: (WebView, String?) -> Unit = { _, _ -> }
): WebViewClient = object : WebViewClient() {

    // Both overloads route to the same lambda, with the request's URL turned into a string.
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        shouldOverrideUrlLoading.invoke(view, request.url.toString())

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        shouldOverrideUrlLoading.invoke(view, url)

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        onPageStarted.invoke(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        onPageFinished.invoke(view, url)
    }
}
