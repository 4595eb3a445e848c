/*
 * Serves the user-center screen: it loads the account's available balance, the data for the
 * unread-message indicator and a refreshed copy of the logged-in user. Each request runs through
 * the model and an ErrorHandleSubscriber. The balance is written to SPManager and the refreshed
 * user to UserCacheImpl. In getMessage, replies with status 1100010 or 1100014 are passed to
 * IntentUtils.tokenInvalid.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.MyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    /**
     * Set after construction by field injection and nulled in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户账号可用余额
     */
    public void getAccountBalance (){
        mModel.getAccountBalance().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息",t.toString());

                        mRootView.getAccountBalanceFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> basejson) {
                        // On status 0 the balance is stored in SPManager before the view receives
                        // it, so both hold the same value; other statuses pass the server message
                        // to the view.
                        if(basejson.getStatus() == 0){
                            OnlineAcountInfo data = basejson.getData();
                            SPManager.getInstance().saveAccountBalance(mApplication, data.getAcountBalance());
                            mRootView.getAccountBalanceSuccess(data.getAcountBalance());
                        }else{

                            mRootView.getAccountBalanceFail(basejson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 消息红点
     */
    public void getMessage() {
        // Uses the same scheduler helper as getAccountBalance, unlike getUserInfo, which uses the
        // no-loading variant.
        mModel.msgUnReadSizeNew().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<MessageListInfo>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                mRootView.getMessageListFail();
                mRootView.hideLoading();
            }

            @Override
            public void onNext(BaseJson<MessageListInfo> json) {
                // A null reply is ignored without any view callback.
                if(json!=null){
                    if(json.getStatus()==0){
                        mRootView.getMessageListSuccess(json.getData());
                    } else  if (json.getStatus() == 1100010||json.getStatus()== 1100014) {
                        IntentUtils.tokenInvalid(mApplication, json.getMessage());
                    } else  {
                        mRootView.getMessageListFail();
                    }
                }
            }
        });
    }

    /**
     * 获取用户中心登录信息
     */
    public void getUserInfo() {
        // The phone number for the request comes from the cached user; with no cached user the
        // method returns without a request or any view callback.
        User currentUser = UserCacheImpl.getInstance().getUser(mApplication);
        if (currentUser == null) {
            return;
        }
        String phone = currentUser.getPhone();
        mModel.getUserInfo(phone).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> basejson) {
                        // Success here is judged by isSuccess() rather than a status-0 check; the
                        // returned user replaces the cached one, and the same net_car_tokenisnull
                        // event as password login is posted. A failed reply is only logged.
                        if (basejson.isSuccess()) {
                            User user = basejson.getData();
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                            EventBus.getDefault().post("", "net_car_tokenisnull");
                        }else{
                            Logger.d("====>>getUserInfo()-->>获取用户信息失败");
                        }
                    }
                });
    }
}
