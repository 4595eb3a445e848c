/*
 * Shows the details of one bus station. initData reads the station name and an origin tag from the
 * intent extras, shows the name as the title, hands the views, name and tag to the presenter and
 * starts the detail query. Tapping the collect icon delegates to the presenter. The presenter
 * answers through collectStationSuccess or collectionStatus, which set the filled or outline icon,
 * or through collectStationFail, which shows an alert; isEnableCollect switches the icon's
 * clickability. An EventBus message tagged "event_tag_bus_line" with code 280001 closes the screen
 * when a station name is present.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.di.component.DaggerBusQueryComponent;
import com.tordevia.zibotravel.di.module.BusQueryModule;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.StationDetailPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 公交站详情
 */
public class StationInfoDetailActivity extends BaseActivity<StationDetailPresenter> implements BusQueryContract
        .StationDetailView {
    //region ==============================成员变量==============================
    private CommonProgressDialog mDialogLoading;
    /**
     * Set from the intent in initData; theSameCityFeature also checks it before closing the
     * screen.
     */
    private String mStationName;
    private String mTag; // 接收从哪里跳转过来,做相应的处理
    //endregion 成员变量

    //region ==============================注解==============================
    @BindView(R.id.title)
    TextView mTvTitle;

    @BindView(R.id.iv_title_more)
    ImageView mIvCollect;

    @BindView(R.id.swipe_layout_station_detail)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view_station_detail)
    RecyclerView mRecyclerView;
    //endregion 注解

    //region ==============================方法==============================
    /**
     * 进行与收藏相关的操作,是收藏还是取消收藏,由Presenter来做判断告知View层
     */
    private void doCollection() {
        mPresenter.collectStation();
    }

    @Override
    public void collectStationFail(String msg) {
        // Failures are shown as an alert dialog through showMessage.
        showMessage(msg);
    }

    @Override
    public void collectStationSuccess(boolean isCollected) {
        if (isCollected) {
            // The icon ending in _p marks the station as collected; the other marks it as not
            // collected.
            mIvCollect.setImageResource(R.mipmap.busquery_header_icon_collection_p);
        } else {
            mIvCollect.setImageResource(R.mipmap.busquery_header_icon_collection);
        }
    }

    @Override
    public void collectionStatus(boolean isCollected) {
        // Same icon rule as collectStationSuccess, applied when the presenter reports the current
        // state.
        if (isCollected) {
            mIvCollect.setImageResource(R.mipmap.busquery_header_icon_collection_p);
        } else {
            mIvCollect.setImageResource(R.mipmap.busquery_header_icon_collection);
        }
    }

    @Override
    public void hideLoading() {
        if (mDialogLoading != null) {
            mDialogLoading.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing else is set up: no title, no presenter call, and the collect icon
        // keeps its layout state.
        if (extras == null) {
            return;
        }

        // Defaults to null, so a missing key leaves the title as the layout set it.
        mStationName = extras.getString("key_bus_station_name", null);
        if (!TextUtils.isEmpty(mStationName)) {
            mTvTitle.setText(mStationName);
        }

        mTag = extras.getString("key_where_is_from_for_bus_line_detail", null);

        // The outline icon is shown until the presenter reports the real collection state.
        mIvCollect.setVisibility(View.VISIBLE);
        mIvCollect.setImageResource(R.mipmap.busquery_header_icon_collection);

        if (mPresenter != null) {
            // The list must be initialised with the name and tag before the query that fills it.
            mPresenter.initRecyclerView(mSwipeRefreshLayout, mRecyclerView, mStationName, mTag);
            mPresenter.queryStationDetail();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_station_info_detail;
    }

    @Override
    public void isEnableCollect(boolean flag) {
        // A view that is not clickable does not deliver clicks, so viewClick is not reached for
        // the icon while this is false.
        mIvCollect.setClickable(flag);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusQueryComponent
                .builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog, and hideLoading dismisses the one stored last.
        mDialogLoading = new CommonProgressDialog(this);
        mDialogLoading.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear as alert dialogs.
        DialogUtils.showAlertDialog(this, message);
    }

    /**
     * 收到关闭消息且有站名时关闭本页面
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_bus_line")
    public void theSameCityFeature(Message msg) {
        // Only code 280001 triggers an action; any other code is just logged.
        switch (msg.what) {
            case 280001:
                // Finishes only when a station name was received from the intent; otherwise it
                // only writes a debug log.
                if (!TextUtils.isEmpty(mStationName)) {
                    finish();
                } else {
                    Logger.d((Object) "====>>\u4e0d\u662f\u4ece\u7ebf\u8def\u8be6\u60c5\u8df3\u8f6c\u8fc7\u6765\u7684");
                }
                break;

            default:
                Logger.d((Object) "======>>theSameCityFeature() default");
                break;
        }
    }

    @OnClick({R.id.iv_title_more, R.id.tv_title_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            // iv_title_more is the collect icon bound to mIvCollect.
            case R.id.iv_title_more:
                doCollection();
                break;

            case R.id.tv_title_back:
                finish();
                break;

            default:
                break;
        }
    }
    //endregion 方法
}
