/*
 * Screen for changing the payment password. The user types the current payment password, a submit
 * tap sends it to the injected presenter for checking, and the presenter answers through
 * checkPayPwdScuess, which opens FirstSetPayPwdActivity to choose a new one, or checkPayPwdFail,
 * which shows its message. The forget-password link opens IdentityValidationActivity instead.
 * BaseActivity supplies the lifecycle: it inflates the layout id from initView, binds the
 * @BindView fields, runs setupActivityComponent to inject mPresenter, and calls initData.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.di.component.DaggerUpdatePayPwdComponent;
import com.tordevia.zibotravel.di.module.UpdatePayPwdModule;
import com.tordevia.zibotravel.mvp.contract.UpdatePayPwdContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.UpdatePayPwdPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class UpdatePayPwdActivity extends BaseActivity<UpdatePayPwdPresenter> implements UpdatePayPwdContract.View {
    @BindView(R.id.et_pay_pwd)
    public EditText etPayPwd;
    @BindView(R.id.tv_forget_pwd)
    public TextView tvForgetPwd;
    @BindView(R.id.bt_pay_commint)
    public Button btPayCommint;
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    /**
     * Progress dialog shown while the presenter works; null until the first showLoading, so
     * hideLoading checks it.
     */
    private CommonProgressDialog mProgressDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paints the status bar opaque white (0xFFFFFFFF is ARGB white) and changes its text color
        // so it stays readable on that background.
        StatusBarUtils.setColor(this, 0xFFFFFFFF, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        UserModelUtils.setButtonClickBG(etPayPwd, btPayCommint);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that holds this activity
        // as the view, then injects mPresenter; the presenter reaches the callbacks below through
        // that view.
        DaggerUpdatePayPwdComponent
                .builder()
                .appComponent(appComponent)
                .updatePayPwdModule(new UpdatePayPwdModule(this))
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
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before it reaches the snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_forget_pwd, R.id.bt_pay_commint, R.id.tv_title_back})
    public void onclick(View view) {
        // Ids come from the three views listed in @OnClick; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, IdentityValidationActivity.class));
                break;
            case R.id.bt_pay_commint:
                //校验原支付密码
                String payPwdOld = etPayPwd.getText().toString();
                // Only non-empty text reaches the presenter; an empty field shows a toast and
                // nothing is checked.
                if (!TextUtils.isEmpty(payPwdOld))
                    mPresenter.checkPayPwd(payPwdOld);
                else
                    ToastUtil.showShort("");
                break;
            case R.id.tv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void checkPayPwdScuess() {
        // Reached only after the presenter accepts the old password; this screen stays open
        // underneath the new one.
        startActivity(new Intent(this, FirstSetPayPwdActivity.class));
    }

    @Override
    public void checkPayPwdFail(String msg) {
        // Shows the presenter's failure text as a short toast.
        com.tordevia.zibotravel.app.utils.ui.ToastUtil.showShort(msg);

    }
}
