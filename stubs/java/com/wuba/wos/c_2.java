// Stand-in for the wuba WOS upload SDK (com.wuba.wos), under the short names the code uses: the uploader. No WOS service here: uploads run one at a time on the SDK's own thread, and one of an existing file succeeds with the file's URL under the configured static host.
package com.wuba.wos;

import android.content.Context;
import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 {
    /** Told how an upload ended; the first argument is the uploaded file's path. */
    public interface a_2 {
        void onUploadSuccess(String filePath, c_3 result);

        void onUploadFailed(String filePath, com.wuba.wos.a_2 error);
    }

    /** Told the progress of an upload. */
    public interface b_2 {
        void onUploadProgress(String taskId, long offset, long totalSize);
    }

    /** A finished upload. */
    public static class c_3 {
        private final String url;

        public c_3(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    private static final c_2 INSTANCE = new c_2();
    /** The upload queue: one upload at a time, off the caller's thread; the listener hears each in turn. */
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "wos-upload");
        t.setDaemon(true);
        return t;
    });
    private static volatile String staticHost;
    private static volatile boolean log;
    private volatile Context context;

    /** Sets the host under which uploaded files are served. */
    public static void ct(String host) {
        staticHost = host;
    }

    /** Turns the SDK's logging on or off. */
    public static void cA(boolean enabled) {
        log = enabled;
    }

    /** The one uploader. */
    public static c_2 Qd() {
        return INSTANCE;
    }

    /** Initialises the uploader with the application context. */
    public void i(Context context, boolean debug) {
        this.context = context;
    }

    /** Queues an upload of info's file; returns the task id. The listener hears the URL (host/bucket/fileId) or the failure. */
    public String a(com.wuba.wos.b_2 info, a_2 listener, b_2 progress) {
        String taskId = UUID.randomUUID().toString();
        QUEUE.execute(() -> upload(taskId, info, listener, progress));
        return taskId;
    }

    private void upload(String taskId, com.wuba.wos.b_2 info, a_2 listener, b_2 progress) {
        String path = info.getFilePath();
        File file = path == null ? null : new File(path);
        if (context == null) {
            listener.onUploadFailed(path, new com.wuba.wos.a_2(-2, "not initialised"));
        } else if (file == null || !file.isFile()) {
            listener.onUploadFailed(path, new com.wuba.wos.a_2(-3, "file not found"));
        } else {
            if (progress != null) progress.onUploadProgress(taskId, file.length(), file.length());
            String host = staticHost != null ? staticHost : info.getApiHost();
            listener.onUploadSuccess(path, new c_3(host + "/" + info.getBucket() + "/" + info.getFileId()));
        }
    }
}
