/*
 * Keeps one User object in a single serialized file whose name is USER_DATA, handing the read,
 * write and delete work to FileUtils. One shared instance comes from a holder class that is loaded
 * lazily. A read returns null and a write returns false on any exception, so callers learn of
 * failure only from the return value.
 */
package com.tordevia.zibotravel.mvp.model.service.local.impl;

import android.content.Context;
import android.util.Log;

import com.tordevia.zibotravel.app.utils.data.FileUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.model.service.local.FileService;

import java.io.File;

import timber.log.Timber;

/**
 * @des 实现类 单例模式 ----> 静态内部类实现
 */
public class FileServiceImpl implements FileService {
    private static final String TAG = "FileServiceImpl";
    private static final String USER_DATA = "user_data";

    private FileServiceImpl() {
    }

    public static FileServiceImpl getInstance() {
        return FileServiceImplLoader.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE the first time getInstance touches this holder, and class
     * initialization runs once, so concurrent first calls get the same object without locking.
     */
    private static class FileServiceImplLoader {
        private static final FileServiceImpl INSTANCE = new FileServiceImpl();
    }

    @Override
    public boolean clearUserDataFromFile(Context context) {
        return FileUtils.deleteFile(context, USER_DATA);
    }

    @Override
    public User getUserDataFromFile(Context context) {
        User user = null;
        try {
            File file = new File(context.getFilesDir(), USER_DATA);
            // A missing file means no user is stored, so the method returns null without calling
            // the reader.
            if (!file.exists()) {
                Log.d(TAG, "本地用户数据不存在");
                return user;
            }
            Object result = FileUtils.readSerialLizable(context, USER_DATA);
            // If the file holds some other type, this cast throws ClassCastException, and the
            // catch below turns that into a null result.
            user = (User) result;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "---->get user data from file error");
        }
        return user;
    }

    @Override
    public boolean saveUserDataToFile(Context context, User user) {
        boolean isSave = false;
        try {
            FileUtils.saveSerializable(context, USER_DATA, user);
            // Reached only when saveSerializable returned without throwing.
            isSave = true;
        } catch (Exception e) {
            e.printStackTrace();
            Timber.i("---->save user data error");
        }
        return isSave;
    }
}
