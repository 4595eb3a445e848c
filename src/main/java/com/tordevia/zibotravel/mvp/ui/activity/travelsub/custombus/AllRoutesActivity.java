/*
 * Shows custom bus routes in two tabbed pages, one for opened routes and one for recruiting
 * routes, both filled by a single presenter request. initData reuses page fragments where they can
 * be found, connects the tabs to the pager and asks the presenter for all routes. The presenter
 * answers through onRouteListSuccess or onRouteListFailure, and each pushes the result into both
 * fragments. A search screen started for a result leads to searchRoute, and an event-bus tag leads
 * to the route list being fetched again.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerCustomListComponent;
import com.tordevia.zibotravel.di.module.CustomListModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.RouteListPresenter;
import com.tordevia.zibotravel.mvp.ui.fragment.custom.RoutesOpenedFragment;
import com.tordevia.zibotravel.mvp.ui.fragment.custom.RoutesRecruitFragment;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AllRoutesActivity extends BaseActivity<RouteListPresenter> implements RouteListContract.View {

    private RoutesOpenedFragment openedFragment;
    private RoutesRecruitFragment recruitFragment;
    /**
     * Tab titles indexed by pager position, so their order must match the fragment list built in
     * initData.
     */
    private String[] titles = {"已开通路线", "招募路线"};
    @BindView(R.id.tl_all_routes)
    TabLayout tlAllRoutes;
    @BindView(R.id.vp_all_routes)
    ViewPager vpAllRoutes;
    private CommonProgressDialog mProgressDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_all_routes;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Asks for fragments at pager positions 0 and 1; when the result is not of the expected
        // type, including null, a new fragment is made instead.
        Fragment opened = APPUtils.restoredPage(getSupportFragmentManager(), vpAllRoutes, 0);
        Fragment recruit = APPUtils.restoredPage(getSupportFragmentManager(), vpAllRoutes, 1);
        openedFragment = opened instanceof RoutesOpenedFragment ? (RoutesOpenedFragment) opened : new RoutesOpenedFragment();
        recruitFragment = recruit instanceof RoutesRecruitFragment ? (RoutesRecruitFragment) recruit : new RoutesRecruitFragment();
        List<BaseFragment> list = new ArrayList<>();
        list.add(openedFragment);
        list.add(recruitFragment);
        tlAllRoutes.setupWithViewPager(vpAllRoutes);
        tlAllRoutes.setTabMode(TabLayout.MODE_FIXED);
        APPUtils.setTabWidth(tlAllRoutes, 40);
        vpAllRoutes.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
        // Fires the first route request; its result fills both fragments assigned above, so this
        // call must stay after them.
        getAllRouteList();
    }

    /**
     * Serves a fixed list of fragments; getPageTitle reads the outer titles array, so a list
     * longer than two would index past it.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> list;

        public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter; until this
        // runs mPresenter is null, which the null checks elsewhere guard against.
        DaggerCustomListComponent
                .builder()
                .appComponent(appComponent)
                .customListModule(new CustomListModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Covers the case where hideLoading runs before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }

    @OnClick({R.id.iv_title_back, R.id.ll_bus_query_search_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_bus_query_search_route:
                // Opens the search screen with flag 2 and request code 2004; onActivityResult
                // matches the same code to read the returned value.
                Intent intent = new Intent(AllRoutesActivity.this, SearchPoiActivity.class);
                intent.putExtra("INTENT_INT_FLAG", 2);
                startActivityForResult(intent, 2004);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 2004 that carries data triggers a search; cancelled or
        // other results are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2004:
                        if (data != null && mPresenter != null) {
                            // If the extra is absent, getStringExtra yields null, and that null is
                            // passed to searchRoute as it is.
                            String orderInfo = data.getStringExtra("INTENT_STRING_ORDERINFO");
                            mPresenter.searchRoute(orderInfo);
                        }
                        break;
                    default:
                        break;
                }
            default:
                break;
        }
    }

    /**
     * 根据相应的Tag 更新数据
     */
    @Subscriber(tag = "updateRouteReservation")
    private void refreshRouteList(String route) {
        if (mPresenter != null) {
            mPresenter.selectAllRouteList();
        }
    }


    @Override
    public void onRouteListSuccess(CustomRouteInfo customData) {
                // Both fragments are created in initData, so this callback relies on initData
                // having already run.
                openedFragment.setListData(customData.getCommonRoute());
                recruitFragment.setListData(customData.getRecruitmentRouteResp());
    }

    @Override
    public void onRouteListFailure(String msg) {
        ToastUtil.showShort(msg);
        // Both pages are notified, since one request serves them both.
        openedFragment.onFailure();
        recruitFragment.onFailure();
    }

    /**
     * Requests all routes when a presenter has been injected and does nothing otherwise.
     */
    public void getAllRouteList(){
        if (mPresenter != null) {
            mPresenter.selectAllRouteList();
        }
    }
}
