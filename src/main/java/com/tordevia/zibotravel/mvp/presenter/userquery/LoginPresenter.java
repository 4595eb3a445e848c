/*
 * Drives the login screen's server requests: password login, SMS-code login, fetching a salt
 * before password login, and requesting a verification code. Each method calls the model, applies
 * RxUtils.applySchedulers with the view, and subscribes with an ErrorHandleSubscriber that maps
 * the reply's status to a view callback. Status 0 counts as success and 1100001 is reported as an
 * unregistered user; in smsLogin and getVerifyCode, 1100010 is passed to IntentUtils.tokenInvalid.
 * On success both login paths store the returned User in UserCacheImpl and post EventBus events
 * for other screens.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.os.Message;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.LoginContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * These four fields are set by LoginPresenter_MembersInjector after construction and cleared
     * in onDestroy; mApplication is the context passed to the cache and to IntentUtils.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

/**
 * 登录
 */
public void login(final String username, String password,String acountType) {
        // The reply is read as a raw BaseJson, so getData() is cast to User on success.
        mModel.login(username, password,acountType).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Transport or parsing failures reach the view first, then super.onError
                        // hands the throwable to mErrorHandler.
                        mRootView.loginFail(t.toString());
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson json) {
                        // A null reply produces no view callback at all.
                        if (json != null) {
                            if (json.getStatus() == 0) {
                                //登陆成功  保存用户信息
                                User user = (User) json.getData();
                                // The user is cached before the net_car_tokenisnull event, the
                                // view callback and the collection refresh, so all three run after
                                // the save.
                                UserCacheImpl.getInstance().saveUser(mApplication, user);
                                EventBus.getDefault().post("", "net_car_tokenisnull");
                                mRootView.loginSuccess();
                                sendCollectionRefersh();
                            } else if (json.getStatus() == 1100001) {
                                mRootView.userUnregistered();
                            }else {
                                // Any status other than 0 and 1100001 is shown as a wrong user
                                // name or password, using the server's message.
                                mRootView.userPwdMistake(json.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 我的收藏列表刷新
     */
    private void sendCollectionRefersh(){
        // Builds a new Message whose only set field is what and posts it under
        // event_tag_my_collection; login calls this only after a status-0 reply.
        Message message=new Message();
        //我的收藏刷新
        message.what = 290001;
        EventBus.getDefault().post(message,"event_tag_my_collection");
    }

    public void smsLogin(final String phone, final String acountType, String code) {
        mModel.smsLogin(phone, acountType, code).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Unlike login, this onError also hides the loading indicator before
                        // passing the error on.
                        mRootView.smsLoginFail(t.toString());
                        Log.d("返回错误信息",t.toString());
                        mRootView.hideLoading();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson json) {
                        // The three events and the cache save run for status 0 only, before the
                        // view hears of the login.
                        if(json.getStatus()==0){
                            // Here, unlike login, the events go out before the user is cached, and
                            // the updatePersonalInformation event carries the User object itself.
                            User user = (User) json.getData();
                            //通知其他界面更新用户信息
                            EventBus.getDefault().post(user,"updatePersonalInformation");
                            EventBus.getDefault().post("余额","personal_center_account_balance");
                            EventBus.getDefault().post("预加载","whether_need_preload_webview");
                            UserCacheImpl.getInstance().saveUser(mApplication,user);
                            mRootView.smsLoginSuccess();
                        }else if(json.getStatus()==1100001){
                            mRootView.unregistered();
                        }else if(json.getStatus()==1100010) {
                            // Status 1100010 sends no view callback; the message goes to
                            // IntentUtils.tokenInvalid with the Application context.
                            IntentUtils.tokenInvalid(mApplication, json.getMessage());
                        } else{
                            mRootView.smsLoginFail(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 用户登录前获取salt
     */
    public void getUserSalt(String userName){
        mModel.getUserSalt(userName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息",t.toString());

                        // The view gets the fixed text 请求失败 rather than the throwable's text.
                        mRootView.getUserSaltFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson json) {
                        Log.d("返回的用户Salt",json.toString());
                        // Loading is hidden before the status is checked, so it is hidden for
                        // success and failure replies alike.
                        mRootView.hideLoading();
                        if(json!=null){
                            if (json.getStatus() == 0) {
                                UserSaltInfo userSalt = (UserSaltInfo) json.getData();
                                // Only the salt string from UserSaltInfo reaches the view.
                                mRootView.getUserSaltSuccess(userSalt.getSalt());
                            }else if(json.getStatus()==1100001){
                                mRootView.userUnregistered();
                            }else {
                                mRootView.userPwdMistake(json.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(String mobile,String method){
        mModel.getVerifyCode(mobile,method)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getVerifyCodeFail("请求失败");
                        Log.d("返回错误信息",t.toString());
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson json) {
                        if(json.getStatus()==0){
                            // The whole BaseJson is handed to the view on success, not just its
                            // data.
                            mRootView.getVerifyCodeSuccess(json);
                        }else if(json.getStatus()==1100001){
                            mRootView.unregistered();
                        }else if(json.getStatus()==1100010) {
                            IntentUtils.tokenInvalid(mApplication, json.getMessage());
                        } else{
                            mRootView.getVerifyCodeFail(json.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the four injected references are dropped so the
        // destroyed presenter no longer holds the Application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
