/*
 * Presenter for the senile card screen that runs six server calls: card query, face verification,
 * account balance, online account payment, order payment application and payment status query.
 * Each method passes its arguments to the model, applies RxUtils schedulers bound to the view, and
 * subscribes with an ErrorHandleSubscriber. A response with status 0 sends its data to a success
 * callback on the view; any other status sends the server message to onFailure. A thrown error
 * goes first to the injected RxErrorHandler and then to onFailure with a fixed text. The fields
 * are set by the members injector after construction and cleared in onDestroy, so requests belong
 * between those two points.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.senile;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.senile.CardQueryParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.senile.SenileQueryContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *      desc   : 敬老卡查询
 * </pre>
 */
public class SenileQueryPresenter extends BasePresenter<SenileQueryContract.Model, SenileQueryContract.View> {
    /**
     * Package-private so SenileQueryPresenter_MembersInjector, in the same package, can assign it;
     * it stays null from construction until injection runs. mErrorHandler is handed to every
     * ErrorHandleSubscriber below.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;


    /**
     * BasePresenter keeps the model and view, which the methods below reach as mModel and
     * mRootView.
     */
    public SenileQueryPresenter(SenileQueryContract.Model model, SenileQueryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发起敬老卡查询
     *
     * @param cardNo   卡号
     * @param cardName 姓名
     * @param idCardNo 身份证号
     */
    public void senileCardQuery(String cardNo, String cardName, String idCardNo) {
        // The three arguments are copied into the request as given, with no checks, so null or
        // empty values reach the model unchanged.
        final CardQueryParam cardQueryParam = new CardQueryParam();
        cardQueryParam.setCardNumber(cardNo);
        cardQueryParam.setCardName(cardName);
        cardQueryParam.setIdCard(idCardNo);

        // RxUtils.applySchedulers takes the view, so each request is tied to this screen's view.
        mModel.senileCardQuery(cardQueryParam).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SenileCardInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SenileCardInfo> seniorCardResp) {

                        // Status 0 is the only success case. Any other status, for example a
                        // non-zero code with a message, is shown through onFailure with the
                        // server's own text.
                        if (seniorCardResp.getStatus() == 0) {
                            mRootView.onSenileQuerySuccess(seniorCardResp.getData());
                        } else {
                            mRootView.onFailure(seniorCardResp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the shared RxErrorHandler handles the error
                        // before the view is told.
                        super.onError(t);
                        mRootView.onFailure("\u67e5\u8be2\u5931\u8d25");
                    }
                });
    }

    /**
     * 敬老卡请求发起人脸核验
     */
    public void getAttestationResult(final CardQueryParam faceAuthParam) {
        // The caller builds the verification parameters; they are sent unchanged, with the same
        // status and error handling as the card query.
        mModel.getAttestationResult(faceAuthParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SenileAuthInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SenileAuthInfo> faceAuthReq) {
                        if (faceAuthReq.getStatus() == 0) {
                            mRootView.onFaceAuthSuccess(faceAuthReq.getData());
                        } else {
                            mRootView.onFailure(faceAuthReq.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Uses the same fixed failure text as the card query's error path.
                        mRootView.onFailure("\u67e5\u8be2\u5931\u8d25");
                    }
                });
    }

    /**
     * 获取账户余额
     */
    public void getAccountBalance() {
        // Uses applySchedulersNoLoading rather than the applySchedulers call used by the other
        // five requests.
        mModel.getAccountBalance().compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("\u83b7\u53d6\u4f59\u989d\u5931\u8d25");
                    }

                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> accountResp) {
                        if (accountResp.getStatus() == 0) {
                            OnlineAcountInfo accountInfo = accountResp.getData();
                            // The new balance is written to SPManager and to the cached User
                            // before the view is notified, so later reads of either store see the
                            // same value.
                            SPManager.getInstance().saveAccountBalance(mApplication, accountInfo.getAcountBalance());
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            // The cached user is read, changed and saved back, so its other fields
                            // are kept and only the balance is replaced.
                            user.setBalance(accountInfo.getAcountBalance());
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                            mRootView.getBalanceSuccess(accountInfo.getAcountBalance());
                        } else {
                            mRootView.onFailure(accountResp.getMessage());
                        }

                    }
                });
    }

    /**
     * 在线账户消费
     */
    public void onlineAccountConsume(final long amount, final String payPwd, final String equipCode, final String orderNo, final String consumeType, final String remark) {
        // The cached user supplies the salt for hashing the password. If no user is cached, the
        // method returns without a request and without any view callback.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user != null) {
            // The plain password is never sent. MD5 is taken of the password followed by the salt,
            // so password "123456" with salt "ab" is hashed as "123456ab".
            String pwdMd5 = Md5Util.getMd5(payPwd + user.getSalt());
            mModel.onlineAccountConsume(amount, pwdMd5, equipCode, orderNo, consumeType, remark)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.onFailure("\u5728\u7ebf\u652f\u4ed8\u5931\u8d25");
                        }

                        @Override
                        public void onNext(BaseJson<ResultConsumeInfo> reslutConsumeInfo) {
                            if (reslutConsumeInfo.getStatus() == 0) {
                                mRootView.onlineAccountConsumeSuccess(reslutConsumeInfo.getData());
                            } else {
                                mRootView.onFailure(reslutConsumeInfo.getMessage());
                            }

                        }
                    });
        }
    }

    /**
     * 订单支付申请
     */
    public void payOrderApply(long amount, int payType, String orderNo, String subject, String body, String businessCode) {
        // All six arguments go to the model unchanged; success hands the OrderApplyResp to
        // orderApplySuccess.
        mModel.payOrderApply(amount, payType, orderNo, subject, body, businessCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("\u8ba2\u5355\u652f\u4ed8\u5931\u8d25");
                    }

                    @Override
                    public void onNext(BaseJson<OrderApplyResp> orderApplyResp) {
                        if (orderApplyResp.getStatus() == 0) {
                            mRootView.orderApplySuccess(orderApplyResp.getData());
                        } else {
                            mRootView.onFailure(orderApplyResp.getMessage());
                        }

                    }
                });
    }

    /**
     * 查询支付状态
     */
    public void queryPayResult(final String merchantNo, final String orderNo, String channelType) {
        // merchantNo, orderNo and channelType are forwarded as given; success hands the
        // QueryPayResultResp to queryPayResultSuccess.
        mModel.queryPayResult(merchantNo, orderNo, channelType).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("\u652f\u4ed8\u72b6\u6001\u67e5\u8be2\u5931\u8d25");
                    }

                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> aliPayResultResp) {
                        if (aliPayResultResp.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(aliPayResultResp.getData());
                        } else {
                            mRootView.onFailure(aliPayResultResp.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After the base cleanup, the four injected references are dropped so the presenter no
        // longer holds the Application or the other collaborators.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
