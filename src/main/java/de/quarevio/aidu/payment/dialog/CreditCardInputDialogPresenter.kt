package de.quarevio.aidu.payment.dialog

import android.content.DialogInterface
import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog.Companion.KEY_CC_DATA_CHALLENGE_INVALID
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog.Companion.KEY_CC_DATA_CHALLENGE_VALID
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog.Companion.KEY_CC_DATA_INVALID
import de.quarevio.aidu.payment.dialog.CreditCardInputDialog.Companion.KEY_CC_DATA_VALID
import de.quarevio.core.presentation.DialogPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Drives the payment provider's credit card page shown in the dialog's WebView. The page reports
 * its state either through the JavaScript interface "android" (postMessage) or as a navigation
 * whose first query parameter name is the status, e.g. "...?up-iframe-last-post-valid".
 * A required challenge (3-D Secure) switches the WebView to scaUrl and starts the countdown.
 */
class CreditCardInputDialogPresenter(
    iFrameUrl: String,
    private val scaUrl: String
) : DialogPresenter(hideButtonsMode = true) {

    override val onConfirm: (DialogInterface) -> Unit = {}
    override val onCancel: (DialogInterface) -> Unit = {}

    /** The page the WebView shows: the input form first, the challenge page after ChallengeRequired. */
    var currentUrl: String = iFrameUrl
        private set

    val loading = ObservableInt(VISIBLE)
    val submitButtonVisibility = ObservableInt(GONE)
    val challengeViewVisibility = ObservableInt(GONE)
    val submitButtonAccessibility = ObservableBoolean(true)

    /** Remaining challenge time as "m:ss". */
    val timerLiveData = MutableLiveData<String>()
    /** Results reported from the JavaScript bridge thread. */
    val validationResultLiveData = MutableLiveData<Int>()

    /** False once a result was delivered, so dismissing then is not tracked as a closed layer. */
    var shouldTrackDismissEvent = true

    var onDetailsValidationResultAction: (Int) -> Unit = {}
    var onDetailsSubmittedAction: () -> Unit = {}
    var onReloadIFrameAction: () -> Unit = {}

    val onSubmitButtonClick: () -> Unit = {
        // Disabled until the page answers, so the form cannot be sent twice.
        submitButtonAccessibility.set(false)
        onDetailsSubmittedAction()
    }

    private var isChallengeActive = false

    private val iFrameWebClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Only the first parameter name, not its value, is the status.
            Uri.parse(url).queryParameterNames.firstOrNull()?.let { status ->
                onResult(status.toResult()) { onDetailsValidationResultAction(it) }
            }
            // The page itself never navigates the WebView away.
            return true
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            loading.set(GONE)
            // The challenge page brings its own controls.
            submitButtonVisibility.set(if (isChallengeActive) GONE else VISIBLE)
        }
    }

    fun getIFrameWebClient(): WebViewClient = iFrameWebClient

    /** Called by the page's script as android.postMessage(status). */
    @JavascriptInterface
    fun postMessage(message: String) {
        // The bridge calls in on a background thread.
        onResult(message.toResult()) { validationResultLiveData.postValue(it) }
    }

    private fun onResult(result: Result, deliver: (Int) -> Unit) {
        when (result) {
            Result.Valid -> deliver(KEY_CC_DATA_VALID)
            Result.Invalid -> deliver(KEY_CC_DATA_INVALID)
            Result.ScaValid -> deliver(KEY_CC_DATA_CHALLENGE_VALID)
            Result.ScaInvalid -> deliver(KEY_CC_DATA_CHALLENGE_INVALID)
            // The user may correct the input and submit again.
            Result.InputNotInvalid -> submitButtonAccessibility.set(true)
            Result.ChallengeRequired -> startChallenge()
            Result.NothingToDo -> Unit
        }
    }

    private fun startChallenge() {
        if (isChallengeActive) return
        isChallengeActive = true
        currentUrl = scaUrl
        challengeViewVisibility.set(VISIBLE)
        startTimer()
        onReloadIFrameAction()
    }

    private fun startTimer() {
        Observable.intervalRange(0, CHALLENGE_SECONDS + 1, 0, 1, TimeUnit.SECONDS)
            .map { CHALLENGE_SECONDS - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { secondsLeft ->
                timerLiveData.value = "%d:%02d".format(secondsLeft / 60, secondsLeft % 60)
                // Time is up without an answer from the challenge page.
                if (secondsLeft == 0L) {
                    onDetailsValidationResultAction(KEY_CC_DATA_CHALLENGE_INVALID)
                }
            }
            .attach()
    }

    companion object {
        private const val CHALLENGE_SECONDS = 5 * 60L
    }
}
