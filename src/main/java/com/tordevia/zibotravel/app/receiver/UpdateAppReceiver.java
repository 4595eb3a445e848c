/*
 * Handles DownloadManager's completion broadcast for the update APK whose id DownloadAppUtils has
 * stored. A failed download is removed; a successful one starts the package installer on the file
 * path DownloadAppUtils also stored. Each completion broadcast queries the stored id, not the id
 * carried in the intent.
 */
package com.tordevia.zibotravel.app.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.tordevia.zibotravel.app.utils.DownloadAppUtils;
import com.tordevia.zibotravel.app.utils.UpdateAppUtils;

import java.io.File;

public class UpdateAppReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {

            long downloadId = DownloadAppUtils.downloadUpdateApkId;
            // Only a non-negative stored id is queried; a negative one skips all work.
            if (downloadId >= 0) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = downloadManager.query(query);
                // Filtering by one id gives at most one row, and an empty cursor does nothing.
                // Statuses other than failed or successful, such as pending, running or paused,
                // leave the download alone.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(columnIndex);
                    if (status == DownloadManager.STATUS_FAILED) {
                        downloadManager.remove(downloadId);
                    } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        //检查并安装新版本
                        if (DownloadAppUtils.downloadUpdateApkFilePath != null) {
                            Intent installIntent = new Intent(Intent.ACTION_VIEW);
                            File apkFile = new File(DownloadAppUtils.downloadUpdateApkFilePath);
                            Uri uri;
                            // On Android N and later, when needFitAndroidN is set, the file is
                            // shared through a FileProvider content URI and the installer is
                            // granted read access. The authority is the package name, so a
                            // provider declared with that authority must exist. Otherwise a file
                            // URI is used.
                            if (UpdateAppUtils.needFitAndroidN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                String authority = context.getPackageName();
                                uri = FileProvider.getUriForFile(context, authority, apkFile);
                            } else {
                                uri = Uri.fromFile(apkFile);
                            }
                            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                            // NEW_TASK is required to start an Activity from a receiver's context.
                            // It is added after setFlags, so the read-permission flag set earlier
                            // is kept.
                            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(installIntent);
                        }
                    }
                }
                cursor.close();
            }
        }


    }
}
