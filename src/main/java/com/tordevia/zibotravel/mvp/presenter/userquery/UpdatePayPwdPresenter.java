/*
 * A presenter that verifies the user's current pay password before it may be changed. checkPayPwd
 * reads the cached user, salts and hashes the typed password, and sends it through the model. The
 * server status is mapped onto the view's success or failure callbacks, and two statuses also call
 * IntentUtils.tokenInvalid. The four injected fields must be set, above all mApplication, before
 * checkPayPwd is called, and onDestroy clears them.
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
import com.tordevia.zibotravel.mvp.contract.UpdatePayPwdContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Checks the old pay password before a new one is set, sent as MD5(password + salt) like every pay
 * password.
 */
public class UpdatePayPwdPresenter extends BasePresenter<UpdatePayPwdContract.Model, UpdatePayPwdContract.View> {
    /**
     * Package-private so UpdatePayPwdPresenter_MembersInjector in this package can assign it
     * directly.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Only model and view arrive here; the four fields stay null until the injector fills them.
     */
    public UpdatePayPwdPresenter(UpdatePayPwdContract.Model model, UpdatePayPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 校验原支付密码
     */
    public void checkPayPwd(String payPwd) {
        // The salt comes from the cached user, so the hash can only be built after a user has been
        // saved to the cache.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        // With no cached user the method returns silently: no request is sent and the view gets
        // neither callback.
        if (user != null) {
            // The hash input is the password followed by the salt; for example "123456" with salt
            // "ab" is hashed as the string "123456ab".
            mModel.checkPayPwd(Md5Util.getMd5(payPwd + user.getSalt()))
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        // A transport or parse failure: the view gets a fixed "请求失败" message, then
                        // super hands the throwable on to the shared RxErrorHandler.
                        @Override
                        public void onError(Throwable t) {
                            Log.d("返回错误信息", t.toString());
                            mRootView.checkPayPwdFail("请求失败");
                            super.onError(t);
                        }

                        @Override
                        public void onNext(BaseJson baseJson) {
                            // Only status 0 counts as success; the body carries no data that is
                            // read.
                            if (baseJson.getStatus() == 0) {
                                mRootView.checkPayPwdScuess();
                            } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                // For these two statuses the view is still told of the failure
                                // after tokenInvalid runs, so it can leave its waiting state.
                                IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                                mRootView.checkPayPwdFail(baseJson.getMessage());
                            } else {
                                mRootView.checkPayPwdFail(baseJson.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Base teardown first, then the held references are dropped.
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
