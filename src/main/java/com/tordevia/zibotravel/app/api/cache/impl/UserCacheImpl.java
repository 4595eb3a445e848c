package com.tordevia.zibotravel.app.api.cache.impl;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.app.api.cache.UserCache;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.model.service.local.impl.FileServiceImpl;

/**
 * Keeps the user in three places: the ArmsUtils.obtainAppComponentFromContext(context).extras() store, a file through FileServiceImpl,
 * and JSON in SPUtils under "user_data".
 */
public class UserCacheImpl implements UserCache {

    private static final String TAG = "UserCacheImpl";
    public static final String USER_DATA = "user_data";

    private UserCacheImpl() {
    }

    public static UserCacheImpl getInstance() {
        return UserCacheImpl.UserCacheImplLoader.INSTANCE;
    }

    private static class UserCacheImplLoader {
        private static final UserCacheImpl INSTANCE = new UserCacheImpl();
    }

    @Override
    public boolean clearUser(Context context) {
        boolean isClear = false;

        // The extras entry is cleared only when the file delete succeeds. The SPUtils entry is
        // blanked either way, and the result reports only the file outcome.
        if (FileServiceImpl.getInstance().clearUserDataFromFile(context)) {
            ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, null);
            isClear = true;
        }
        SPUtils.getInstance().put(USER_DATA, "");
        return isClear;
    }

    /**
     * 获取用户信息
     *
     * @param context 上下文
     * @return 用户信息
     */
    @Override
    public User getUser(Context context) {
        // Lookup order is the extras store, then the file (copied back into the store), then the
        // SPUtils JSON.
        User user = (User) ArmsUtils.obtainAppComponentFromContext(context).extras().get(USER_DATA);
        if (user == null) {
            user = FileServiceImpl.getInstance().getUserDataFromFile(context);
            if (user != null) {
                ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);
                Log.d(TAG, "取出本地用户数据成功：" + user.toString());
            }
        }
        // This fallback is not copied into the store. Gson returns null for the blank string that
        // clearUser writes, so a cleared user reads as null.
        if (user == null) {
            String userStr = SPUtils.getInstance().getString(USER_DATA);
            Gson gson = new Gson();
            user = gson.fromJson(userStr, User.class);
        }
        return user;
    }

    /**
     * 保存用户信息
     *
     * @param context 上下文
     * @param user    用户信息
     */
    @Override
    public void saveUser(Context context, User user) {
        // A null user is ignored and clears nothing.
        if (user != null) {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(user);
            SPUtils.getInstance().put(USER_DATA, jsonStr);

            Log.d(TAG, "存储本地用户数据：" + FileServiceImpl.getInstance().saveUserDataToFile(context, user));

            // The file is read back only for logging.
            User user2 = FileServiceImpl.getInstance().getUserDataFromFile(context);
            if (user2 != null) {
                Log.d(TAG, "本地用户：" + user2.toString());
            }
            ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);
        }
    }

    /**
     * Leaves the file and SPUtils copies holding the previous user.
     */
    public void saveUserExcludeFile(Context context, User user) {
        if (user != null) {
            ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);
        }
    }

}
