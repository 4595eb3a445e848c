package com.tordevia.zibotravel.app.api.cache;

import android.content.Context;

import com.tordevia.zibotravel.mvp.bean.entity.user.User;

/**
 * <p><b>用户全局缓存</b></p>
 */
public interface UserCache {

    /**
     * 保存用户信息
     *
     * @param context 上下文
     * @param user    用户信息
     */
    void saveUser(Context context, User user);

    /**
     * 获取用户信息
     *
     * @param context 上下文
     * @return 用户信息
     */
    User getUser(Context context);

    /**
     * 清除用户数据
     *
     * @param context 上下文
     */
    boolean clearUser(Context context);

}
