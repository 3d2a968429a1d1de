/*
 * Lets layouts bind "content" on a WebView: null does nothing, a full web URL is loaded as a page,
 * and any other text is rendered as HTML.
 */
package de.quarevio.aidu.customdialogs.webviewdialog

import android.util.Patterns
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import de.quarevio.core.databinding.showHtmlInWebView

@BindingAdapter("content")
internal fun WebView.loadContent(content: String?) {
    content ?: return
    if (Patterns.WEB_URL.matcher(content).matches()) {
        loadUrl(content)
    } else {
        showHtmlInWebView(content)
    }
}
