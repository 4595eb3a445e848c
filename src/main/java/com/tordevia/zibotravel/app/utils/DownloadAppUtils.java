/*
 * Downloads an app update APK into the app's external files directory by one of four routes:
 * FileDownloader with progress broadcasts, FileDownloader with a ProgressCallback, the system
 * DownloadManager (falling back to the browser), or DownloadUtil's OkHttp client after a storage
 * permission request. Every route that reaches the mounted-storage branch writes its target path
 * into the shared static downloadUpdateApkFilePath, so the most recently started download decides
 * that value. Progress reaches callers either as broadcasts carrying the PROGRESS and TITLE extras
 * or through ProgressCallback, and the callback-based routes call APPUtils.installApp once the
 * file is complete.
 */
package com.tordevia.zibotravel.app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.XYUtils;

import java.io.File;

/**
 * @describe 后台下载app
 */
public class DownloadAppUtils {
	private static final String TAG = "DownloadAppUtils";
	/**
	 * Broadcast action for sendSplashUpdateProgress; receivers read the same PROGRESS and TITLE
	 * extras as for ACTION_TEPRINCIPLE_UPDATE.
	 */
	public static final String ACTION_SPLASH_UPDATE="action.splash.update";
	/**
	 * Broadcast action used by send, which download calls for every progress step and on
	 * completion.
	 */
	public static final String ACTION_TEPRINCIPLE_UPDATE = "teprinciple.update";
	public static final String PROGRESS = "progress";
	public static final String TITLE = "title";
	/**
	 * 新版本apk文件路径
	 */
	public static String downloadUpdateApkFilePath;
	/**
	 * 新版本apk下载ID
	 */
	public static long downloadUpdateApkId = -1;



	/**
	 * Returns false when nothing was deleted, for example when no file exists at the path; every
	 * caller ignores the result.
	 */
	private static boolean deleteFile(String downloadUpdateApkFilePath) {
		File file = new File(downloadUpdateApkFilePath);
		return file.delete();

	}

	/**
	 * Target file is <external files dir>/<package name>_<serverVersionName>.apk, for example
	 * com.example.app_2.1.0.apk, and progress goes out only as broadcasts, not through a callback.
	 */
	public static void download(final Context context, String url , final String serverVersionName){
		String downloadfileName = context.getPackageName();
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			downloadUpdateApkFilePath = context
					.getExternalFilesDir(null).getAbsolutePath()
					+ File.separator
					+ downloadfileName+"_"+serverVersionName+
					".apk";

			// setup has to run before getImpl so that FileDownloader has its context when the task
			// is created.
			FileDownloader.setup(context);
			FileDownloader.getImpl().create(url).setPath(downloadUpdateApkFilePath).setListener(new FileDownloadLargeFileListener() {
				@Override
				protected void pending(BaseDownloadTask task, long soFarBytes, long
						totalBytes) {

				}

				@Override
				protected void progress(BaseDownloadTask task, long soFarBytes, long
						totalBytes) {
					Log.d(TAG, "soFarBytes:"+soFarBytes+"-->totalBytes:"+totalBytes);
					// Whole-percent progress from the byte counts, for example 3,000,000 of
					// 12,000,000 bytes gives 25.
					int progress =(int) (soFarBytes*100/totalBytes);
					Log.d(TAG, "progress:"+progress);
					send(context,progress,serverVersionName);
				}

				@Override
				protected void completed(BaseDownloadTask task) {
					Log.d(TAG, "completed");
					// Completion always broadcasts 100, even if the last progress event was lower.
					send(context,100,serverVersionName);
				}

				@Override
				protected void paused(BaseDownloadTask task, long soFarBytes, long
						totalBytes) {

				}

				@Override
				protected void error(BaseDownloadTask task, Throwable e) {
					// Errors only show a toast; no broadcast goes out, so receivers keep the last
					// progress they saw.
					ToastUtil.showShort("下载出错");
				}

				@Override
				protected void warn(BaseDownloadTask task) {

				}
			}).start();
		}else{
			ToastUtil.showShort("没有 SD 卡");
			Log.i(TAG,"没有SD卡");
		}
	}

	/**
	 * Receivers get the progress as an int extra and the version name as the TITLE extra.
	 */
	private static void send(Context context, int progress, String serverVersionName) {
		Intent intent = new Intent(ACTION_TEPRINCIPLE_UPDATE);
		intent.putExtra(PROGRESS,progress);
		intent.putExtra(TITLE,serverVersionName);
		context.sendBroadcast(intent);
	}

	private static void sendSplashUpdateProgress(Context context, int
			progress, String serverVersionName) {
		Intent intent = new Intent(ACTION_SPLASH_UPDATE);
		intent.putExtra(PROGRESS, progress);
		intent.putExtra(TITLE, serverVersionName);
		context.sendBroadcast(intent);
	}


	/**
	 * Hands the download to the system DownloadManager and stores the enqueue id in
	 * downloadUpdateApkId; an empty URL returns without any feedback.
	 */
	public static void downloadForAutoInstall(Context context,
			String downloadUrl, String fileName, String title) {
		if (TextUtils.isEmpty(downloadUrl)) {
			return;
		}
		// Reads whether the system download provider package is enabled, because DownloadManager
		// cannot run while that package is disabled in any of the three listed ways.
		int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
		if(state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED || state==PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER){
			new AlertDialog.Builder(context).setTitle("温馨提示").setMessage("系统下载管理器被禁止，需手动打开").setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Opens the download provider's app details page so the user can re-enable it;
					// if no activity handles that intent, the general application list settings
					// page opens instead.
					try {
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						intent.setData(Uri.parse("package:"+"com.android.providers.downloads"));
							context.startActivity(intent);
					}catch(ActivityNotFoundException e){
						Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
								context.startActivity(intent);
					}
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).create().show();
		}else{
			try {
			Uri Download_Uri = Uri.parse(downloadUrl);
			DownloadManager downloadManager = (DownloadManager) context
					.getSystemService(Context.DOWNLOAD_SERVICE);
			Request request = new Request(Download_Uri);
			request.setVisibleInDownloadsUi(true);
			request.setTitle(title);
			// UpdateAppUtils.showNotification decides whether the system download notification
			// stays visible.
			if (!UpdateAppUtils.showNotification) {
				request.setNotificationVisibility(Request.VISIBILITY_HIDDEN);
			}
			DownloadManager.getMaxBytesOverMobile(context);
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				downloadUpdateApkFilePath = context
						.getExternalFilesDir(null).getAbsolutePath()
						+ File.separator + fileName;
				// Clears any file left at the same path before it is set as the destination URI.
				deleteFile(downloadUpdateApkFilePath);
				request.setDestinationUri(Uri.fromFile(new File(
						downloadUpdateApkFilePath)));
			} else {
				Log.i(TAG, "没有SD卡");
				return;
			}
			downloadUpdateApkId = downloadManager.enqueue(request);
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception while building or enqueuing the request falls back to opening the
				// URL in a browser.
				downloadForWebView(context, downloadUrl);
				}
		}
	}

	/**
	 * @describe 用浏览器打开下载地址
	 */
	public static void downloadForWebView(Context context, String downloadUrl) {
		Uri uri = Uri.parse(downloadUrl);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// NEW_TASK is needed because the context passed in need not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}


	/**
	 * A null callback only logs and returns; otherwise onStart fires before the storage check, so
	 * when storage is not mounted, a log line is the only thing that follows onStart.
	 */
	public static void downloadWithProgress(Context context, String downloadUrl, String fileName, ProgressCallback callback) {
		if (callback == null) {
			Logger.e("progress callback is null");
			return;
		}

		callback.onStart();

		String downloadfileName = context.getPackageName();
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// Target is <external files dir>/<package name>/<fileName>.apk, a subdirectory, unlike
			// the flat name used by download.
			downloadUpdateApkFilePath = context
					.getExternalFilesDir(null).getAbsolutePath()
					+ File.separator
					+ downloadfileName + File.separator + fileName + ".apk";
			deleteFile(downloadUpdateApkFilePath);
			Logger.d("downloadUpdateApkFilePath:" + downloadUpdateApkFilePath);

			Logger.d("初始化 FileDownloader");
			FileDownloader.setup(context);

			Logger.d("开始下载新版本");
			FileDownloader.getImpl().create(downloadUrl).setPath(downloadUpdateApkFilePath).setListener(new FileDownloadLargeFileListener() {
				@Override
				protected void pending(BaseDownloadTask task, long soFarBytes, long
						totalBytes) {

				}

				@Override
				protected void progress(BaseDownloadTask task, long soFarBytes, long
						totalBytes) {
					Logger.d("soFarBytes:" + soFarBytes + "-->totalBytes:" + totalBytes);
					int progress = (int) (soFarBytes * 100 / totalBytes);
					Logger.d("progress:" + progress);
					callback.onProgress(progress);
				}

				@Override
				protected void completed(BaseDownloadTask task) {
					Logger.d("completed");
					callback.onCompleted();
					ToastUtil.showShort("下载完成");
					// After the callback and toast, APPUtils.installApp is called with the same
					// context.
					APPUtils.installApp(context);
				}

				@Override
				protected void paused(BaseDownloadTask task, long soFarBytes, long
						totalBytes) {

				}

				@Override
				protected void error(BaseDownloadTask task, Throwable e) {
					callback.onError();
					ToastUtil.showShort("下载出错了");
				}

				@Override
				protected void warn(BaseDownloadTask task) {

				}
			}).start();

		} else {
			Log.i(TAG, "没有SD卡");
		}
	}

	/**
	 * Storage permissions that loadFile requests before it starts any download work.
	 */
	private static final String[] REQUEST_PERMISSION = new String[]
			{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
					.permission.WRITE_EXTERNAL_STORAGE};

	/**
	 * Everything happens inside the permission success callback, so a denied request (fail)
	 * produces no callback at all, and an empty URL shows an error message before onStart is ever
	 * called.
	 */
	public static void loadFile(
			final Activity context, final String url, final String serverVersionName, final ProgressCallback callback) {

		if (callback == null) {
			Logger.e("progress callback is null");
			return;
		}

		AppPermissionUtils.getInstance(context, REQUEST_PERMISSION, new
				AppPermissionUtils
				.PermissionUtilsLinlisten() {
			@Override
			public void success() {
				if(TextUtils.isEmpty(url)){
					XYUtils.showErrorMessage(ContextUtils.obtainContext(),"系统服务好像在开小差，请稍后重试");
					return;
				}

				callback.onStart();

				String downloadfileName = context.getPackageName();
				if (Environment.getExternalStorageState().equals
						(Environment.MEDIA_MOUNTED)) {

					// For example, <external files dir>/com.example.app/2.1.0.apk, which
					// DownloadUtil splits into the directory …/com.example.app/ and the file name
					// 2.1.0.apk.
					downloadUpdateApkFilePath = context
							.getExternalFilesDir(null).getAbsolutePath()
							+ File.separator
							+ downloadfileName+File.separator+
							serverVersionName
							+".apk";
					deleteFile(downloadUpdateApkFilePath);

					Logger.d("开始下载新版本");
					// DownloadUtil invokes these listener methods from OkHttp's callback thread,
					// not the main thread, so callback implementations see them off the UI thread.
					DownloadUtil.get().download(url,
							downloadUpdateApkFilePath, new DownloadUtil.OnDownloadListener() {
						@Override
						public void onDownloadSuccess(File file) {
							Logger.d(TAG, "下载成功");
							callback.onCompleted();
							ToastUtil.showShort("下载完成");
							APPUtils.installApp(context);
						}

						@Override
						public void onDownloading(long progress, long max) {
							Log.d(TAG, "progress is:" + max + "%");
							// The progress value from DownloadUtil is already a 0–100 percentage,
							// so it is only narrowed to int.
							callback.onProgress((int) progress);
						}

						@Override
						public void onDownloadFailed() {
							callback.onError();
							ToastUtil.showShort("下载出错了");
						}
					});

				} else {
					Log.i(TAG, "没有SD卡");
				}
			}

			@Override
			public void fail() {

			}
		}).requestAppPermissions();
	}


	/**
	 * Order seen by callers: onStart first, then onProgress with whole percentages, then
	 * onCompleted or onError.
	 */
	public interface ProgressCallback {
		void onStart();
		void onProgress(int progress);
		void onCompleted();
		void onError();
	}


	}
