/*
 * Screen where the user sets a login password. A click on the submit button checks the text of
 * etPhoneNewLogin with isLogin. If it passes, that text, the other field's text and the constant
 * "01" go to the presenter's updatePwd. The presenter reports back through updatePwdSuccess,
 * updatePwdFail or pwdDifferent. On success a boolean intent extra decides between the
 * token-invalid path, which makes the user log in again, and marking the cached user as having a
 * password before opening MainActivity. Leaving through the title back view or the Back key also
 * opens MainActivity when the intent carries a non-empty register extra.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.BToastUtils;
import com.tordevia.zibotravel.app.utils.app.CommonUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.zibotravel.di.component.DaggerSetLoginPwdComponent;
import com.tordevia.zibotravel.di.module.SetLoginPwdModule;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.contract.userquery.SetLoginPwdContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.SetLoginPwdPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import org.simple.eventbus.EventBus;

public class SetLoginPwdActivity extends BaseActivity<SetLoginPwdPresenter> implements SetLoginPwdContract.View{
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.et_phone_new_login)
    public EditText etPhoneNewLogin;
    @BindView(R.id.et_pwd_new_login)
    public EditText etPwdNewLogin;
    @BindView(R.id.bt_login_new_login)
    public Button btLoginNewLogin;
    private CommonProgressDialog mProgressDialog;
    private String salt;
    private String FORGET_FLAG_PHONE = "forgetPwdPhone";
    private String FORGET_FLAG_SALT = "forgetPwdSalt";
    private String phone;
    /**
     * Key of a string extra; any non-empty value makes leaving this screen open MainActivity
     * first.
     */
    private String FLAG_REGISTER = "register";
    /**
     * Read from the INTENT_BOOLEAN_FLAG extra in initData, defaulting to false, and used to choose
     * the branch in updatePwdSuccess.
     */
    private boolean isNeedLogin = false;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetLoginPwdComponent
                .builder()
                .appComponent(appComponent)
                .setLoginPwdModule(new SetLoginPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //改变状态栏
        StatusBarUtils.setColor(this,Color.WHITE,0);
        StatusBarUtils.changeStatusBarTextColor(this,true);
        return R.layout.activity_set_login_psd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
       // The button background follows etPhoneNewLogin, which is the field that isLogin validates.
       UserModelUtils.setButtonClickBG(etPhoneNewLogin, btLoginNewLogin);
       // Each of these fields is null when the intent lacks its extra.
       salt = getIntent().getStringExtra(FORGET_FLAG_SALT);
       phone = getIntent().getStringExtra(FORGET_FLAG_PHONE);
       isNeedLogin = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG",false);

    }

    @Override
    public void updatePwdSuccess() {
        BToastUtils.showText(this,"登录密码设置成功");
        //需要重新登录
        if (isNeedLogin) {
            // Takes the token-invalid path with an empty message; on this branch the cached user
            // is not updated.
            IntentUtils.tokenInvalid(this, "");
        } else {
            // Reads the cached user, sets its password flag to "1" and saves it back before
            // anything else reads it.
            User user = UserCacheImpl.getInstance().getUser(this);
            user.setIsSetPassword("1");
            UserCacheImpl.getInstance().saveUser(this, user);
            // goMainActivity reads the cache again and posts that user, so the save above must
            // come first or the posted user would still lack the flag.
            goMainActivity();
            finish();
        }
    }

    @Override
    public void updatePwdFail(String msg) {
        ToastUtil.showShort(msg);

    }

    /**
     * The presenter calls this when the two entries differ; it only shows a toast.
     */
    @Override
    public void pwdDifferent() {
        BToastUtils.showText(this,"两次密码输入不一致");

    }

    @Override
    public void showLoading() {
        // Each call creates and stores a new dialog, so hideLoading dismisses only the most recent
        // one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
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

    @OnClick({R.id.tv_title_back, R.id.bt_login_new_login})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            // A non-empty register extra makes this screen open MainActivity before closing;
            // without it the screen just closes.
            if (!TextUtils.isEmpty(getIntent().getStringExtra(FLAG_REGISTER))){
                goMainActivity();
            }
            finish();
        } else if (view.getId() == R.id.bt_login_new_login) {

            //收起键盘
            CommonUtils.hideSoftKeyboard(this);
            // Example: "abc12345" has 8 characters, so if StringUtils.isLetterDigit accepts it,
            // updatePwd("01", other field, "abc12345") is sent. "abc1234" has 7 characters, so it
            // gets the toast and nothing is sent.
            if (isLogin(etPhoneNewLogin.getText().toString())) {
                mPresenter.updatePwd("01", etPwdNewLogin.getText().toString(),
                        etPhoneNewLogin.getText().toString());
            }
        }
    }
    /**
     * Rejects empty text, text that fails StringUtils.isLetterDigit, or fewer than 8 characters,
     * with one toast for all three cases. The length test is only length < 8.
     */
    private boolean isLogin(String alllogin) {
        if (TextUtils.isEmpty(alllogin) || !StringUtils.isLetterDigit(alllogin) ||
                alllogin.length() < 8) {
            BToastUtils.showText(this, "密码必须包含8-18位字母和数字，请重新输入");
            return false;
        }
        return true;
    }

    /**
     * Posts three tagged events before starting MainActivity: the cached user under
     * updatePersonalInformation, a balance refresh under personal_center_account_balance, and a
     * preload request under whether_need_preload_webview. Subscribers must use these exact tags.
     * It does not finish this activity; the callers do that.
     */
    private void goMainActivity(){
        Intent intent = new Intent(this ,MainActivity.class );
        //向个人中心界面传个人信息进行填充
        User user = UserCacheImpl.getInstance().getUser(this);
        EventBus.getDefault().post(user,"updatePersonalInformation");
        //更新账户余额
        EventBus.getDefault().post("余额","personal_center_account_balance");
        //需要预加载个人中心数据
        EventBus.getDefault().post("预加载","whether_need_preload_webview");
        startActivity(intent);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles Back on key release and ignores auto-repeat, so a held key acts once. It returns
        // true to consume Back; other keys return false without calling super.onKeyUp.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra(FLAG_REGISTER))){
                goMainActivity();
            }
            finish();
            return true;
        }
        return false;
    }
}
