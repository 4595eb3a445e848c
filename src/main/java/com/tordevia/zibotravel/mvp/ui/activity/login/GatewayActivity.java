/*
 * Runs the entry screen, which offers three choices: log in, register or continue as a guest. On
 * start it reads the JPush registration id and stores it through ContextUtils. Login opens for a
 * result with request code 4096, and onActivityResult closes this screen when that request returns
 * RESULT_OK. Register opens without a result. Guest mode clears the cached user, opens
 * MainActivity and finishes this screen. The presenter is injected by the Dagger component, and
 * one dialog reference backs the loading methods.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.di.component.DaggerGatewayComponent;
import com.tordevia.zibotravel.di.module.GatewayModule;
import com.tordevia.zibotravel.mvp.contract.userquery.GatewayContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.GatewayPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

public class GatewayActivity extends BaseActivity<GatewayPresenter> implements GatewayContract.View {


    //注册
    @BindView(R.id.tv_register)
    public Button tvRegister;
    //登录
    @BindView(R.id.tv_login)
    public Button tvLogin;
    //游逛
    @BindView(R.id.ll_casual)
    public LinearLayout llCasual;


    /**
     * Holds the intent of the last login or register navigation; the guest branch uses its own
     * local instead.
     */
    private Intent intent;
    private CommonProgressDialog mProgressDialog;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Read, logged and stored each time this screen starts, so ContextUtils holds the id as it
        // stood at that moment.
        String PushID = JPushInterface.getRegistrationID(this);


        Log.e("1099", "run:--------->registrationId： " + PushID);

        ContextUtils.setRegistrationId(PushID);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_gateway;

    }


    @OnClick({R.id.tv_register, R.id.tv_login, R.id.ll_casual})
    public void onClick(View view) {

        if (view.getId() == R.id.tv_login) {
            intent = new Intent(GatewayActivity.this, LoginActivity.class);
            // 4096 is the same value as the 0x1000 that onActivityResult checks.
            intent.putExtra("INTENT_BOOLEAN_FLAG", true);
            startActivityForResult(intent, 4096);

        } else if (view.getId() == R.id.tv_register) {
            intent = new Intent(GatewayActivity.this, RegisterActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_casual) {
            // This local intent shadows the field, so the field keeps whatever it held before.
            Intent intent = new Intent(GatewayActivity.this, MainActivity.class);
            // The cached user is cleared before MainActivity starts. Finishing here removes the
            // gateway from the back stack.
            UserCacheImpl.getInstance().clearUser(GatewayActivity.this);
            startActivity(intent);
            GatewayActivity.this.finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x1000 equals the 4096 passed when login started, and -1 is Activity.RESULT_OK. Only a
        // successful login therefore closes this screen; a cancelled login returns to it.
        if (requestCode == 0x1000 && -1 == resultCode) {
            this.finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter, which must be set before the presenter is used.
        DaggerGatewayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .gatewayModule(new GatewayModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        // Each call replaces the dialog reference, so hideLoading dismisses only the latest
        // dialog.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails at once on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
