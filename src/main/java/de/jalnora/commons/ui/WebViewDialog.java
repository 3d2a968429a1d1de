/*
 * Dialog fragment that shows HTML, plain text or a web link in a WebView, with a title, an accept
 * button and an optional negative button. The content setters keep one of htmlText, text or link
 * and forward it to webViewHandler once that exists. onCreateDialog inflates the layout, hands the
 * WebView to the handler and pushes the content again. onStart attaches the dismiss and
 * page-finished handlers and the URL handlers, and onStop clears the handler's dispatcher, so
 * events reach the dialog only while it is started. Button clicks go through its own
 * EventDispatcher to the registered accept and cancel handlers.
 */
package de.jalnora.commons.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.jalnora.commons.R;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.lifecycle.LifeDialogFragment;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;
import de.jalnora.commons.ui.webview.EmailUriHandler;
import de.jalnora.commons.ui.webview.PdfUrlHandler;
import de.jalnora.commons.ui.webview.UrlHandler;

/**
 * Dialog zur Darstellung eines WebViews
 */
public class WebViewDialog
    extends LifeDialogFragment
{

    /**
     * Event names on this dialog's own dispatcher, separate from the events of the WebViewHandler.
     */
    private static final String EVENT_ACCEPT = "EVENT_ACCEPT";
    private static final String EVENT_CANCEL = "EVENT_CANCEL";
    /**
     * Fade length in milliseconds for updateVisibility.
     */
    private static final int FADE_DURATION = 600;
    private EventDispatcher dispatcher;
    protected String acceptString;
    /**
     * String resource id for the negative button; 0 means no negative button is added.
     */
    protected int negativeButtonLabel;
    protected String title;
    protected String htmlText;
    protected String text;
    protected String link;
    // Views
    private WebView wvContent;
    private ProgressBar pbLoading;

    /**
     * Must be assigned before the dialog is created: onCreateDialog, onStart and onStop call it
     * directly, while the content setters skip it while it is null.
     */
    WebViewHandler webViewHandler;

    @LifeCycle
    PdfUrlHandler pdfUrlHandler;

    public WebViewDialog() {
        super();
        dispatcher = new EventDispatcher();
        // Empty defaults: an empty title hides the title view, and the accept button is still
        // added, with an empty label.
        acceptString = "";
        negativeButtonLabel = 0;
        title = "";
    }

    /**
     * Setzt den Titel des Dialogs
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * Setzt HTMLText
     *
     * @param html
     */
    public void setHtmlText(String html) {
        this.htmlText = html;
        this.text = null;
        this.link = null;
        // Each content setter clears the other two fields so only one source is loaded; when
        // webViewHandler does not exist yet, the value is kept and applied in onCreateDialog.
        initWebViewHandler();
    }

    /**
     * Setzt Text
     *
     * @param text
     */
    public void setText(String text) {
        this.htmlText = null;
        this.text = text;
        this.link = null;
        initWebViewHandler();
    }

    /**
     * Setzt Web Link
     *
     * @param link
     */
    public void setWebLink(String link) {
        this.htmlText = null;
        this.text = null;
        this.link = link;
        initWebViewHandler();
    }

    /**
     * Setzt den Text auf dem Ok-Button
     *
     * @param acceptString
     */
    public void setAcceptString(String acceptString) {
        this.acceptString = acceptString;
    }

    /**
     * Fuegt einen Handler f&uuml;r eine Aktion bei Klick auf den OK-Button im Dialog hinzu
     *
     * @param handler
     */
    public void addAcceptHandler(EventHandler handler) {
        dispatcher.addEventHandler(EVENT_ACCEPT, handler);
    }

    /**
     * Fuegt einen Handler f&uuml;r eine Aktion bei Klick auf den Abbrechen-Button im Dialog hinzu
     *
     * @param handler
     */
    public void addCancelHandler(EventHandler handler) {
        dispatcher.addEventHandler(EVENT_CANCEL, handler);
    }

    /**
     * Blendet den Negativ-Button ein. Der String befindet sich in einem Ressource-File
     *
     * @param negativeButtonLabel
     */
    public void showNegativeButton(int negativeButtonLabel) {
        this.negativeButtonLabel = negativeButtonLabel;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Handlers are added on every start and cleared on every stop, so they do not pile up
        // across restarts. pdfUrlHandler is asked before EmailUriHandler, since handleUrlLoading
        // stops at the first handler that accepts a link.
        webViewHandler.addDismissHandler(new DismissHandler());
        webViewHandler.addLoadPageFinishedHandler(new OnPageLoadFinishedHandler());
        setUrlHandlers(pdfUrlHandler, new EmailUriHandler());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears every handler on the WebViewHandler's dispatcher, including any added by
        // subclasses or other code.
        webViewHandler.removeAllHandlers();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.webview, null);
        pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
        wvContent = (WebView) view.findViewById(R.id.wv_content);
        webViewHandler.setWebView(wvContent);
        // Applies WebView state written by onSaveInstanceState; initWebViewHandler below then
        // pushes the current content field to the handler, which loads it again.
        wvContent.restoreState(bundle);

        initTitleView(view);
        initWebViewHandler();

        // The accept button is always added; what happens on a click depends on the accept
        // handlers, see onPositiveButtonClicked.
        builder.setPositiveButton(acceptString, new PositiveButtonListener());

        if (negativeButtonLabel != 0) {
            builder.setNegativeButton(negativeButtonLabel, new NegativeButtonListener());
        }

        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Back key presses go to WebView navigation rather than closing the dialog directly.
        dialog.setOnKeyListener(new BackButtonListener());
        onCreateFinished(wvContent, dialog);
        return dialog;
    }
    
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes the WebView history into the same bundle that onCreateDialog later passes to
        // restoreState.
        wvContent.saveState(bundle);
    }

    /**
     * Wird nach dem Erzeugen des Dialogs aufgerufen und kann von Unterklassen ueberschrieben werden.
     *
     * @param webView
     * @param dialog
     */
    protected void onCreateFinished(WebView webView, AlertDialog dialog) {
        // do nothing
    }
    
    /**
     * Replaces the handler's URL handlers with the given array; onStart calls this with the PDF
     * and e-mail handlers on every start.
     */
    protected void setUrlHandlers(UrlHandler... urlHandlers) {
        webViewHandler.setUrlHandlers(urlHandlers);
    }

    private void onPositiveButtonClicked(DialogInterface dialog) {
        // The dialog is dismissed here only when dispatchEvent returns 0; any other result skips
        // this dismiss call.
        if (dispatcher.dispatchEvent(EVENT_ACCEPT) == 0) {
            dialog.dismiss();
        }
    }

    private void onNegativeButtonClicked(DialogInterface dialog) {
        // Cancel dismisses whatever the handlers return.
        dispatcher.dispatchEvent(EVENT_CANCEL);
        dialog.dismiss();
    }

    private void initTitleView(View view) {
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        // A null title and an empty title both hide the title view.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
    }
    
    private void initWebViewHandler() {
        if (webViewHandler == null) {
            return;
        }
        // If several fields are set, HTML wins, then the link, then the text; when all are empty,
        // nothing is passed on.
        if (!TextUtils.isEmpty(htmlText)) {
            webViewHandler.setHtmlText(htmlText);
        } else if (!TextUtils.isEmpty(link)) {
            webViewHandler.setUrl(link);
        } else if (!TextUtils.isEmpty(text)) {
            webViewHandler.setText(text);
        }
    }

    private void showWebView(boolean show) {
        updateVisibility(wvContent, true);
        updateVisibility(pbLoading, false);
    }

    /**
     * Skips the fade when the view already has the target alpha, so repeated page-finished events
     * do not restart it; otherwise any running animation is cleared and a 600 ms fade to 1 or 0
     * starts.
     */
    private void updateVisibility(View view, boolean shouldBeShown) {
        float currentAlpha = view.getAlpha();
        if ((shouldBeShown && currentAlpha == 1f) || (!shouldBeShown && currentAlpha == 0f)) {
            return;
        }
        view.clearAnimation();
        view.animate().alpha(shouldBeShown ? 1f : 0f).setDuration(FADE_DURATION).start();
    }

    private class PositiveButtonListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            onPositiveButtonClicked(dialog);
        }
    }

    private class NegativeButtonListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            onNegativeButtonClicked(dialog);
        }
    }

    private class BackButtonListener implements DialogInterface.OnKeyListener {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Reacts to the key release only, so one press is handled once; returning the
            // handler's result, true, marks the key as consumed.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                return webViewHandler.goBack();
            }
            return false;
        }
    }

    private class DismissHandler
        implements EventHandler
    {

        @Override
        public void handleEvent(Object data) {
            // Fired by WebViewHandler.goBack when back is pressed on the root page or with no
            // history.
            dismiss();
        }
    }
    private class OnPageLoadFinishedHandler
        implements EventHandler
    {

        @Override
        public void handleEvent(Object data) {
            // Each finished page load fades the WebView in and the progress bar out.
            showWebView(true);
        }
    }
}
