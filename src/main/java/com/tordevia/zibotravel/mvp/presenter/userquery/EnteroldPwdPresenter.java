/*
 * Verifies the current login password with the server before it may be changed. checkVerifyOldPwd
 * reads phone and salt from UserCacheImpl, sends them through the model, and turns the reply into
 * checkVerifyOldPwdSuccess or checkVerifyOldPwdFail on the view. mApplication must be injected
 * first, since both the cache lookup and tokenInvalid use it.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.EnteroldPwdContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Checks the old login password before a new one is set. The password is sent as
 * MD5(password + salt), the salt being the cached user's.
 */
public class EnteroldPwdPresenter extends BasePresenter<EnteroldPwdContract.Model, EnteroldPwdContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public EnteroldPwdPresenter(EnteroldPwdContract.Model model, EnteroldPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 校验原登录密码
     */
    public void checkVerifyOldPwd(String pwd) {
        // If no user is cached, the method returns silently: no request is sent and the view gets
        // no callback.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user != null) {
            // Example: pwd "abc" with salt "x9" hashes the string "abcx9", and the phone is sent
            // unhashed alongside it. A null salt would be appended as the text "null" by Java
            // string concatenation.
            mModel.checkVerifyOldPwd(user.getPhone(), Md5Util.getMd5(pwd + user.getSalt()))
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            Log.d("返回错误信息", t.toString());
                            mRootView.checkVerifyOldPwdFail("请求失败");
                            super.onError(t);
                        }

                        @Override
                        public void onNext(BaseJson baseJson) {
                            // Only status 0 counts as passed. The reply body is raw BaseJson and
                            // is never read.
                            if (baseJson.getStatus() == 0) {
                                mRootView.checkVerifyOldPwdSuccess();
                            } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                                mRootView.checkVerifyOldPwdFail(baseJson.getMessage());
                            } else {
                                mRootView.checkVerifyOldPwdFail(baseJson.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Drops the injected references after super.onDestroy. A later checkVerifyOldPwd would pass a
     * null Application to the user cache.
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
