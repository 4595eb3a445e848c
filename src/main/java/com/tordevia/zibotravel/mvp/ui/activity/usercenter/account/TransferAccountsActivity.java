/*
 * Screen where the user enters a real name and an account, confirms both in a two-button dialog,
 * and then asks the presenter to cancel the account, passing the code that came in the launching
 * intent. Dagger injects the presenter in setupActivityComponent. initView supplies the layout,
 * and initData styles the status bar and reads the code extra. The request's result returns
 * through cancellationAccountSuccess, which hands off to IntentUtils, or cancellationAccountFail,
 * which toasts the message. showLoading and hideLoading wrap the request in a progress dialog.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.app.Dialog;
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
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.di.component.DaggerTransferAccountsComponent;
import com.tordevia.zibotravel.di.module.TransferAccountsModule;
import com.tordevia.zibotravel.mvp.contract.TransferAccountsContract;
import com.tordevia.zibotravel.mvp.presenter.accountquery.TransferAccountsPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * @Description: 转账页面
 */

public class TransferAccountsActivity extends BaseActivity<TransferAccountsPresenter>
        implements TransferAccountsContract.View {
    @BindView(R.id.et_pay_pwd)
    public EditText etPayPwd;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.bt_pay_commint)
    public Button btPayCommint;
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.et_pay_name)
    public EditText etPayName;
    private CommonProgressDialog mProgressDialog;
    /**
     * Value of the "code" extra, which UpdateLoginPwdActivity fills with the verification code the
     * user typed. It is null if the extra is absent, and it is passed unchanged to
     * cancellationAccount.
     */
    private String code;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTransferAccountsComponent
                .builder()
                .appComponent(appComponent)
                .transferAccountsModule(new TransferAccountsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, -1, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        UserModelUtils.setButtonClickBG(etPayPwd, btPayCommint);
        title.setText("");
        code = getIntent().getStringExtra("code");
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {


        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // hideLoading dismisses whichever dialog is stored here; its null check covers a hide that
        // arrives before any show.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();

    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @OnClick({R.id.bt_pay_commint, R.id.tv_title_back})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.bt_pay_commint:
                // etPayPwd supplies the account and etPayName the real name; both are read as
                // plain strings at click time.
                String aliPayAccount = etPayPwd.getText().toString();
                String realName = etPayName.getText().toString();
                String displayInfo = "";
                // There are three outcomes. An empty name toasts the name-required message. A name
                // with a non-empty account opens the confirm dialog and returns. A name with an
                // empty account leaves displayInfo empty, so nothing is shown.
                if(TextUtils.isEmpty(realName)){
                    displayInfo="姓名不能为空";
                }else if(!TextUtils.isEmpty(aliPayAccount)){
                    // displayInfo starts empty, so the dialog body is the name, a blank line, then
                    // the account; for example, name A and account B give "A\n\nB".
                    displayInfo=displayInfo+realName+"\n\n"+aliPayAccount;
                    DialogUtils.showTwoDialog(TransferAccountsActivity.this,
                            displayInfo ,
                            "" ,
                            "",
                            new OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    //点击完成
                                    if(confirm){
                                        // Only a confirmed dialog sends the request, and the
                                        // listener uses the name and account captured when the
                                        // submit button was clicked.
                                        mPresenter.cancellationAccount(aliPayAccount,realName,code);
                                    }
                                }
                            }).
                            setTitle("");
                    // Returning skips the toast below, which serves only the empty-name case.
                    return;
                    }
                if (!TextUtils.isEmpty(displayInfo)) {
                    ToastUtil.showShort(displayInfo);
                }
                break;
            case R.id.tv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void cancellationAccountSuccess() {

        // Hands off to IntentUtils with the success message; the next screen is chosen there.
        IntentUtils.accountCancellation(TransferAccountsActivity.this,"账户注销成功");



    }

    @Override
    public void cancellationAccountFail(String message) {
        ToastUtil.showShort(message);

    }
}
