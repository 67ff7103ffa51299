/*
 * Loads a whole asset file into a String for the local data sources to parse.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the JSON files that the local data sources answer from, out of the assets.
 */
public class JsonFileParser {

    private JsonFileParser() { }

    /**
     * @return the file's text (UTF-8), or null when it cannot be read
     */
    public static String readJsonFromFile(Context context, String fileName) {
        // Declared outside the try so that finally can close it even when reading fails midway.
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 at the end of the stream, and each pass copies only the bytes
            // actually read.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Decoded only once all bytes are in, so a multi-byte character split across two
            // buffer reads stays intact.
            return outputStream.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Null when open itself failed, so there is nothing to close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
