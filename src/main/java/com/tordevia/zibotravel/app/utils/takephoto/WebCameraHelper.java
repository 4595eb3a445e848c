package com.tordevia.zibotravel.app.utils.takephoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.ValueCallback;

import com.tordevia.zibotravel.app.utils.takephoto.pictureselector.Constant;

import java.io.File;

/**
 * Answers a web page's file input: the WebView's chrome client stores its callback here and calls
 * showOptions; the user takes a photo or picks one from the album, and the result (or nothing,
 * when cancelled) is handed back to the page. Both callbacks are cleared once answered, so the
 * page can ask again.
 */
public class WebCameraHelper {

    private static final int REQUEST_CAMERA = 0x101;
    private static final int REQUEST_ALBUM = 0x102;

    /**
     * Callback of the file chooser before Android 5.0.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Callback of the file chooser from Android 5.0.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;

    private Uri mCameraUri;

    private WebCameraHelper() {
    }

    private static class Holder {
        private static final WebCameraHelper INSTANCE = new WebCameraHelper();
    }

    public static WebCameraHelper getInstance() {
        return Holder.INSTANCE;
    }

    public void showOptions(Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (which == 0) {
                        takePhoto(activity);
                    } else {
                        pickFromAlbum(activity);
                    }
                })
                .setOnCancelListener(dialog -> deliver(null))
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return;
        }
        Uri result = null;
        if (resultCode == Activity.RESULT_OK) {
            result = requestCode == REQUEST_CAMERA ? mCameraUri : (data == null ? null : data.getData());
        }
        deliver(result);
    }

    private void takePhoto(Activity activity) {
        File dir = new File(Constant.DIR_ROOT);
        dir.mkdirs();
        File file = new File(dir, "web_" + System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mCameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } else {
            mCameraUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pickFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    private void deliver(Uri uri) {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mUploadCallbackAboveL = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }
    }
}
