/*
 * Login screen with two panels, password login and SMS-code login, switched by two tabs. Password
 * login first checks the input in isLogin, then asks the presenter for a salt; getUserSaltSuccess
 * then sends the MD5 of password plus salt with the JPush registration id. An SMS login requests a
 * code, which starts a 60-second countdown, and then calls smsLogin. The presenter reports back
 * through the LoginContract.View callbacks. On a password login, loginSuccess broadcasts EventBus
 * updates and sets the push alias, then either returns RESULT_OK to its caller or opens
 * MainActivity.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.TimingUtils;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerLoginComponent;
import com.tordevia.zibotravel.di.module.LoginModule;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.LoginContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.LoginPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.bt_input_code)
    public Button btInputCode;
    @BindView(R.id.et_sms_pwd)
    public EditText etSmsPwd;
    @BindView(R.id.et_phone_sms_login)
    public EditText etPhoneSmsLogin;
    @BindView(R.id.bt_login_sms_login)
    public Button btLoginSmsLogin;
    @BindView(R.id.iv_delete_new_login)
    public TextView ivDeleteNewLogin;
    @BindView(R.id.bt_login_commint)
    Button bt_login_commint;
    @BindView(R.id.et_phone_login)
    EditText phoneLogin;
    @BindView(R.id.tv_delete_login)
    TextView deleteLogin;
    @BindView(R.id.et_pwd_login)
    EditText pwdLogin;
    @BindView(R.id.tv_delete_pwd)
    TextView deletePwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.rel_pass_login)
    LinearLayout relPassLogin;
    @BindView(R.id.rel_sms_login)
    LinearLayout relSmsLogin;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.tv_title_back)
    TextView tvBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.tv_one)
    TextView one;
    @BindView(R.id.tv_two)
    TextView two;
    @BindView(R.id.tv_vc_login)
    TextView tvVcLogin;
    /**
     * Read from the "INTENT_BOOLEAN_FLAG" extra (default false) in initData; it chooses between
     * returning a result and opening MainActivity after a password login.
     */
    private boolean isForResult;
    /**
     * Replaced on each showLoading, so hideLoading only dismisses the most recent dialog.
     */
    private CommonProgressDialog mProgressDialog;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        //设置EditText输入监听
        UserModelUtils.inputMonitoring(pwdLogin, deletePwd);//密码监听
        // Each panel's phone field is paired with its own clear control and its own submit button,
        // so the two panels are wired separately.
        UserModelUtils.inputMonitoring(phoneLogin, deleteLogin);
        UserModelUtils.setButtonClickBG(phoneLogin, bt_login_commint);

        UserModelUtils.inputMonitoring(etPhoneSmsLogin, ivDeleteNewLogin);
        UserModelUtils.setButtonClickBG(etPhoneSmsLogin, btLoginSmsLogin);
        //获取极光推送的rid，为了进行用户推送
        ContextUtils.setRegistrationId(JPushInterface.getRegistrationID(this));
        //根据启动方法的不同进行返回处理
        isForResult = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG", false);
        title.setText("齐达通登录");
        tvTitleMore.setVisibility(View.VISIBLE);
        tvTitleMore.setText("注册");
    }

    /**
     * Returns true only if the phone is non-empty, the trimmed phone passes isPhoneNumber, and the
     * password is non-empty. Only the first failed check is reported: an empty phone with an empty
     * password shows just the phone toast. The untrimmed phone is what gets sent afterwards.
     */
    private boolean isLogin(String phone, String pwd) {
        if (TextUtils.isEmpty(phone)) {
            BToastUtils.showText(this, "手机号码不能为空");
        } else if (!StringUtils.isPhoneNumber(phone.trim())) {
            BToastUtils.showText(this, "手机号码格式有误");
        } else if (TextUtils.isEmpty(pwd)) {
            BToastUtils.showText(this, "密码不能为空");
        } else {
            return true;
        }
        return false;
    }

    @OnClick({R.id.bt_login_commint, R.id.tv_title_more, R.id.tv_delete_login, R.id.tv_delete_pwd, R.id.tv_title_back,
            R.id.tv_forget_pwd, R.id.tv_vc_login, R.id.bt_input_code, R.id.bt_login_sms_login, R.id.tv_one,
            R.id.tv_pass, R.id.tv_verification})
    public void click(View view) {

        // Read on every click from the SMS panel fields; only the SMS branches use these, while
        // the password branch reads its own fields.
        String phone = etPhoneSmsLogin.getText().toString();
        String pwd = etSmsPwd.getText().toString();
        if (view.getId() == R.id.bt_login_commint) {
            if (isLogin(phoneLogin.getText().toString(), pwdLogin.getText().toString())) {
                // First of two requests; the actual login is sent from getUserSaltSuccess once the
                // salt arrives.
                mPresenter.getUserSalt(phoneLogin.getText().toString());
            }
        } else if (view.getId() == R.id.tv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_forget_pwd) {
            Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_vc_login) {
            Intent intent = new Intent(LoginActivity.this, SMSLoginActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.bt_input_code) {
            // An empty code and false mean only the phone is checked before a code is requested.
            if (StringUtils.isPossibleRequest(this, phone, "", false)) {
                mPresenter.getVerifyCode(phone, "3");//获取验证码
            }
        } else if (view.getId() == R.id.bt_login_sms_login) {
            // true makes the check also require the entered code.
            if (StringUtils.isPossibleRequest(this, phone, pwd, true)) {
                mPresenter.smsLogin(phone, pwd, ContextUtils.getRegistrationId());
            }
        } else if (view.getId() == R.id.tv_verification) {
            // The two tabs show one panel each and flip the enabled state of the one/two labels,
            // so the labels always mark which panel is visible.
            relPassLogin.setVisibility(View.GONE);
            relSmsLogin.setVisibility(View.VISIBLE);
            two.setEnabled(true);
            one.setEnabled(false);
        } else if (view.getId() == R.id.tv_pass) {
            relPassLogin.setVisibility(View.VISIBLE);
            relSmsLogin.setVisibility(View.GONE);
            two.setEnabled(false);
            one.setEnabled(true);
        } else if (view.getId() == R.id.tv_title_more) {
            // Records a statistics event before the registration screen opens.
            StatisticalID.setStatistical(this, "zb800011");
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void getVerifyCodeSuccess(BaseJson baseJson) {
        // Only status 0 shows the message and starts the 60-second countdown on btInputCode; any
        // other status is ignored.
        if (baseJson.getStatus() == 0) {
            BToastUtils.showText(this, "获取验证码" + baseJson.getMessage());
            TimingUtils.getSureCode(LoginActivity.this, btInputCode, etPhoneSmsLogin, 60); //开始计时操作
        }
    }

    @Override
    public void getVerifyCodeFail(String errorMsg) {
        BToastUtils.showText(this, errorMsg);
    }

    @Override
    public void userUnregistered() {
        // The left button opens registration; the right button runs no action.
        RegisteredDialog.getRegisterDialog(this, "该号码尚未注册，是否立即注册？", "立即注册", "取消", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }

            @Override
            public void rightButton() {

            }
        });
    }

    @Override
    public void userPwdMistake(String error) {
        BToastUtils.showText(this, error);
    }

    @Override
    public void smsLoginSuccess() {
        // Unlike loginSuccess, SMS login always opens MainActivity, whatever isForResult is.
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void smsLoginFail(String error) {
        BToastUtils.showText(this, error);
    }

    @Override
    public void getUserSaltSuccess(String salt) {
        // The password is hashed as MD5 of the plain text joined with the salt; for example, "abc"
        // with salt "x1" gives getMd5("abcx1"). Both fields are read again here, so edits made
        // while the salt request runs change what is sent.
        mPresenter.login(phoneLogin.getText().toString(), Md5Util.getMd5(pwdLogin.getText().toString() + salt), ContextUtils.getRegistrationId());//获取登录信息
    }

    @Override
    public void getUserSaltFail(String error) {
        BToastUtils.showText(this, error);
    }

    @Override
    public void loginSuccess() {
        // Reads the user from the cache rather than from a callback argument, so the presenter
        // must store the user before calling this; its phone then becomes the push alias.
        User user = UserCacheImpl.getInstance().getUser(LoginActivity.this);
        // Three tagged events tell other screens to refresh the profile and the balance and to
        // preload the web view.
        EventBus.getDefault().post(user, "updatePersonalInformation");
        EventBus.getDefault().post("余额", "personal_center_account_balance");
        EventBus.getDefault().post("预加载", "whether_need_preload_webview");//通知主界面进行预加载
        JPushInterface.setAlias(this, 0, user.getPhone());
        // A caller that started this screen for a result gets RESULT_OK; otherwise MainActivity
        // opens. Either way this screen finishes.
        if (isForResult) {
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void loginFail(String errorMsg) {
        // Always shows a fixed timeout text; errorMsg is not displayed.
        BToastUtils.showText(this, "请求超时");
    }

    @Override
    public void unregistered() {
        // Shows the same registration prompt as userUnregistered.
        RegisteredDialog.getRegisterDialog(this, "该号码尚未注册，是否立即注册？", "立即注册", "取消", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }

            @Override
            public void rightButton() {

            }
        });
    }

    @Override
    public void showLoading() {
        // A new dialog is created on every call rather than reusing the previous one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The field is null until showLoading has run once.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException for a null message before the snackbar is
        // shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);//内置一个默认的三方库 SnackBar
    }

    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        // Starts the activity through ArmsUtils instead of this activity's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as LoginModule's view and injects the
        // mPresenter that click and the callbacks use.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }
}
