/*
 * Takes the user through an in-app update. checkUpdateInfo shows a prompt. Accepting it opens a
 * progress dialog and downloads the package through DownloadUtil into a freshly created file. A
 * successful download then opens the system installer on that file. The progress dialog and saved
 * path live in fields so the download callbacks and installApk can reach them. The Context given
 * to the constructor hosts every dialog, toast and the installer launch.
 */
package com.meltevik.commonsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.meltevik.commonsdk.R;
import com.meltevik.commonsdk.widgets.DialogProgress;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VersionUpdateManager {
    private Context mContext;
    private DialogProgress dialogProgress;
    private String apkUrl;
    private String saveFileName;
    private int progress = 0;

    /**
     * Read once when the class loads, and used as the download root only when the app has no
     * external cache directory.
     */
    private static final File savePath = Environment.getExternalStorageDirectory().getAbsoluteFile();

    public VersionUpdateManager(Context context, String url) {
        this.mContext = context;
        apkUrl = url;
    }


    /**
     * 外部接口，用于调用检查
     */
    public void checkUpdateInfo(String updateLog, String isForce, String skipVersion) {
        showNoticeDialog(updateLog, isForce, skipVersion);
    }

    /**
     * 获取当前客户端版本信息
     */
    public static int getVerCode(Context context) {
        // Stays -1 if the package lookup throws.
        int verCode = -1;
        try {
            verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }

        return verCode;
    }

    /**
     * 显示版本更新提示的 dialog
     */
    private void showNoticeDialog(String content, String isForce, String skipVersion) {
        androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本").setMessage(content).setPositiveButton("立即升级", (dialog, which) -> showDownloadDialog());
        // isForce is compared with equals, so it must not be null. With "yes" the dialog cannot be
        // dismissed and offers only the upgrade button.
        if (isForce.equals("yes")) {
            builder.setCancelable(false);
        } else {
            // Declining stores skipVersion in SpUtils under the SKIP_UPDATE key.
            builder.setNegativeButton("暂不升级", (dialog, which) -> SpUtils.INSTANCE.putString(StringUtil.Companion.getSKIP_UPDATE(), mContext, skipVersion));
        }
        builder.create().show();
    }

    /**
     * 显示新版本下载的 dialog
     */
    private void showDownloadDialog() {
        // The dialog must exist before downloadApk runs, because the download callbacks update and
        // close it.
        dialogProgress = new DialogProgress(mContext, R.style.Theme_dialog_loading);
        dialogProgress.setCancelable(false);
        dialogProgress.show();

        downloadApk();
    }


    /**
     * 下载新版本，更新
     */
    private void downloadApk() {
        File rootFile;
        if (mContext.getExternalCacheDir() == null) {
            rootFile = savePath;
        } else {
            rootFile = new File(mContext.getExternalCacheDir().getAbsolutePath(), mContext.getPackageName());
        }
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        File tempFile = new File(rootFile, "update");
        // deleteFile removes the files left inside the update folder but keeps the folder itself,
        // so mkdirs below only runs when the folder did not exist yet.
        deleteFile(tempFile);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        // The name is a twelve-digit yyyyMMddHHmm timestamp followed by .apk.
        String appName = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(new Date(System.currentTimeMillis())) + ".apk";
        File saveFile = new File(tempFile, appName);
        try {
            if (saveFile.exists()) {
                saveFile.delete();
            }
            saveFile.createNewFile(); //创建文件
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Kept so that installApk can find the file once the success callback fires.
        saveFileName = saveFile.getPath();
        DownloadUtil.get().download(apkUrl, saveFile, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                dialogProgress.cancel();
                installApk();
            }

            @Override
            public void onDownloading(int progress) {
                dialogProgress.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                dialogProgress.cancel();
                // The toast is posted to the main looper so it can show even when the listener
                // runs on another thread.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show());

            }
        });
    }

    private void deleteFile(File delFile) {
        if (delFile.isDirectory()) {
            File[] files = delFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
        } else if (delFile.exists()) {
            delFile.delete();
        }
    }

    /**
     * 安装新版本
     */
    private void installApk() {
        // If no path was recorded, or the file is gone, the user gets a toast and no installer is
        // launched.
        if (TextUtils.isEmpty(saveFileName)) {

            Toast.makeText(mContext, "安装文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }


        File apkfile = new File(saveFileName);
        if (!apkfile.exists()) {
            Toast.makeText(mContext, "安装文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 on, the file is shared as a content URI. The authority must match a
            // FileProvider the app declares, and the read grant lets the installer open the file.
            String authority = mContext.getPackageName() + ".fileprovider";
            Uri contentUri = FileProvider.getUriForFile(mContext, authority, apkfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Earlier versions take a plain file URI.
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        // NEW_TASK lets the installer start even when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
