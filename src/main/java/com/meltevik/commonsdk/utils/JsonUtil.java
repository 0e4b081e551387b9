/*
 * Reads a file from the app's assets into one string and throws IOException if the file cannot be
 * opened or read.
 */
package com.meltevik.commonsdk.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonUtil {
    public static String getJson(String name, Context context) throws IOException {
        StringBuilder str = new StringBuilder();
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            AssetManager manager = context.getAssets();
            // No charset is given, so the platform default charset decodes the bytes.
            inputReader = new InputStreamReader(manager.open(name));
            bufReader = new BufferedReader(inputReader);
            String line;
            // readLine strips line terminators and nothing adds them back, so the lines are joined
            // with no newlines between them.
            while ((line = bufReader.readLine()) != null) {
                str.append(line);
            }
            return str.toString();
        } finally {
            if (inputReader != null) {
                inputReader.close();
            }
            if (bufReader != null) {
                bufReader.close();
            }
        }
    }
}
