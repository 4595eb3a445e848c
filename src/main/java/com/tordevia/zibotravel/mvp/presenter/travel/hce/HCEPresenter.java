/*
 * Drives the HCE screens. One presenter serves an info view, an apply view and an applying view,
 * keeping whichever of the three the root view implements and leaving the other two null.
 * getHCEStatus reads a status code and either updates the current screen or starts another
 * activity and finishes this one. On the info screen, initRecyclerView sets up a paged transaction
 * list whose page counter is shared by refresh, load-more and error handling. The apply screen
 * pays through accountConsumeForOpenHCE, and the applying screen reports the result of hceOpen.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.hce;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCEApplyActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.HCEInfoTransactionRecordsAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HCEPresenter extends BasePresenter<HCEContract.Model, HCEContract.HCEView> {
    /**
     * Set by HCEPresenter_MembersInjector only after the constructor runs; every subscriber below
     * passes it to ErrorHandleSubscriber.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Also injected after construction; it supplies resources, toasts and the cached user, so the
     * methods that read it must not run before injection.
     */
    Application mApplication;

    /**
     * Hint text inside mEmptyView; dealRefreshResult writes the no-data message into it.
     */
    TextView mtvEmptyViewPrompt;

    private RecyclerView mRecyclerView;
    private HCEInfoTransactionRecordsAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    View mEmptyView;

    /**
     * 1-based page number sent with each history query. Refresh resets it to 1, load-more
     * increments it before querying, and a failed load-more steps it back, so the same page is
     * requested again.
     */
    private int mPageIndex = 1;
    /**
     * Sent as the page size and also used by dealLoadMoreResult as the end-of-list threshold: a
     * page with fewer than 10 items stops paging.
     */
    private int mPageSize = 10;

    private HCEContract.HCEInfoView mHceInfoView;
    private HCEContract.HCEApplyView mHceApplyView;
    private HCEContract.HCEApplyingView mHceApplyingView;

    /**
     * Checks the root view against the sub-view interfaces in the order info, apply, applying, and
     * keeps it only under the first match. Methods that use one specific view field expect this
     * presenter to have been built for that screen.
     */
    public HCEPresenter(HCEContract.Model model, HCEContract.HCEView rootView) {
        super(model, rootView);
        if (rootView instanceof HCEContract.HCEInfoView) {
            this.mHceInfoView = (HCEContract.HCEInfoView) rootView;
        } else if (rootView instanceof HCEContract.HCEApplyView) {
            this.mHceApplyView = (HCEContract.HCEApplyView) rootView;
        } else if (rootView instanceof HCEContract.HCEApplyingView) {
            this.mHceApplyingView = (HCEContract.HCEApplyingView) rootView;
        }
    }


    /**
     * 获取hce状态，根据不同状态跳转不同页面
     */
    public void getHCEStatus() {
        // The response is ignored when it is unsuccessful or its data is null.
        mModel.getHCEStatus()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HCEStatus>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HCEStatus> result) {
                        if (result.isSuccess()) {
                            HCEStatus data = result.getData();
                            if (data != null) {
                                String hceStatus = data.getHceStatus();
                                // The root view is used both as a Context and as an activity to
                                // finish, so it must be a BaseActivity; otherwise this cast throws
                                // ClassCastException.
                                Context context = (BaseActivity) mRootView;
                                if (context == null) {
                                    return;
                                }
                                // For "00", the apply screen refreshes its balance and fee in
                                // place. Any other screen opens HCEApplyActivity with those values
                                // as extras and finishes itself, so the apply screen never
                                // restarts itself.
                                if (TextUtils.equals(hceStatus, "00")) {
                                    //未开通
                                    if (mRootView instanceof HCEContract.HCEApplyView) {
                                        mHceApplyView.refreshHCEStatus(data.getBanlance(), data.getOpencardFee());
                                    } else {
                                        Intent intent = new Intent(context, HCEApplyActivity.class);
                                        intent.putExtra("hce_apply_pay_fee", data.getOpencardFee());
                                        intent.putExtra("hce_apply_pay_account_balance", data.getBanlance());
                                        context.startActivity(intent);
                                        ((BaseActivity) mRootView).finish();
                                    }
                                } else if (TextUtils.equals(hceStatus, "01")) {
                                    //已开通
                                    if (mHceInfoView != null) {
                                        // For "01", only the info screen shows the card number and
                                        // balance; other screens ignore this status.
                                        mHceInfoView.getHCEInfoViewSuccess(data.getCardNo(), data.getBanlance());
                                    }
                                    return;
                                } else if (TextUtils.equals(hceStatus, "03")) {
                                    //开通中
                                    ContextUtils.setOrderId(data.getOrderNo());
                                    // For "03", the order number is stored through ContextUtils
                                    // first, then this screen is replaced by a WebViewActivity
                                    // that receives a fixed address in the "URL" extra.
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    String webUrl = "https://app.transit.example:17056/zbhtml/accountdetail?type=Android";
                                    intent.putExtra("URL", webUrl);
                                    context.startActivity(intent);
                                    ((BaseActivity) mRootView).finish();
                                } else {
                                    // Any other code, including null, is only logged and no
                                    // navigation happens.
                                    Logger.e("====>>hce 卡状态未知：" + hceStatus);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 查询交易状态，支付成功时回调金额
     */
    public void getHCETradeNo(String tradeNo) {
        mModel.getHCETradeNo(tradeNo).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QrcodeStatusInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QrcodeStatusInfo> baseJson) {
                        // Only a response status of 4 reaches the view, which gets the amount;
                        // every other status is dropped. The info view is the only one notified,
                        // so call this from the info screen.
                        if (baseJson.getStatus() == 4) {
                            mHceInfoView.getTradeNoSuccess(baseJson.getData().getAmount());
                        }
                    }
                });
    }

    public void initRecyclerView(RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout) {
        mRecyclerView = rv;
        mSwipeRefreshLayout = swipeRefreshLayout;
        Context context = ((BaseActivity) mRootView).getBaseContext();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(((BaseActivity) mRootView).getBaseContext()));
        // Starts with no rows, so the empty view is shown until the first page arrives.
        mAdapter = new HCEInfoTransactionRecordsAdapter(null);
        mEmptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null);
        mtvEmptyViewPrompt = (TextView) mEmptyView.findViewById(R.id.tv_rv_empty_hint);
        mAdapter.setEmptyView(mEmptyView);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 233, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and replaces the list instead of appending
                // to it.
                pageIndexReset();
                Logger.d("====>>onRefresh");
                queryHCEInfoTRS(true);
            }
        });
        //加载框
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request. For example, with page 2 loaded, the index
                // becomes 3; if that request fails, it drops back to 2, so the next load-more asks
                // for page 3 again.
                mPageIndex++;
                Logger.d("====>>onLoadMoreRequested");
                queryHCEInfoTRS(false);
            }
        }, mRecyclerView);
        // First load: page 1 in refresh mode, with the spinner already showing from the line
        // above.
        queryHCEInfoTRS(true);
    }


    /**
     * isRefresh decides how the result is applied: true replaces the list, false appends the
     * current page. The swipe spinner is turned off on every response and on a refresh error.
     */
    private void queryHCEInfoTRS(boolean isRefresh) {
        mModel.queryHCEInfoTRS(mPageIndex, mPageSize)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HCEInfoTRS>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed refresh leaves the existing rows and only shows a toast. A
                        // failed load-more rolls back the page and puts the adapter into its
                        // failed-load state.
                        if (isRefresh) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            refreshErrorAlert();
                        } else {
                            pageIndexDeCrease();
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(BaseJson<HCEInfoTRS> result) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (isRefresh) {
                            dealRefreshResult(result);
                        } else {
                            dealLoadMoreResult(result);
                        }
                    }
                });
    }

    /**
     * 重置页码
     */
    private void pageIndexReset() {
        mPageIndex = 1;
    }

    /**
     * 页码回退一页
     */
    private void pageIndexDeCrease() {
        mPageIndex--;
    }


    /**
     * 处理加载更多的结果
     */
    private void dealLoadMoreResult(BaseJson<HCEInfoTRS> result) {
        if (result.isSuccess()) {
            HCEInfoTRS data = result.getData();
            if (data != null) {
                List<HCEInfoTRS.TradeInfoBean> dataChangeHistories = data.getTradeInfo();
                // An empty page when rows already exist ends paging without adding anything. With
                // page size 10 and 23 rows on the server, page 3 returns 3 items, which are added,
                // and because 3 < 10 paging ends.
                if (mAdapter.getData().size() != 0 && (dataChangeHistories == null || dataChangeHistories.size() == 0)) {
                    mAdapter.loadMoreEnd();
                    return;
                }
                if (dataChangeHistories != null && dataChangeHistories.size() > 0) {
                    mAdapter.addData(dataChangeHistories);
                    if (dataChangeHistories.size() < mPageSize) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // Reached only when the adapter is still empty and the page came back empty;
                    // it is reported as a failed load.
                    mAdapter.loadMoreFail();
                }
            }
        } else {
            // An unsuccessful response rolls back the page so the next load-more repeats it.
            pageIndexDeCrease();
            mAdapter.loadMoreFail();
        }
    }

    /**
     * 处理刷新之后的数据展示结果
     */
    private void dealRefreshResult(BaseJson<HCEInfoTRS> result) {
        if (result.isSuccess()) {
            HCEInfoTRS data = result.getData();
            if (data != null) {
                List<HCEInfoTRS.TradeInfoBean> dataChangeHistories = data.getTradeInfo();
                // A non-empty list replaces all rows. An empty or missing list clears the adapter
                // so the empty view shows the no-data text. Null data leaves the list unchanged.
                if (dataChangeHistories != null && dataChangeHistories.size() > 0) {
                    mAdapter.setNewData(dataChangeHistories);
                } else {
                    mAdapter.setNewData(null);
                    mtvEmptyViewPrompt.setText(mApplication.getResources().getString(R.string.empty_no_data));
                }
            }
        } else {
            // An unsuccessful response gets the same toast as a network error.
            refreshErrorAlert();
        }
    }

    /**
     * 刷新失败的提示
     */
    private void refreshErrorAlert() {
        BToastUtils.showText(mApplication, mApplication.getResources().getString(R.string.hce_info_server_error));
    }

    /**
     * 开通HCE业务接口
     */
    public void accountConsumeForOpenHCE(long btNum, String pwd) {
        // The password is hashed with MD5 after the cached user's salt is appended, so a cached
        // user must exist; only the hash is sent.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        mModel.onlineAccountConsumeForOpenHCE(btNum, Md5Util.getMd5(pwd + user.getSalt()), "5")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ResultConsumeInfo> result) {
                        if (result.isSuccess()) {
                            ResultConsumeInfo resultConsumeInfo = result.getData();
                            if (resultConsumeInfo != null) {
                                // Success with data passes the order id and trade number to the
                                // apply view. Success with null data is ignored, and failure shows
                                // the server's message.
                                mHceApplyView.accountConsumeSuccess(resultConsumeInfo.getOrderId(), resultConsumeInfo.getTradeNo());
                            }
                        } else {
                            mHceApplyView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 开通hce卡
     */
    public void hceOpen(String result, String tradeNo) {
        // Uses mHceApplyingView for both scheduling and callbacks, so it must be called from the
        // applying screen. Every outcome ends in exactly one openHCEResult call.
        mModel.hceOpen(result, tradeNo)
                .compose(RxUtils.applySchedulersNoLoading(mHceApplyingView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so the error handler does not see this
                        // failure; the view gets false instead.
                        mHceApplyingView.openHCEResult(false);
                    }

                    @Override
                    public void onNext(BaseJson result) {
                        Logger.d("====>>onNext()-->result:" + result.isSuccess());
                        mHceApplyingView.openHCEResult(result.isSuccess());
                    }
                });
    }
}
