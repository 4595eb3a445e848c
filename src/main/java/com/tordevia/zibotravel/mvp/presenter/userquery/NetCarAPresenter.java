/*
 * Connects the ride-hailing screen's view to its model. Each request method starts one model call,
 * composes it with an RxUtils scheduler transformer bound to the view, and turns the response into
 * a view callback. Status codes pick the branch: integer status 0 means success for the balance,
 * URL and pay-result queries, while the token request switches on a string status. Several methods
 * first read the cached User from UserCacheImpl and stop early when there is none. The four
 * injected fields are set after construction and cleared in onDestroy, so requests depend on the
 * presenter being injected and not yet destroyed.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class NetCarAPresenter extends BasePresenter<NetCarAContract.Model, NetCarAContract.View> {
    /**
     * These package-visible fields are written by NetCarAPresenter_MembersInjector after
     * construction, so they are null until injection and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public NetCarAPresenter(NetCarAContract.Model model, NetCarAContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户token
     *
     * @param refreshToken 用户的token
     */
    public void getNetCarToken(String refreshToken) {
        // The request carries the cached user's session token together with the caller's
        // refreshToken. Without a cached user, the request is never sent and the login guide opens
        // instead.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) {
            IntentUtils.go2LoginGuid();
            return;
        }
        String token = user.getToken();


        // This uses the NoLoading variant of the scheduler transformer, whereas the balance, URL
        // and pay-result requests use applySchedulers.
        mModel.getNetCarToken(token, refreshToken)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultNetCarEx<NetCarToken>>(mErrorHandler) {
                    @Override
                    public void onNext(ResultNetCarEx<NetCarToken> resultNetCarEx) {
                        NetCarToken netCarToken = resultNetCarEx.getData();
                        // Status is compared as a string: "0" hands the token to the view, "1"
                        // reports an invalid token, and "2" reports a parameter-check failure with
                        // code 1. Any other value leaves the view untouched.
                        switch (netCarToken.getStatus()) {
                            case "0": {
                                mRootView.getNetCardToken(netCarToken);
                            }
                            break;
                            case "1": {
                                mRootView.onTokenInvalid();
                            }
                            break;
                            case "2": {
                                mRootView.onFailure(1, "参数校验失败");
                            }
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared RxErrorHandler handles the error first, and then the view
                        // receives failure code 1 with the exception message, the same code used
                        // for status "2".
                        super.onError(t);
                        mRootView.onFailure(1, t.getMessage());
                    }
                });
    }

    /**
     * 请求查询余额的接口
     */
    public void getAccountBalance() {
        // This request needs no cached user, unlike getNetCarToken and getNetCarUrl.
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> onlineAcountInfoBase) {
                        // On status 0 the balance is stored through SPManager before the view is
                        // told, so later reads of the stored balance match the value the view was
                        // just given.
                        if (onlineAcountInfoBase.getStatus() == 0) {
                            OnlineAcountInfo onlineAcountInfo = onlineAcountInfoBase.getData();
                            SPManager.getInstance().saveAccountBalance(mApplication, onlineAcountInfo.getAcountBalance());
                            mRootView.getBalanceSuccess(onlineAcountInfo.getAcountBalance());
                        } else {
                            mRootView.getBalanceFail(onlineAcountInfoBase.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is logged and the view gets the fixed text "请求失败" before the
                        // shared error handler runs, which is the reverse of the order in
                        // getNetCarToken.
                        Log.d("返回错误信息", t.toString());
                        mRootView.getBalanceFail("请求失败");
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取网约车页面的地址
     */
    public void getNetCarUrl() {
        // A missing cached user ends the call silently, without the login redirect that
        // getNetCarToken and getUserInfo perform.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) {
            return;
        }
        mModel.getNetCardUrl()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NetCarUrlInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<NetCarUrlInfo> netCarUrlInfo) {
                        if (netCarUrlInfo.getStatus() == 0) {
                            mRootView.getNetCardUrlSuccess(netCarUrlInfo.getData());
                        } else {
                            // Either of these two statuses also triggers IntentUtils.tokenInvalid
                            // with the server's message. The view still receives getNetCardUrlFail
                            // afterward, exactly as for any other non-zero status.
                            if (netCarUrlInfo.getStatus() == 1100010 || netCarUrlInfo.getStatus() == 1100014) {
                                //token过期
                                IntentUtils.tokenInvalid(mApplication, netCarUrlInfo.getMessage());
                            }
                            mRootView.getNetCardUrlFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.getNetCardUrlFail();
                        super.onError(t);
                    }
                });
    }

    public void onlineAccountConsume(long cardFaceNo, String consumeAmount, String token, String password) {
    }


    /**
     * Both non-zero statuses and transport errors are reported with failure code 4, which keeps
     * them distinct from the code 1 used by getNetCarToken.
     */
    public void queryPayResult(String tradeNo, String totalAmount, String orderId) {
        mModel.queryPayResult(tradeNo, totalAmount, orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(4, baseJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view is notified before the shared error handler runs.
                        mRootView.onFailure(4, t.getMessage());
                        super.onError(t);
                    }
                });
    }

    public void payOrderApply(long cardFaceNo, int cardNo, String cmdShell, String consumeCmdStr) {
    }

    /**
     * Refreshes the cached user by looking it up by phone number; without a cached user, the login
     * guide opens and no request is made.
     */
    public void getUserInfo() {
        User user =  UserCacheImpl.getInstance().getUser(mApplication);
        if(user == null){
            IntentUtils.go2LoginGuid();
            return;
        }
        mModel.getUserInfo(user.getPhone())
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> json) {
                        // On success the returned User replaces the cached one. An EventBus event
                        // tagged "net_car_tokenisnull" is then posted with an empty-string
                        // payload. A failed status is only logged, and because onError is not
                        // overridden, transport errors reach only the shared error handler.
                        if (json.isSuccess()) {
                            User myuser = json.getData();
                            UserCacheImpl.getInstance().saveUser(mApplication, myuser);
                            EventBus.getDefault().post("","net_car_tokenisnull");
                        } else {
                            Logger.d((Object) "====>>getUserInfo()-->>获取用户信息失败");
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the injected references are dropped so the
        // presenter no longer holds the Application, error handler, image loader or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
