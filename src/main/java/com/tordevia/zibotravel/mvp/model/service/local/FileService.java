/*
 * Declares reading, saving and clearing of one stored User object, each call given an Android
 * Context for access to files.
 */
package com.tordevia.zibotravel.mvp.model.service.local;

import android.content.Context;

import com.tordevia.zibotravel.mvp.bean.entity.user.User;

public interface FileService {
    User getUserDataFromFile(Context context);

    boolean saveUserDataToFile(Context context, User user);

    boolean clearUserDataFromFile(Context context);
}
