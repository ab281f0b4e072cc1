/*
 * Reads a whole asset file as UTF-8 text and returns it as one string. Lines are joined without
 * their line breaks, so a file with the lines "{" and "}" yields "{}".
 */
package com.solbevex.YunFu.activity.picketview;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a text file from assets.
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(fileName), "UTF-8"));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                // Closing in finally releases the stream even when a read fails midway.
                bf.close();
            }
        } catch (IOException e) {
            // On an I/O failure, the text read so far is returned; this is an empty string if the
            // file could not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
