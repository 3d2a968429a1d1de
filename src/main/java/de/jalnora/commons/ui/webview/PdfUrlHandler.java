/*
 * Downloads PDF links to a file and offers to open it, driven by EventBus events that arrive while
 * the handler is resumed. A matching link is stored and the activity is asked for write-storage
 * permission. The PermissionEvent answer then either shows the loader dialog and starts the
 * download or, if refused, opens the link in an outside app. Finish and failure events update or
 * dismiss the dialog, its show-file click opens the file through a FileProvider URI, and its
 * cancel click stops a pending or running download. activity must be set and afterInject called
 * before any URL is handled.
 */
package de.jalnora.commons.ui.webview;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import de.jalnora.commons.R;
import de.jalnora.commons.android.Intents;
import de.jalnora.commons.concurrent.AsyncFileDownloader;
import de.jalnora.commons.concurrent.AsyncFileDownloader_;
import de.jalnora.commons.lifecycle.LifeCycleDelegate;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.BaseFragmentActivity;
import de.jalnora.commons.ui.FileLoaderDialog;
import de.jalnora.commons.ui.FileLoaderDialog_;
import de.jalnora.commons.ui.events.CancelClickedEvent;
import de.jalnora.commons.ui.events.DownloadFailedEvent;
import de.jalnora.commons.ui.events.DownloadFinishedEvent;
import de.jalnora.commons.ui.events.PermissionEvent;
import de.jalnora.commons.ui.events.ShowFileClickedEvent;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PdfUrlHandler extends LifeCycleDelegate implements UrlHandler {
    
    protected BaseFragmentActivity activity;
    
    /**
     * Replaced by a new instance on each download start, so cancel events act on the latest
     * download only.
     */
    AsyncFileDownloader fileDownloader;
    
    public static final String PDF_EXTENSION = "pdf";
    
    private EventBus eventBus = EventBus.getDefault();
    
    private FileLoaderDialog fileLoaderDialog;
    
    /**
     * URL waiting for the permission answer; set by requestPermission and cleared once a
     * PermissionEvent acts on it.
     */
    private String url;
    
    private URL downloadUrl;
    
    private String fileName;
    
    /**
     * Paired with EventBus.isRegistered so that register and unregister run at most once per
     * resume/pause cycle.
     */
    private boolean isRegistered = false;
    
    private static final String LOADER_DIALOG = "LOADER_DIALOG";
    
    @Override
    public void onResume() {
        // Registering only while resumed means events posted while paused are not delivered to
        // this handler.
        if (!eventBus.isRegistered(this) && !isRegistered) {
            eventBus.register(this);
            isRegistered = true;
        }
    }
    
    @Override
    public void onPause() {
        if (eventBus.isRegistered(this) && isRegistered) {
            eventBus.unregister(this);
            isRegistered = false;
        }
    }
    
    @Override
    public void afterInject() {
        initPdfDialog();
    }
    
    @Override
    public boolean handleUrl(WebView view, String url) {
        // Case-insensitive suffix check on the whole URL: ".../a.PDF" matches, but ".../a.pdf?x=1"
        // does not.
        if (url.toLowerCase().endsWith(PDF_EXTENSION)) {
            requestPermission(url);
            return true;
        }
        return false;
    }
    
    /**
     * Entry point for callers without a WebView; it skips the extension check and always goes
     * through the permission request.
     */
    public void handleUrl(String url) {
        requestPermission(url);
    }
    
    @Subscribe
    public void onEvent(final PermissionEvent event) {
        // Only storage-permission events count, and only while a URL is pending; granted downloads
        // with a name derived from the URL, refused hands the URL to an outside app.
        if (event.getPermission().equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && url != null) {
            if (event.isGranted()) {
                handleUrl(url, null);
            } else {
                launchBrowser(url);
            }
            // Clearing the pending URL turns a repeated permission event into a no-op.
            url = null;
        }
    }
    
    @Subscribe
    public void onEvent(DownloadFinishedEvent downloadFinishedEvent) {
        // The dialog keeps the file URI for the later show-file click, and makePdfVisible reads it
        // back, so setFileUri has to come first.
        fileLoaderDialog.setFileUri(Uri.fromFile(downloadFinishedEvent.getFile()));
        makePdfVisible();
        fileLoaderDialog.updateViews(true);
    }
    
    @Subscribe
    public void onEvent(DownloadFailedEvent downloadFailedEvent) {
        showError();
        if (fileLoaderDialog != null) {
            fileLoaderDialog.dismiss();
        }
    }
    
    @Subscribe
    public void onEvent(ShowFileClickedEvent showFileClickedEvent) {
        // A null URI means no finished download has set a file on the dialog.
        Uri fileUri = fileLoaderDialog.getFileUri();
        if (fileUri == null) {
            showError();
            fileLoaderDialog.dismiss();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Another app may not open a file URI; it reads the file through this app's
            // FileProvider, with a read grant for this intent.
            intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    new File(fileUri.getPath())), "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Intents.isIntentAvailable(activity, intent)) {
                activity.startActivity(intent);
            } else {
                activity.showError(R.string.no_app_to_handle_file);
            }
        }
    }
    
    @Subscribe
    public void onEvent(CancelClickedEvent cancelClickedEvent) {
        // Only a pending or running task is cancelled; cancel(true) also allows interrupting its
        // thread.
        if (fileDownloader != null &&
                (fileDownloader.getStatus().equals(AsyncTask.Status.PENDING)
                        || fileDownloader.getStatus().equals(AsyncTask.Status.RUNNING))) {
            fileDownloader.cancel(true);
        }
    }
    
    /**
     * Parsing comes first, so a malformed URL shows the general error without opening the dialog
     * or starting a download. An empty fileName falls back to the base name that
     * Strings.getFileBaseName derives from the URL.
     */
    private boolean handleUrl(String url, String fileName) {
        try {
            downloadUrl = new URL(url);
            this.fileName = TextUtils.isEmpty(fileName) ? Strings.getFileBaseName(downloadUrl) : fileName;
            // showPdfDialog puts fileName on the dialog before initPdfLoader starts the download
            // under the same name.
            showPdfDialog();
            initPdfLoader();
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            showError();
            return false;
        }
    }
    
    /**
     * A second call before the answer arrives replaces the pending URL, so only the latest one is
     * acted on.
     */
    private void requestPermission(String url) {
        this.url = url;
        activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    
    /**
     * Shows the loader dialog, or re-shows it if it is already added.
     */
    protected void showPdfDialog() {
        fileLoaderDialog.setFileName(fileName);
        // Shows through the fragment manager only when neither this instance nor another fragment
        // tagged LOADER_DIALOG is attached; otherwise the existing dialog window is shown again,
        // so no second fragment with that tag is added.
        if (!fileLoaderDialog.isAdded() &&
                activity.getSupportFragmentManager().findFragmentByTag(LOADER_DIALOG) == null) {
            fileLoaderDialog.show(activity.getSupportFragmentManager(), LOADER_DIALOG);
        } else {
            fileLoaderDialog.getDialog().show();
        }
    }
    
    /**
     * Prefers a dialog the fragment manager still holds under LOADER_DIALOG before building a new
     * one, so a recreated activity reuses it instead of stacking another.
     */
    private void initPdfDialog() {
        // if fragment on some reason is being recreated
        if (fileLoaderDialog == null) {
            fileLoaderDialog =
                    (FileLoaderDialog) activity.getSupportFragmentManager().findFragmentByTag(LOADER_DIALOG);
        }
        if (fileLoaderDialog == null) {
            fileLoaderDialog = FileLoaderDialog_.builder().build();
        }
    }
    
    private void initPdfLoader() {
        // A fresh downloader is obtained for every download and executed once with downloadUrl.
        fileDownloader = AsyncFileDownloader_.getInstance_(activity);
        fileDownloader.setFileName(fileName);
        fileDownloader.setFileExtension(PDF_EXTENSION);
        fileDownloader.setMimeType("application/pdf");
        fileDownloader.execute(downloadUrl);
        // Fills the dialog field only if it is still null; when it is already set this does
        // nothing.
        initPdfDialog();
    }
    
    private void showError() {
        activity.showError(R.string.general_error);
    }
    
    /**
     * Asks the media scanner to index the downloaded file; nothing is sent while no URI has been
     * set.
     */
    private void makePdfVisible() {
        Uri fileUri = fileLoaderDialog.getFileUri();
        if (fileUri != null) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(fileUri);
            activity.sendBroadcast(intent);
        }
    }
    
    /**
     * Fallback for a refused storage permission; the raw URL goes to whatever app handles
     * ACTION_VIEW.
     */
    private void launchBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
    
    /**
     * PDF links handled here never load in the WebView.
     */
    @Override
    public boolean opensPageInWebView() {
        return false;
    }
}
