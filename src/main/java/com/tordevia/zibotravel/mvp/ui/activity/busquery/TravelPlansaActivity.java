/*
 * Shows a vertical list of travel plans with pull-to-refresh, loading it through the injected
 * presenter and reacting to the presenter's callbacks. initData starts the first load. The swipe
 * gesture and any event-bus post tagged unread_messages each start a reload, handing the
 * SwipeRefreshLayout to the presenter. A successful load builds a fresh adapter: tapping a row
 * opens AddTravelPlansActivity with that plan as the DETAILS extra, and a long press asks for
 * confirmation before asking the presenter to delete it, with a successful delete removing that
 * row. Empty or failed loads can reveal the placeholder layout, and the title-bar action and the
 * add button both open the add screen.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.zibotravel.di.component.DaggerTravelPlansaComponent;
import com.tordevia.zibotravel.di.module.TravelPlansaModule;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.zibotravel.mvp.contract.userquery.TravelPlansaContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.TravelPlansaPresenter;
import com.tordevia.zibotravel.mvp.ui.adapter.TravelPlansAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class TravelPlansaActivity extends BaseActivity<TravelPlansaPresenter> implements TravelPlansaContract.View {
    @BindView(R.id.swipeLayout_near_by_station_main)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_travel_plans)
    RecyclerView rvTravelPlans;
    /**
     * Replaced on every successful load and null until the first one, which is what the failure
     * and no-data handlers check for.
     */
    private TravelPlansAdapter mRefreshAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.ll_temporary_unplanned)
    LinearLayout llTemporary;
    /**
     * Shared by click(); it is only assigned on the two branches that go on to call startActivity.
     */
    private Intent intent;
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    @BindView(R.id.bt_promptly_add)
    public Button btPromptlyAdd;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_travel_plansa;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first load runs only when a presenter was injected, and the spinner is switched on
        // before the request so loading shows at once; the swipe listener below calls mPresenter
        // directly.
        if (mPresenter != null) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.getTravelPlansaList(mSwipeRefreshLayout);
        }
        title.setText("出行计划");
        tvTitleMore.setText("新增计划");
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.getTravelPlansaList(mSwipeRefreshLayout));
    }

    /**
     * Any post with this tag reloads the list; the string payload is never read.
     */
    @Subscriber(tag = "unread_messages")
    private void refresh(String isRefresh) {
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getTravelPlansaList(mSwipeRefreshLayout);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTravelPlansaComponent
                .builder()
                .appComponent(appComponent)
                .travelPlansaModule(new TravelPlansaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getTravelPlansListSuccess(List<TravelPlansInfo> list) {
        // Hides the placeholder first, undoing an earlier empty or failed state before the rows
        // appear.
        llTemporary.setVisibility(View.GONE);
        // A new adapter and layout manager are built on each success instead of updating the old
        // ones, so the listeners below always capture this call's list.
        mRefreshAdapter = new TravelPlansAdapter(this, list);
        mLinearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvTravelPlans.setLayoutManager(mLinearLayoutManager);
        rvTravelPlans.setAdapter(mRefreshAdapter);
        mRefreshAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, AddTravelPlansActivity.class);
            // The tapped plan travels as the DETAILS extra, so TravelPlansInfo must be
            // Serializable or Parcelable for this putExtra overload to apply.
            intent.putExtra("DETAILS",list.get(position));
            startActivity(intent);
        });
        mRefreshAdapter.setOnItemLongClickListener((view, position) -> {
            // The id and position are captured now, so the dialog callback deletes the row that
            // was long-pressed.
            String travelId = list.get(position).getTravelId();
            final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "是否删除该出行计划？",
                    new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Deletion is requested only when the callback reports confirm as
                            // false; the dialog is dismissed on either answer.
                            if (!confirm) {
                                mPresenter.deleteTravel(travelId, position);
                            }
                            dialog.dismiss();
                        }
                    });
            // These labels pair with the check above: the 确定 text is placed on the negative button
            // and 取消 on the positive one.
            dialog.setNegativeButton("确定");
            dialog.setPositiveButton("取消");
            dialog.show();
        });
    }

    @Override
    public void deleteTravelPlansSuccess(String travelId, int position) {
        // Removes the row at the index captured at long-press time, without reloading the list.
        mRefreshAdapter.removeData(position);
    }

    @Override
    public void deleteTravelPlansFial(String message) {
        // The message from the presenter is not shown; a fixed failure text is displayed instead.
        XYUtils.showErrorMessage(this, "操作失败");
    }

    @Override
    public void getTravelPlansListFial(String message) {
        // The placeholder is shown only if nothing has loaded yet or the adapter's isAdapterData
        // check passes; otherwise the current list is left as it is.
        if (mRefreshAdapter == null || mRefreshAdapter.isAdapterData()) {
            llTemporary.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void temporarilyNoData() {
        // Same rule as the failure path, so an empty result and a failed load look alike to the
        // user.
        if (mRefreshAdapter == null || mRefreshAdapter.isAdapterData()) {
            llTemporary.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.bt_promptly_add,R.id.tv_title_more,R.id.tv_title_back})
    public void click(View view) {
        // Both add entry points open the same screen with an intent carrying no extras, while back
        // only finishes.
        if (view.getId() == R.id.tv_title_more) {
            intent = new Intent(this, AddTravelPlansActivity.class);
        } else if (view.getId() == R.id.bt_promptly_add) {
            intent = new Intent(this, AddTravelPlansActivity.class);
        } else if (view.getId() == R.id.tv_title_back){
            finish();
            return;
        } else {
            // Any other id returns early, so startActivity never runs with an unset or leftover
            // intent.
            return;
        }
        startActivity(intent);
    }

    /**
     * Loading is shown through the SwipeRefreshLayout passed to the presenter, so these stay
     * empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Checks the intent for null, then starts it through ArmsUtils rather than through this
     * activity.
     */
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

}
