package com.tordevia.zibotravel.mvp.ui.activity.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.SystemUtils;
import com.tordevia.zibotravel.app.utils.UpdateAppUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerAboutUsComponent;
import com.tordevia.zibotravel.di.module.AboutUsModule;
import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.AboutUsContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.AboutUsPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 关于我们: the installed version, and a check for a newer one (AboutUsModel.checkUpdate) that
 * offers the update through UpdateAppUtils or says the app is up to date.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    private CommonProgressDialog mProgressDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .aboutUsModule(new AboutUsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvVersionName.setText(SystemUtils.getLocalVersionName(this));
    }

    @OnClick({R.id.tv_title_back, R.id.ll_check_update})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.ll_check_update) {
            mPresenter.checkUpdate();
        }
    }

    @Override
    public void checkUpdateSuccess(BaseJson baseJson) {
        VersionUpdateInfo info = (VersionUpdateInfo) baseJson.getData();
        if (info == null) {
            ToastUtil.showShort("当前版本是最新版本");
            return;
        }
        UpdateAppUtils.from(this)
                .serverVersionName(info.getVersionName())
                .serverVersionCode(info.getVersionCode())
                .apkPath(info.getPackageUrl())
                .updateInfo(info.getVersionDesc())
                .isForce(APPUtils.isForceForShowDialog("" + info.getEnforced()))
                .downloadBy(UpdateAppUtils.DOWNLOAD_BY_APP)
                .update();
    }

    @Override
    public void checkUpdateFail() {
        ToastUtil.showShort("检查更新失败");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
