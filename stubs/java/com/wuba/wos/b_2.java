// Stand-in for the wuba WOS upload SDK (com.wuba.wos), under the short names the code uses: what to upload and where.
package com.wuba.wos;

import android.text.TextUtils;
import java.io.File;

public class b_2 {
    private final String filePath, token, fileId;
    private final long wosFileExpire;

    public b_2(String filePath, String token, String fileId, long wosFileExpire) {
        this.filePath = filePath;
        this.token = token;
        this.fileId = fileId;
        this.wosFileExpire = wosFileExpire;
    }

    public String getFilePath() { return filePath; }
    public String getToken() { return token; }
    public String getFileId() { return fileId; }
    public long getWosFileExpire() { return wosFileExpire; }

    /** Subclasses name the bucket, app and API host; the base has none. */
    public String getBucket() { return null; }
    public String getAppId() { return null; }
    public String getApiHost() { return null; }

    /** A file that exists, a token, a file id, a bucket and an app id. */
    public boolean checkValid() {
        return !TextUtils.isEmpty(filePath) && new File(filePath).isFile() && !TextUtils.isEmpty(token)
                && !TextUtils.isEmpty(fileId) && !TextUtils.isEmpty(getBucket()) && !TextUtils.isEmpty(getAppId());
    }
}
