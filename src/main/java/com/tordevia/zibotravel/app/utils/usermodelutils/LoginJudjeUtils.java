/*
 * Reads the cached User from UserCacheImpl on every call and derives three flags from it: logged
 * in, real-name verified and QR code opened. A missing cached user counts as logged out and makes
 * the other two flags false.
 */
package com.tordevia.zibotravel.app.utils.usermodelutils;

import android.content.Context;

import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;

/**
 * 此类用来判断用户的登录状态
 */
public class LoginJudjeUtils {

    /**
     * 判断用户是否已经登录,如果已经登录，返回true，如果未登录，返回false
     */
    public static boolean isLogin(Context context) {
        boolean isLogin;
        User user = UserCacheImpl.getInstance().getUser(context);
        // Login state rests only on whether the cache returns a user; no field of that user is
        // checked.
        if (user != null) {
            isLogin = true;
        } else {
            isLogin = false;
        }
        return isLogin;
    }

    public static boolean userIsRealName(Context context){
        User user = UserCacheImpl.getInstance().getUser(context);
        // A null user means no one is logged in, so the answer is false rather than a
        // NullPointerException.
        if (user == null ){ return false;}
        return user.isRealName();
    }

    public static boolean userIsOpenQR(Context context){
        User user = UserCacheImpl.getInstance().getUser(context);
        if (user == null ){ return false;}
        return user.isOpenQRCode();
    }

}
