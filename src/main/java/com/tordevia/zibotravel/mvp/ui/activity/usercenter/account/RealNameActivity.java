/*
 * Real-name verification screen: it collects a name and an ID number, checks that both are filled
 * in, and sends them through the injected RealNamePresenter, which calls back through the
 * RealNameContract.View methods. On success it writes a new real-name status into the cached User,
 * saves it, and posts two EventBus events so other screens can refresh. It then finishes, or, if
 * the cached user has no payment password, shows a dialog whose two buttons both end this screen,
 * one of them first opening UpdateLoginPwdActivity.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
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
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerRealNameComponent;
import com.tordevia.zibotravel.di.module.RealNameModule;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.zibotravel.mvp.contract.userquery.RealNameContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.RealNamePresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class RealNameActivity extends BaseActivity<RealNamePresenter> implements RealNameContract.View {


    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.et_real_name)
    public EditText etRealName;
    @BindView(R.id.et_id_card)
    public EditText etIdCard;
    @BindView(R.id.bt_login_new_login)
    public Button btLoginNewLogin;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a RealNameModule that wraps this activity as the contract
        // view.
        DaggerRealNameComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .realNameModule(new RealNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is styled here, before the layout id is handed back, rather than in
        // initData.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_real_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("实名认证");
        // Passes the ID field and the submit button together to UserModelUtils.setButtonClickBG.
        UserModelUtils.setButtonClickBG(etIdCard, btLoginNewLogin);
        // Records a statistics event under this fixed id through StatisticalID.
        StatisticalID.setStatistical(this, "zb80130");
        // Accepts only digits and X or x in the ID field, so the check letter at the end of an ID
        // can be entered.
        etIdCard.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0',
                        'X', 'x'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    /**
     * Holds the dialog from the most recent showLoading call; hideLoading dismisses this
     * reference.
     */
    private CommonProgressDialog mProgressDialog;

    @Override
    public void goRealNameSuccess() {
        ToastUtil.showShort("实名认证成功");
        // The cached user is loaded, changed, and saved back, so later reads of the cache see the
        // new status without a server round trip.
        User user = UserCacheImpl.getInstance().getUser(this);
        user.setRealNameStatus("0");
        UserCacheImpl.getInstance().saveUser(this, user);
        // The events are matched by their tag strings, "remind_the_refresh" and
        // "updatePersonalInformation"; the second one carries the updated User.
        EventBus.getDefault().post("刷新用户信息", "remind_the_refresh");
        EventBus.getDefault().post(user, "updatePersonalInformation");
        // Without a payment password the screen stays open until the user picks a dialog button,
        // and both buttons call finish.
        if (!user.isSetPayPwd()) {
            notSetPayPwd();
        } else {
            finish();
        }

    }

    @Override
    public void goRealNameFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Null when showLoading has never run, for example when the presenter hides loading first.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_title_back, R.id.bt_login_new_login})
    public void onClick(View view) {
        switch (view.getId()) {
            // The request is sent only when both fields are non-empty, with a lowercase x in the ID number sent as X.
            case R.id.bt_login_new_login:
                ReakNameParams params = new ReakNameParams();
                String idCard = etIdCard.getText().toString();
                String realname = etRealName.getText().toString();
                // A false result has already shown its own prompt, so nothing more is done here.
                if (isGoRealName(realname, idCard)) {
                    params.setIdCardNo(idCard.replace("x", "X"));
                    params.setRealName(realname);
                    mPresenter.goRealName(params);
                }
                break;
            case R.id.tv_title_back:
                finish();
                break;
        }
    }

    /**
     * Validates the name before the ID and returns false with a toast at the first empty field;
     * with both fields empty only the name prompt appears. The value that is sent gets its
     * uppercase X from the caller.
     */
    public boolean isGoRealName(String realname, String idCard) {
        if (TextUtils.isEmpty(realname)) {
            ToastUtil.showShort("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showShort("请输入身份证号");
            return false;
        }
        if (!TextUtils.isEmpty(idCard) && idCard.contains("x")) {
            idCard = idCard.replace("x", "X");
        }
        return true;
    }

    /**
     * 没有设置支付密码的提示
     */
    public void notSetPayPwd() {
        // The left button opens UpdateLoginPwdActivity with the "pay" extra and then finishes this
        // screen; the right button only finishes it.
        RegisteredDialog.getRegisterDialog(this,
                getResources().getString(R.string.notice_user_not_setpaypwd),
                getResources().getString(R.string.txt_set_immediately),
                getResources().getString(R.string.cancle),
                new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        Intent intent = new Intent(RealNameActivity.this, UpdateLoginPwdActivity.class);
                        intent.putExtra("pay", "pay");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void rightButton() {
                        finish();
                    }
                });
    }
}
