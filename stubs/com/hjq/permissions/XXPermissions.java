// Stand-in for XXPermissions' request entry (com.hjq.permissions), written from this app's calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks Android for runtime permissions. Permissions already held are reported at once; otherwise the
 * missing ones are requested from the activity, whose onRequestPermissionsResult must hand the
 * answer to onRequestPermissionsResult here, and the callback then hears the granted and denied ones.
 */
public final class XXPermissions {

    private static final SparseArray<PendingRequest> sPending = new SparseArray<>();
    private static int sLastRequestCode;

    private XXPermissions() {
    }

    public static void request(Fragment fragment, OnPermission callback, String... permissions) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            request(activity, callback, permissions);
        }
    }

    public static void request(Activity activity, OnPermission callback, String... permissions) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.hasPermission(toPermissions(granted));
            return;
        }
        // Request codes stay in the low 16 bits, as FragmentActivity requires.
        sLastRequestCode = sLastRequestCode % 0xffff + 1;
        sPending.put(sLastRequestCode, new PendingRequest(activity, callback, granted, missing));
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), sLastRequestCode);
    }

    /** Hand-off from the activity's onRequestPermissionsResult; answers not asked here are ignored. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PendingRequest pending = sPending.get(requestCode);
        if (pending == null) {
            return;
        }
        sPending.remove(requestCode);
        List<String> granted = new ArrayList<>(pending.granted);
        List<String> denied = new ArrayList<>();
        if (permissions.length == 0) {
            // An interrupted request is answered with nothing: the asked permissions count as denied.
            denied.addAll(pending.asked);
        }
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        boolean quick = false;
        Activity activity = pending.activity.get();
        for (String permission : denied) {
            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                quick = true;
            }
        }
        if (!granted.isEmpty()) {
            pending.callback.hasPermission(toPermissions(granted));
        }
        if (!denied.isEmpty()) {
            pending.callback.noPermission(toPermissions(denied), quick);
        }
    }

    private static List<Permission> toPermissions(List<String> names) {
        List<Permission> list = new ArrayList<>(names.size());
        for (String name : names) {
            list.add(new Permission(name));
        }
        return list;
    }

    private static final class PendingRequest {
        final WeakReference<Activity> activity;
        final OnPermission callback;
        final List<String> granted;
        final List<String> asked;

        PendingRequest(Activity activity, OnPermission callback, List<String> granted, List<String> asked) {
            this.activity = new WeakReference<>(activity);
            this.callback = callback;
            this.granted = granted;
            this.asked = asked;
        }
    }
}
