/*
 * Builds AsyncFileDownloader objects bound to an Android Context. The downloadManager field is
 * filled from that context's system service, which lets onPostExecute register finished files with
 * it.
 */
package de.jalnora.commons.concurrent;

import android.app.DownloadManager;
import android.content.Context;

public final class AsyncFileDownloader_ extends AsyncFileDownloader {
    private Context context_;
    private Object rootFragment_;

    private AsyncFileDownloader_(Context context) {
        context_ = context;
        init_();
    }

    private AsyncFileDownloader_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Unlike a singleton, each call returns a new downloader, which fits an AsyncTask because each
     * one can be executed only once.
     */
    public static AsyncFileDownloader_ getInstance_(Context context) {
        return new AsyncFileDownloader_(context);
    }

    public static AsyncFileDownloader_ getInstance_(Context context, Object rootFragment) {
        return new AsyncFileDownloader_(context, rootFragment);
    }

    private void init_() {
        // "download" is the name Context.DOWNLOAD_SERVICE holds. rebind repeats this lookup so
        // downloadManager follows the new context.
        downloadManager = ((DownloadManager) context_.getSystemService("download"));
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
