/*
 * Saves the body of an HTTP GET or POST to a file through one shared OkHttpClient, streaming it in
 * 2 KB chunks. It reports percent progress, success or failure to an OnDownloadListener. get()
 * hands out the single instance, and getSaveFileFromUrl can pick the target file before download
 * or postDownLoad is called. Both request methods build a Request and pass it to enqueue, which
 * runs the call asynchronously.
 */
package com.meltevik.commonsdk.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file by GET or POST into a given file. The listener is called on OkHttp's thread.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public interface OnDownloadListener {
        void onDownloadSuccess();

        /** Percent done, 0-100. */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Creates the one instance lazily. It is synchronized so that two threads calling it first at
     * the same time cannot each build a client.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * The file to save url's content in: the last part of the url, in the folder dirName under
     * the app's files.
     */
    public File getSaveFileFromUrl(String url, Context context, String dirName) {
        // getExternalFilesDir returns null when external storage is not available, so the app's
        // internal files folder is used instead.
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A url ending in /files/app.apk gives app.apk. A url with no path segment falls back to
        // the current time in milliseconds. A file of the same name is overwritten by the next
        // download.
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = String.valueOf(System.currentTimeMillis());
        }
        return new File(dir, name);
    }

    public void download(String url, File saveFile, OnDownloadListener listener) {
        // A missing or malformed url is reported at once on the caller's thread, and no call is
        // made.
        if (url == null || url.isEmpty()) {
            listener.onDownloadFailed();
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed();
            return;
        }
        enqueue(request, saveFile, listener);
    }

    public void postDownLoad(String url, RequestBody body, File saveFile, OnDownloadListener listener,
                             Map<String, String> headers) {
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url).post(body);
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed();
            return;
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        enqueue(builder.build(), saveFile, listener);
    }

    private void enqueue(Request request, final File saveFile, final OnDownloadListener listener) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure. The response is closed
                // first so its connection is released.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                byte[] buf = new byte[2048];
                // contentLength is -1 when the size is unknown, and then no progress is reported.
                // With a total of 10000, the first 2048 bytes report 2048*100/10000 = 20.
                long total = body.contentLength();
                long sum = 0;
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(saveFile)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    listener.onDownloadFailed();
                    return;
                } finally {
                    // Closing in finally releases the response both on success and on a read or
                    // write error.
                    response.close();
                }
                // Reached only after the whole body is written and the streams are closed.
                listener.onDownloadSuccess();
            }
        });
    }
}
