/*
 * Lists the regions where the card is supported. initData sets the title, attaches an
 * HCECityAdapter to the RecyclerView with a vertical linear layout, and then asks the presenter
 * for the city list. The presenter reports back through getHCECitySuccess, which hands the list to
 * the adapter. It also calls showLoading and hideLoading, which share one lazily created progress
 * dialog. The adapter is created before the request is made, so the callback always finds it set.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.hce;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerHCECityComponent;
import com.tordevia.zibotravel.di.module.HCECityModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.zibotravel.mvp.contract.travel.HCECityContract;
import com.tordevia.zibotravel.mvp.presenter.travel.hce.HCECityPresenter;
import com.tordevia.zibotravel.mvp.ui.adapter.HCECityAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.List;

/**
 * Description：支持地区
 */
public class HCESupportCityActivity extends BaseActivity<HCECityPresenter> implements HCECityContract.View {
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    //声明自定义的进度条对话框
    private CommonProgressDialog mProgressDialog;
    /**
     * Assigned in initData; getHCECitySuccess uses it without a null check.
     */
    HCECityAdapter cityAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hcesupport_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title comes from a string resource, so it follows the device language.
        mTvTitle.setText(getString(R.string.title_hce_city));

        cityAdapter = new HCECityAdapter();
        // A LinearLayoutManager built with only a context lays rows out vertically.
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        rvCity.setAdapter(cityAdapter);

        // Without an injected presenter, no request is sent and the list stays empty.
        if (mPresenter != null) {
            mPresenter.getLinkCityList(1);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHCECityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .hCECityModule(new HCECityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }


    @Override
    public void showLoading() {
        // Created on first use and reused afterwards, so repeated loading cycles show the same
        // dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading before any showLoading does nothing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_title_back})
    public void onViewClicked() {
        // Back only closes this screen; nothing is returned to the caller.
        finish();
    }

    @Override
    public void getHCECitySuccess(List<HCEAddressInfo.ProvinceCity> provinceCityList) {
        // A null list leaves the adapter untouched; any other list, even an empty one, is passed
        // to addData.
        if (provinceCityList != null) {
            cityAdapter.addData(provinceCityList);
            // notifyDataSetChanged redraws every row, not only the ones just passed in.
            cityAdapter.notifyDataSetChanged();
        }
    }
}
