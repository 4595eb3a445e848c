/*
 * A presenter for the profile screen that reads and writes the user record keyed by the cached
 * user's phone number. Both requests start from UserCacheImpl and return early if no user is
 * cached there. Each reply is mapped the same way: status 0 with data is success, the two statuses
 * sent to IntentUtils.tokenInvalid are failures, and anything else is a failure carrying the
 * server message. Only getUserInfo writes the returned user back to the cache; updateUserInfo
 * instead posts an EventBus event.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.UserDetailsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * The profile screen: loads the user's details and saves edits (birthday, gender, avatar,
 * nickname). The phone is the cached user's.
 */
public class UserDetailsPresenter extends BasePresenter<UserDetailsContract.Model, UserDetailsContract.View> {
    /**
     * Package-private for the generated injector; mApplication is read by both requests for cache
     * access and tokenInvalid.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UserDetailsPresenter(UserDetailsContract.Model model, UserDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户信息. The answer replaces the cached user.
     */
    public void getUserInfo() {
        // The phone number sent to the server comes from the cache, so a call made before any
        // login saves a user does nothing at all.
        User currentUser = UserCacheImpl.getInstance().getUser(mApplication);
        if (currentUser == null) {
            return;
        }
        // The request is keyed by the cached phone number, not by any argument.
        mModel.getUserInfo(currentUser.getPhone())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    // The view hears "请求失败" before the global RxErrorHandler also sees the error.
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.getUserInfoFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<User> baseJson) {
                        // Status 0 with null data falls through to the final else, so the view
                        // gets a failure with the server's message.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            // The cache is written before the view is told, so anything the view
                            // reads from the cache in its callback already sees the new user.
                            UserCacheImpl.getInstance().saveUser(mApplication, baseJson.getData());
                            mRootView.getUserInfoSuccess(baseJson.getData());
                        } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                            // tokenInvalid runs first, then the view still gets the failure so it
                            // can stop waiting.
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            mRootView.getUserInfoFail(baseJson.getMessage());
                        } else {
                            mRootView.getUserInfoFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 修改用户信息. An empty value keeps the current one. On success the personal centre reloads
     * the user.
     */
    public void updateUserInfo(String birthday, String gender, String headPic, String nickName) {
        // Same early return as getUserInfo: with no cached user, no request and no callback.
        User currentUser = UserCacheImpl.getInstance().getUser(mApplication);
        if (currentUser == null) {
            return;
        }
        // All four values are sent as given, together with the cached phone number.
        mModel.updateUserInfo(birthday, gender, headPic, nickName, currentUser.getPhone())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.updateUserInfoFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<User> baseJson) {
                        // Success also requires non-null data, as in getUserInfo.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            // Posts an empty-string event under the tag "my_remind_the_refresh";
                            // the returned user is not saved to the cache here, so whoever handles
                            // that tag must refresh it.
                            EventBus.getDefault().post("", "my_remind_the_refresh");
                            mRootView.updateUserInfoSuccess(baseJson.getData());
                        } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                            // tokenInvalid runs and the view still gets the failure callback.
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            mRootView.updateUserInfoFail(baseJson.getMessage());
                        } else {
                            mRootView.updateUserInfoFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Base teardown first, then the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
