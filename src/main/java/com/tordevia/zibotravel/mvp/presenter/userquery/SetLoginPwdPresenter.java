/*
 * Validates a new login password, salts and hashes it with Md5Util, and sends it through the
 * contract model's updatePwd, reporting the outcome back to the view. Both updatePwd overloads
 * share the same response handling: status 0 is success, two specific statuses also pass the
 * server message to IntentUtils.tokenInvalid, and any other status or a transport error reports
 * failure. The four fields are filled after construction by SetLoginPwdPresenter_MembersInjector
 * and cleared in onDestroy, so the update methods are meant to run between injection and
 * destruction.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.os.Message;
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
import com.tordevia.zibotravel.mvp.contract.userquery.SetLoginPwdContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class SetLoginPwdPresenter extends BasePresenter<SetLoginPwdContract.Model, SetLoginPwdContract.View> {
    /**
     * Given to every ErrorHandleSubscriber here, so calling super.onError routes the throwable to
     * this shared handler; it is null after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public SetLoginPwdPresenter(SetLoginPwdContract.Model model, SetLoginPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes both the salt and the phone number from the cached User. pwd must be non-null because
     * equals is called on it, and the comparison is exact and case-sensitive, so "Ab1" against
     * "ab1" takes the pwdDifferent path.
     */
    public void updatePwd(String token, String pwd, String pwdAgain) {
        if (pwd.equals(pwdAgain)) {
            // With no cached user there is no salt to hash with, so no request is sent.
            User user = UserCacheImpl.getInstance().getUser(mApplication);
            if (user != null) {
                // The server receives the MD5 of the password followed by the salt, not the plain
                // password; for pwd "abc" and salt "s9" the hashed input is "abcs9".
                mModel.updatePwd(token, Md5Util.getMd5(pwd + user.getSalt()), user.getPhone())
                        .compose(RxUtils.applySchedulers(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                            @Override
                            public void onError(Throwable t) {
                                // Shows the fixed failure text first, then super.onError hands the
                                // throwable to mErrorHandler.
                                mRootView.updatePwdFail("请求失败");
                                super.onError(t);
                            }

                            @Override
                            public void onNext(BaseJson baseJson) {
                                if (baseJson.getStatus() == 0) {
                                    // Posts the collection refresh event before notifying the
                                    // view; the five-argument overload never posts it.
                                    sendCollectionRefersh();
                                    mRootView.updatePwdSuccess();
                                } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                    // These two statuses are handed to IntentUtils.tokenInvalid
                                    // with the server message, and the view still receives
                                    // updatePwdFail with the same text.
                                    IntentUtils.tokenInvalid(mApplication,baseJson.getMessage());
                                    mRootView.updatePwdFail(baseJson.getMessage());
                                } else {
                                    mRootView.updatePwdFail(baseJson.getMessage());
                                }
                            }
                        });
            } else {
                // No request runs on this path, so loading is ended here before the failure is
                // shown; the mismatch branch below does the same.
                mRootView.hideLoading();
                mRootView.updatePwdFail("请求失败");
            }

        } else {
            mRootView.hideLoading();
            mRootView.pwdDifferent();
        }
    }

    /**
     * For callers that already hold the phone number and salt; it hashes pwd + salt the same way,
     * but unlike the three-argument form it neither calls hideLoading on a mismatch nor posts the
     * refresh event on success.
     */
    public void updatePwd(String token, String pwd, String pwdAgain, String mobile, String salt) {
        if (pwd.equals(pwdAgain)) {
            mModel.updatePwd(token, Md5Util.getMd5(pwd + salt), mobile)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // Logs the throwable before showing the fixed failure text and
                            // forwarding to mErrorHandler.
                            Log.d("返回错误信息", t.toString());
                            mRootView.updatePwdFail("请求失败");
                            super.onError(t);
                        }

                        @Override
                        public void onNext(BaseJson baseJson) {
                            if (baseJson.getStatus() == 0) {
                                mRootView.updatePwdSuccess();
                            } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                IntentUtils.tokenInvalid(mApplication,baseJson.getMessage());
                                mRootView.updatePwdFail(baseJson.getMessage());
                            } else {
                                mRootView.updatePwdFail(baseJson.getMessage());
                            }
                        }
                    });

        } else {
            mRootView.pwdDifferent();
        }
    }

    //更新密码成功之后通知刷新收藏线路
    private void sendCollectionRefersh(){
        Message message = new Message();
        message.what = 290001;
        // The tag routes the Message only to subscribers registered for event_tag_my_collection;
        // the what field carries the fixed code they receive.
        EventBus.getDefault().post(message, "event_tag_my_collection");
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the presenter no
        // longer holds the Application or error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
