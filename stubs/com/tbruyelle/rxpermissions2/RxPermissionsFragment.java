// Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2), written from this app's calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

/**
 * Invisible fragment that asks Android for permissions and hands each answer to the subject waiting
 * for that permission. Requests made before it is attached are sent once it is created.
 */
public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private final Map<String, AsyncSubject<Permission>> mSubjects = new HashMap<>();
    private final List<String[]> mQueued = new ArrayList<>();
    private String[] mSending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String[] permissions : mQueued) {
            send(permissions);
        }
        mQueued.clear();
    }

    AsyncSubject<Permission> getSubject(String permission) {
        return mSubjects.get(permission);
    }

    void putSubject(String permission, AsyncSubject<Permission> subject) {
        mSubjects.put(permission, subject);
    }

    void request(String[] permissions) {
        if (isAdded()) {
            send(permissions);
        } else {
            mQueued.add(permissions);
        }
    }

    private void send(String[] permissions) {
        // Android answers at once, with no permissions, when another request is still open.
        mSending = permissions;
        requestPermissions(permissions, REQUEST_CODE);
        mSending = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (permissions.length == 0) {
            // An interrupted request is answered with nothing: its permissions count as denied.
            String[] cancelled = mSending != null ? mSending : mSubjects.keySet().toArray(new String[0]);
            permissions = cancelled;
            grantResults = new int[0];
        }
        for (int i = 0; i < permissions.length; i++) {
            AsyncSubject<Permission> subject = mSubjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
