/*
 * Shows a dialog whose web view displays content from the fragment arguments, with tapped links
 * handed to other apps. A presenter is built from the bundled title and content strings. Page
 * callbacks swap a progress bar for the web view and set a loaded flag. That flag and the anchor
 * property each watch the other, so the page scrolls to the anchor once both a finished page and a
 * non-empty anchor exist, whichever comes last. JavaScript and the link client are installed in
 * onBeforeApplyDatabinding, ahead of the data binding that loads the content.
 */
package de.quarevio.aidu.customdialogs.webviewdialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.customdialogs.R
import de.quarevio.core.base.PresenterDialogFragment
import de.quarevio.core.extensions.getBundledString
import kotlin.properties.Delegates.observable

class WebViewDialogFragment : PresenterDialogFragment<WebViewDialogPresenter>() {

    /**
     * The factory ignores the requested class and always builds this presenter, so the cast holds
     * only because WebViewDialogPresenter is the only class requested.
     */
    override val presenterProvider: () -> WebViewDialogPresenter = {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM =
                WebViewDialogPresenter(
                    dialogTitle = getBundledString(KEY_WEB_VIEW_DIALOG_TITLE),
                    content = getBundledString(KEY_WEB_VIEW_DIALOG_CONTENT)
                ) as VM
        }).get(WebViewDialogPresenter::class.java)
    }

    override val layoutRes: Int = R.layout.dialog_webview

    /**
     * Resolved on first use from dialogView, so neither view may be touched before the dialog view
     * exists.
     */
    private val webView: WebView by lazy { dialogView.findViewById<WebView>(R.id.webviewDialogWebview)!! }
    private val progressBar: ProgressBar by lazy { dialogView.findViewById<ProgressBar>(R.id.webViewDialog_progressBar)!! }

    /**
     * Setting an anchor scrolls at once only if a page has already finished loading; otherwise the
     * isPageLoaded observer scrolls later.
     */
    var currentAnchor: String by observable(DEFAULT_ANCHOR) { _, _, _ ->
        if (isPageLoaded) {
            scrollToAnchor()
        }
    }

    /**
     * The observer runs on every finished page, not only the first, so the current anchor is
     * reapplied after each load.
     */
    private var isPageLoaded: Boolean by observable(false) { _, _, _ ->
        if (currentAnchor.isNotEmpty()) {
            scrollToAnchor()
        }
    }

    private fun scrollToAnchor() {
        // Assigning location.hash inside the page makes it jump to the matching element, so anchor
        // "faq" scrolls to the element with id faq.
        webView.evaluateJavascript("window.location.hash='$currentAnchor'", null)
    }

    override fun onBeforeApplyDatabinding(view: View) {
        webView.settings.javaScriptEnabled = true
        // Links are opened outside the dialog instead of inside the web view
        webView.webViewClient = object : WebViewClient() {
            // Returning true keeps the web view from loading the URL itself, whether or not an app
            // was found.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link; the web view stays where it is.
                }
                return true
            }

            // The request-based overload forwards to the string one, so both paths behave the
            // same.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                shouldOverrideUrlLoading(view, request.url.toString())

            override fun onPageFinished(view: WebView, url: String?) {
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
                isPageLoaded = true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
                // The web view stays invisible while a page loads and is shown in onPageFinished,
                // so half-rendered pages are not seen.
                webView.visibility = View.INVISIBLE
            }
        }
    }
}
