/*
 * Dialog fragment that shows a card entry form in a WebView. setupViews loads a mediator page that
 * carries the given iframe URL, and the submit button runs the page's submit() script. Status
 * events that IFrameWebClient posts on the default EventBus either re-enable the button or close
 * the dialog. The fragment receives those events only between onStart and onStop, while it is
 * registered with the bus.
 */
package de.jalnora.aidu.payment.creditcarddialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.support.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import de.jalnora.aidu.R;
import de.jalnora.aidu.payment.creditcarddialog.events.IFramePageLoadFinishedEvent;
import de.jalnora.aidu.payment.creditcarddialog.events.IFrameStatusEvent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This is used to bring a webView into the booking use case. The web view loads a page which brings an iframe with
 * a url from the fragment arguments.
 */
@EFragment(R.layout.credit_card_input_fragment)
public class CreditCardInputDialog extends DialogFragment {

  public static final String FRAGMENT_TAG = "_credit_card_iframe_fragment";
  /**
   * Passing a javascript: URL to loadUrl runs this script in the loaded page instead of navigating
   * away from it.
   */
  private static final String JS_SUBMIT_FORM = "javascript:submit()";
  private static final String PARAMETER_IFRAME = "iframe";

  @ViewById(R.id.wv_credit_card_input)
  WebView wvCreditCardInput;

  @ViewById(R.id.btn_submit)
  Button btnSubmit;

  @ViewById(R.id.pb_loading)
  ProgressBar pbLoading;

  @FragmentArg
  String iFrameUrl;

  private final EventBus eventBus = EventBus.getDefault();

  @Click(R.id.btn_submit)
  protected void onSubmit() {
    wvCreditCardInput.loadUrl(JS_SUBMIT_FORM);
    // The button stays disabled until the page reports invalid data, which re-enables it, or a
    // completed submission, which dismisses the dialog, so a second tap cannot submit again in the
    // meantime.
    btnSubmit.setEnabled(false);
  }

  @SuppressWarnings("unused")
  @AfterViews
  protected void setupViews() {
    // Retaining the instance keeps the fragment and its fields across configuration changes.
    setRetainInstance(true);

    configureWebView();

    // Without an iframe URL there is nothing to load, so the dialog closes at once; the WebView is
    // already configured by then.
    if (TextUtils.isEmpty(iFrameUrl)) {
      dismiss();
      return;
    }

    final String iframeUrlParam = getMediatorUrl(iFrameUrl);
    wvCreditCardInput.loadUrl(iframeUrlParam);
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void configureWebView() {
    final WebSettings settings = wvCreditCardInput.getSettings();

    settings.setBuiltInZoomControls(false);
    settings.setDisplayZoomControls(false);
    // JavaScript must be on for the injected submit() call to run.
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);

    wvCreditCardInput.setWebChromeClient(new WebChromeClient());
    // IFrameWebClient turns URL loads in the page into IFrameStatusEvents and each finished load
    // into an IFramePageLoadFinishedEvent.
    wvCreditCardInput.setWebViewClient(new IFrameWebClient());
  }

  @Override
  public void onStart() {
    super.onStart();
    eventBus.register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    eventBus.unregister(this);
  }

  @Override
  public void onDestroyView() {
    final Dialog dialog = getDialog();
    // With a retained instance, the dialog is torn down on a configuration change; clearing its
    // dismiss message keeps that teardown from dismissing the fragment.
    if ((dialog != null) && getRetainInstance()) {
      dialog.setDismissMessage(null);
    }

    super.onDestroyView();
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onIFrameStatusEvent(@NonNull final IFrameStatusEvent iFrameStatusEvent) {
    final String event = iFrameStatusEvent.getEvent();
    // Any event other than these two is ignored.
    if ("up-iframe-form-invalid-data".equals(event)) {
      btnSubmit.setEnabled(true);
    } else if ("up-iframe-submitted".equals(event)) {
      dismiss();
    }
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onIFrameLoadFinishedEvent(@NonNull final IFramePageLoadFinishedEvent ignoredEvent) {
    // Hides the loading indicator once any page load in the WebView finishes.
    pbLoading.setVisibility(View.GONE);
  }

  @NonNull
  private String getMediatorUrl(@NonNull final String iFrameUrl) {
    // The iframe URL travels Base64 encoded, then percent-encoded, in the iframe query parameter;
    // for example "abc" becomes "YWJj", without line breaks under Base64.NO_WRAP.
    final String iframeEncoded = Base64.encodeToString(iFrameUrl.getBytes(), Base64.NO_WRAP);
    return "https://apppmnt.payment.example?" + PARAMETER_IFRAME + '=' + Uri.encode(iframeEncoded);
  }

}
