package de.jalnora.aidu.payment;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Bean that provides functionality to write a pdf file to extern storage
 */
@EBean
public class PdfToCacheWriter {

    /**
     * Used as the temp file prefix; File.createTempFile throws IllegalArgumentException if it is
     * shorter than three characters.
     */
    private final String FILE_NAME = "AIDU_MANDAT";
    private final String PDF_FILE_FORMAT = ".pdf";

    @RootContext
    Context context;

    /**
     * Writes a byte array corresponding to a pdf file to extern storage
     *
     * @param pdf the byte array corresponding to a pdf file
     * @return the file in the extern storage, null if a problem occured (e.g. IOException, no permission...)
     */
    @Nullable
    public File writePdfToCache(final byte[] pdf) {
        File tempFile = null;
        try {
            tempFile = getTempFile();
            final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            try {
                fileOutputStream.write(pdf);
            } finally {
                fileOutputStream.close();
            }
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
            tempFile = null;
        }
        return tempFile;
    }

    /**
     * The temporal representation of a file in the extern storage in the public download folder.
     *
     * @return the file
     * @throws IOException if the file cannot be created (e.g. no write permissions, or no extern storage available)
     */
    public File getTempFile() throws IOException {
        // createTempFile inserts a generated number between prefix and suffix, so each call
        // creates a new, distinct file in the public downloads folder instead of overwriting an
        // earlier one.
        final File tempFile = File.createTempFile(FILE_NAME, PDF_FILE_FORMAT, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        return tempFile;
    }

}
