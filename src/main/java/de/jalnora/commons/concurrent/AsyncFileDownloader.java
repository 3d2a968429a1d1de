package de.jalnora.commons.concurrent;

import android.app.DownloadManager;
import android.os.AsyncTask;
import android.os.Environment;

import de.jalnora.commons.ui.events.DownloadFailedEvent;
import de.jalnora.commons.ui.events.DownloadFinishedEvent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.SystemService;
import org.greenrobot.eventbus.EventBus;

/**
 * Task to download one file from an URL and store it into a certain directory.
 * 
 * 
 */
@EBean
public class AsyncFileDownloader extends AsyncTask<URL, Void, File> {

    @SystemService
    protected DownloadManager downloadManager;

    private String downloadPath;
    private String fileName;
    private String fileExtension;
    private String mimeType;

    private EventBus eventBus = EventBus.getDefault();

    private boolean downloadFailed;

    /**
     * Initialize the object.
     */
    public AsyncFileDownloader() {
        // Defaults to the public Downloads directory; setDownloadDirectory overrides it.
        downloadPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getPath();
    }

    /**
     * Set the file extension of the downloaded file.
     * 
     * @param fileExtension
     *            a leading "." is added if it contains none
     */
    public void setFileExtension(String fileExtension) {
        // Any dot, not only a leading one, keeps the value: "tar.gz" stays as is, "pdf" becomes
        // ".pdf". A null extension throws NullPointerException.
        if (fileExtension.contains(".")) {
            this.fileExtension = fileExtension;
        } else {
            this.fileExtension = "." + fileExtension;
        }
    }

    /**
     * Set the file name of the downloaded file.
     * 
     * @param fileName
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Set the directory where the file is stored after downloading.
     * 
     * @param downloadPath
     */
    public void setDownloadDirectory(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    /**
     * Set the mime type of the downloaded file.
     * 
     * @param mimeType Valid mime type as one String e.g. application/pdf
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    protected File doInBackground(URL... params) throws IllegalArgumentException {
        // Only the first URL is downloaded and further params are ignored; an empty params array
        // throws ArrayIndexOutOfBoundsException.
        URL url = params[0];
        // mimeType and downloadPath aren't checked here; fileName and extension are needed to
        // build the target name.
        if (url != null && fileName != null && fileExtension != null) {
            File fileIdentifier = getFileIdentifier();
            // loadFile posts DownloadFailedEvent on failure but doesn't throw; null is then
            // returned so onPostExecute skips registering the file.
            loadFile(url, fileIdentifier);
            return downloadFailed ? null : fileIdentifier;
        } else {
            throw new IllegalArgumentException(
                    "Specify all Data before running! fileName, file extension and url");
        }
    }

    @Override
    protected void onPostExecute(File downloadedFile) {
        super.onPostExecute(downloadedFile);
        if (downloadedFile == null) {
            return;
        }
        // Registers the file with the system DownloadManager as completed, with fileName as title
        // and description; the last argument shows a notification.
        downloadManager.addCompletedDownload(fileName, fileName, false, mimeType,
                downloadedFile.getAbsolutePath(), downloadedFile.length(), true);
        eventBus.post(new DownloadFinishedEvent(downloadedFile));
    }

    /**
     * Get the location where the file will be stored.
     * 
     * @return the location where the file will be stored, always a valid path
     */
    private File getFileIdentifier() {
        // e.g. fileName "report" and extension ".pdf" give downloadPath/report.pdf.
        return new File(downloadPath, fileName + fileExtension);
    }

    private void loadFile(URL url, File file) {
        HttpURLConnection urlConnection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            urlConnection = (HttpURLConnection) url
                    .openConnection();

            
            // Only 200 counts as success; redirects and other 2xx codes post DownloadFailedEvent.
            if (urlConnection.getResponseCode() != 200) {
                downloadFailed = true;
                eventBus.post(new DownloadFailedEvent());
            } else {
                in = new BufferedInputStream(
                        urlConnection.getInputStream());
                out = new FileOutputStream(file);
                // Copies in 1 KB chunks until read returns -1; the last chunk may be shorter,
                // hence writing only lengthRead bytes.
                byte[] buffer = new byte[1024];
                int lengthRead = 0;

                while ((lengthRead = in.read(buffer)) != -1) {
                    out.write(buffer, 0, lengthRead);
                }

                out.flush();
                out.close();
                in.close();
                urlConnection.disconnect();
            }
        } catch (IOException e) {
            // Any IOException from connecting, reading or writing ends here and posts
            // DownloadFailedEvent.
            e.printStackTrace();

            downloadFailed = true;
            eventBus.post(new DownloadFailedEvent());
        } finally {
            closeQuietly(out);
            closeQuietly(in);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    private void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
