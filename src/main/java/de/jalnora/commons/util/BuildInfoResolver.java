package de.jalnora.commons.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads information about the build that made the app.
 */
public class BuildInfoResolver {

    /**
     * The asset the build writes the source revision into.
     */
    private static final String REVISION_ASSET = "revision.txt";

    /**
     * @return the source revision hash of this build, the first line of the asset revision.txt
     * @throws IOException if the asset is missing or can't be read
     */
    public static String resolveRevisionHash(Context context) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(REVISION_ASSET)));
        try {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } finally {
            reader.close();
        }
    }
}
