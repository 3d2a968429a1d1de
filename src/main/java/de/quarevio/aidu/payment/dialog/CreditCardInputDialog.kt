/*
 * Shows a card-entry web page inside a dialog and returns the outcome to the fragment that
 * launched it. The presenter is built from the bundled iframe and SCA URLs. The WebView loads the
 * presenter's current URL with JavaScript on and the presenter exposed to the page. The presenter
 * reports back through callback properties and LiveData: a validation result closes the dialog
 * through finishWithResult, a submit runs the page's submit script, and a reload loads the current
 * URL again. The failure tracking event fires on dismiss only when no result was sent first.
 */
package de.quarevio.aidu.payment.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.core.base.PresenterDialogFragment
import de.quarevio.core.extensions.getBundledString
import de.quarevio.tracking.tagmanager.TagManagerTrackingEvents

class CreditCardInputDialog : PresenterDialogFragment<CreditCardInputDialogPresenter>() {

    companion object {
        const val TAG = "credit_card_input_dialog"
        const val KEY_SCA_URL = "key_credit_card_input_dialog_sca_url"
        const val KEY_IFRAME_URL = "key_credit_card_input_dialog_iframe_url"
        const val KEY_CC_SECTION_TAG = "key_credit_card_input_dialog_section_tag"

        /**
         * Result codes sent under KEY_CC_VALIDATION_RESULT; finishWithResult passes on whatever
         * Int the presenter reports.
         */
        const val KEY_CC_VALIDATION_RESULT = "key_credit_card_challenge_result"
        const val KEY_CC_DATA_VALID = 0
        const val KEY_CC_DATA_INVALID = 1
        const val KEY_CC_DATA_CHALLENGE_INVALID = 2
        const val KEY_CC_DATA_CHALLENGE_VALID = 3

        /**
         * Loaded into the WebView like a URL, so that it calls submitForm on the loaded page.
         */
        private const val JS_SUBMIT_FORM = "javascript:submitForm()"
    }

    override val layoutRes: Int = R.layout.dialog_credit_card_input

    override val presenterProvider: () -> CreditCardInputDialogPresenter = {
        ViewModelProvider(this@CreditCardInputDialog, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                val iFrameUrl = getBundledString(KEY_IFRAME_URL)
                // An empty iframe URL dismisses the dialog, but the presenter is still created and
                // returned so the factory can return a value.
                if (iFrameUrl.isEmpty()) {
                    this@CreditCardInputDialog.dismiss()
                }
                return CreditCardInputDialogPresenter(iFrameUrl, getBundledString(KEY_SCA_URL)) as T
            }
        })
                .get(CreditCardInputDialogPresenter::class.java)
    }

    /**
     * These views are looked up on first access, so they must not be read before dialogView
     * exists; the !! throws if an id is missing from the layout.
     */
    private val webView: WebView by lazy { dialogView.findViewById<WebView>(R.id.creditCardInputDialog_webView)!! }
    private val tvTimer: TextView by lazy { dialogView.findViewById<TextView>(R.id.creditCardInputDialog_timer)!! }
    private val ivClose: ImageView by lazy { dialogView.findViewById<ImageView>(R.id.creditCardInputDialog_close)!! }

    override fun onBeforeApplyDatabinding(view: View) {
        // The timer text is rebuilt from each emitted value.
        presenter.timerLiveData.observe(this@CreditCardInputDialog, Observer {
            tvTimer.text = getString(R.string.iframe_challenge_description, it)
        })
        webView.run {
            settings.run {
                javaScriptEnabled = true
                builtInZoomControls = false
                setDisplayZoomControls(false)
            }
            webViewClient = presenter.getIFrameWebClient()
            // The presenter receives the iframe's callbacks under the name "android"
            addJavascriptInterface(presenter, "android")
            loadUrl(presenter.currentUrl)
        }

        // Results from this callback and from validationResultLiveData both end in
        // finishWithResult.
        presenter.onDetailsValidationResultAction = { validationResult ->
            finishWithResult(validationResult)
        }

        presenter.onDetailsSubmittedAction = {
            webView.loadUrl(JS_SUBMIT_FORM)
        }

        presenter.onReloadIFrameAction = {
            with(webView) {
                // post queues the reload on the WebView's UI thread, so this action can be invoked
                // from any thread; the loading view is shown and the submit button hidden before
                // the page reloads.
                post {
                    with(presenter) {
                        loading.set(View.VISIBLE)
                        submitButtonVisibility.set(View.GONE)
                        loadUrl(currentUrl)
                    }
                }
            }
        }

        presenter.validationResultLiveData.observe(this, Observer { validationResult ->
            finishWithResult(validationResult)
        })

        ivClose.setOnClickListener { dismiss() }
    }

    private fun finishWithResult(result: Int) {
        // Cleared before dismiss so that onDismiss skips the failure event. If there is no target
        // fragment, the result is dropped but the dialog still closes.
        presenter.shouldTrackDismissEvent = false
        targetFragment?.let {
            val data = Intent().apply {
                putExtra(KEY_CC_VALIDATION_RESULT, result)
                // The section tag is echoed back so the receiver can tell which section opened the
                // dialog.
                putExtra(KEY_CC_SECTION_TAG, getBundledString(KEY_CC_SECTION_TAG))
            }
            it.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
        }
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Still true when the dialog closes without a result, for example through the close icon.
        if (presenter.shouldTrackDismissEvent) {
            TagManagerTrackingEvents.trackPsd2Event("creditcard_auth_fail_layer_closed").track()
        }
        super.onDismiss(dialog)
    }
}
