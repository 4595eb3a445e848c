/*
 * The caller starts getByCamera or getByAlbum, then passes each result from its own
 * onActivityResult to onActivityResult here, along with the crop settings. The camera writes
 * straight into a file named in advance. An album picture is copied into a new file. With cropping
 * on, a crop screen is started and the path arrives with the later CROP result. Pending camera and
 * crop files are kept in static fields, so a new call replaces the previous ones.
 */
package com.tordevia.zibotravel.app.utils.takephoto.pictureselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera or picks one from the album, optionally crops it, and hands the
 * screen the path of the resulting file (under Constant.DIR_ROOT) from its onActivityResult.
 * Request codes are Constant.CAMERA and Constant.ALBUM, and CROP for the crop step.
 */
public class PictureSelectUtils {

    /**
     * This is the request code of the crop step, matched in onActivityResult's switch.
     */
    private static final int CROP = 3;

    /**
     * Set before the camera starts and read back when its result arrives, because the camera is
     * given only this file's Uri.
     */
    private static File sCameraFile;
    /**
     * Set by startCrop. The CROP result returns its path.
     */
    private static File sCropFile;

    public static void getByCamera(Activity activity) {
        sCameraFile = newFile("camera_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(activity, sCameraFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, Constant.CAMERA);
    }

    public static void getByAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, Constant.ALBUM);
    }

    /**
     * Returns the picture's path, or null while a crop is still to come (the crop's own result then
     * returns the cropped file) and when nothing was chosen. When no crop screen exists, the
     * uncropped picture is returned.
     */
    public static String onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                          boolean crop, int outputX, int outputY, int aspectX, int aspectY) {
        // A cancelled or failed result gives null for every request, including the crop.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        File picture;
        switch (requestCode) {
            case Constant.CAMERA:
                picture = sCameraFile;
                break;
            case Constant.ALBUM:
                // The album's Uri is copied into a file of our own, so both the crop step and the
                // caller work with a plain file path.
                picture = data == null || data.getData() == null ? null : copyToFile(activity, data.getData());
                break;
            case CROP:
                return sCropFile == null ? null : sCropFile.getAbsolutePath();
            default:
                return null;
        }
        if (picture == null) {
            return null;
        }
        // startCrop returns false when nothing handles the crop intent. In that case the uncropped
        // path is returned at once.
        if (crop && startCrop(activity, picture, outputX, outputY, aspectX, aspectY)) {
            return null;
        }
        return picture.getAbsolutePath();
    }

    private static boolean startCrop(Activity activity, File source, int outputX, int outputY, int aspectX, int aspectY) {
        sCropFile = newFile("crop_");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uriOf(activity, source), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        Uri output = uriOf(activity, sCropFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 the output Uri is also placed in ClipData, so the grant flags below
            // cover it, not only the data Uri.
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        }
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Without a crop screen, no activity is started and the caller falls back to the uncropped
        // picture.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivityForResult(intent, CROP);
        return true;
    }

    private static File copyToFile(Activity activity, Uri uri) {
        File file = newFile("album_");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File newFile(String prefix) {
        File dir = new File(Constant.DIR_ROOT);
        // The result of mkdirs is ignored. It is also false when the folder already exists.
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private static Uri uriOf(Activity activity, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
