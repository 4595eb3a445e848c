/*
 * Fetches and updates the user's profile through UserService. Both calls build a params object,
 * sign it with SignHelper using the injected Gson, store the sign on the params, and pass the
 * header plus the params to Retrofit. updateUserInfo reads the cached user through UserCacheImpl
 * with the injected Application to fill in any field the caller leaves empty. Both injected fields
 * must therefore be set before use, and the model is unusable once onDestroy nulls them.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UpdateUserInformationParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.zibotravel.mvp.contract.userquery.UserDetailsContract;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

/**
 * 获取用户详情的Model
 */
public class UserDetailsModel extends BaseModel implements UserDetailsContract.Model {
    Gson mGson;
    Application mApplication;

    public UserDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取用户信息
     */
    @Override
    public Observable<BaseJson<User>> getUserInfo(String uid) {
        // The uid goes in through the constructor, and the sign is added only after the header and
        // sign have been computed from the params.
        UserInformationParams userInformationParams = new UserInformationParams(uid);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, userInformationParams);
        userInformationParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(headerDataAndSign.getHeader(), userInformationParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 编辑/修改用户信息
     * 如果新的参数为空，则保留原有的参数值
     */
    @Override
    public Observable<BaseJson<User>> updateUserInfo(String newBirthday, String newSex, String newHeadPic, String newName, String newPhone) {
        UpdateUserInformationParams params = new UpdateUserInformationParams();
        // Fallback values come from this cached user, so for any argument that is null or empty
        // the request resends the user's current birthday, gender, nickname or phone.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        params.setBirthday(TextUtils.isEmpty(newBirthday) ? user.getBirthday() : newBirthday);
        params.setGender(TextUtils.isEmpty(newSex) ? user.getGender() : newSex);
        // Unlike the other fields, an empty head picture does not fall back to the cached value;
        // the literal string "-1" is sent instead.
        params.setHeadPic(TextUtils.isEmpty(newHeadPic) ? "-1" : newHeadPic);
        // For example, a newName of "" or null sends user.getNickName(), while "Ann" is sent as it
        // is.
        params.setNickName(TextUtils.isEmpty(newName) ? user.getNickName() : newName);
        params.setPhone(TextUtils.isEmpty(newPhone) ? user.getPhone() : newPhone);

        // Signing comes after every setter so that SignHelper sees the final field values.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadUserInfo(headerDataAndSign.getHeader(), params);
    }

}
