/*
 * Collects a card number, a trading time, a transaction amount and a receipt code, and asks the
 * presenter to bind the card. The amount field has a decimal filter and a 10-character limit, and
 * its watcher callbacks tidy leading zeros and dots as the user types. Pressing submit runs
 * commit(), which trims the three text fields into member fields and stops at the first empty one.
 * Only then is the amount converted and bindCard called with the time picked in the date dialog.
 * On success an event tagged refresh_bind_list is posted and the screen closes; on failure the
 * returned message is shown.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.app.CommonUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerTiedCardComponent;
import com.tordevia.zibotravel.di.module.TiedCardModule;
import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardContract;
import com.tordevia.zibotravel.mvp.presenter.invoice.TiedCardPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DateTimepickerDialog;

import org.simple.eventbus.EventBus;

public class TiedCardActivity extends BaseActivity<TiedCardPresenter> implements TextWatcher, TiedCardContract.View {


    /**
     * These views are looked up by id in initData; clicks on three of them reach onClick through
     * TiedCardActivity_ViewBinding.
     */
    private TextView tvTitleBack;
    private TextView title;
    private EditText etCardnum;
    private TextView etTradingHours;
    private EditText etTransactionAmount;
    private EditText etTranCode;
    private Button btnGoCommit;
    /**
     * Created anew by each showLoading call; hideLoading dismisses only the one created last.
     */
    private CommonProgressDialog mCommonProgressDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets a white status bar before returning the layout resource for this screen.
        StatusBarUtils.setColor(this, Color.WHITE,0);
        StatusBarUtils.changeStatusBarTextColor(this,true);
        return R.layout.activity_tied_card;
    }




    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitleBack = findViewById(R.id.tv_title_back);
        title = findViewById(R.id.title);
        etCardnum = findViewById(R.id.et_cardnum);
        etTradingHours = findViewById(R.id.et_trading_hours);
        etTransactionAmount = findViewById(R.id.et_transaction_amount);
        etTranCode = findViewById(R.id.et_tran_code);
        btnGoCommit = findViewById(R.id.btn_go_commit);
        title.setText("");

        // The activity itself is the watcher, so onTextChanged and afterTextChanged below run on
        // every edit of the amount.
        etTransactionAmount.addTextChangedListener(this);
        // The filters act on each input before the watcher sees the text; the LengthFilter caps
        // the amount at 10 characters, the decimal point included.
        etTransactionAmount.setFilters(new InputFilter[]{CommonUtils.setDecimal(), new InputFilter.LengthFilter(10)});

    }

    /**
     * Timestamp string from the date picker, passed unchanged to bindCard; null until a date has
     * been picked.
     */
    private String time;
    @OnClick({R.id.tv_title_back, R.id.et_trading_hours, R.id.btn_go_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back: //返回
                finish();
                break;
            case R.id.et_trading_hours://交易时间
                getTimeData();
                break;
            case R.id.btn_go_commit://提交
                // commit() must run first because it fills cardNum, amount and code, which the
                // next two lines read.
                if (commit()) {
                    // amount is non-empty here because commit() returned true; the converted long
                    // is sent to the presenter as a decimal string.
                    long fen = MoneyToTxt.yuanToFen(amount);
                    mPresenter.bindCard(cardNum, time, fen+"", code);
                }
                break;
        }
    }

    /**
     * Set by commit() from the trimmed field text and read by onClick after a successful check.
     */
    private String cardNum;
    private String amount;
    private String code;
    /**
     * Checks card number, then amount, then receipt code, and returns false after a toast at the
     * first empty one; whitespace-only input counts as empty because of trim(). The trading time
     * is not among the checked values.
     */
    public boolean commit() {
        cardNum = etCardnum.getText().toString().trim();
        amount = etTransactionAmount.getText().toString().trim();
        code = etTranCode.getText().toString().trim();
        String tips = "";
        if (TextUtils.isEmpty(cardNum)) {//卡号
            tips = "";
        } else if (TextUtils.isEmpty(amount)) {//金额
            tips = "";
        } else if (TextUtils.isEmpty(code)) {//小票随机码
            tips = "";
        } else {
            //提交
            return true;
        }
        ToastUtil.showShort(tips);
        return false;
    }

    /**
     * 设置时间日期
     */
    public void getTimeData() {
        // The picker opens at the current time.
        DateTimepickerDialog dateTimepickDialog = new DateTimepickerDialog(this, System.currentTimeMillis());
        dateTimepickDialog.setOnDateTimeSetListener(new DateTimepickerDialog.OnDateTimeSetListener() {
            @Override
            public void OnDateTimeSet(DialogInterface dialog, String timestamp,String date) {
                Log.d("", timestamp);
                // The raw timestamp is kept for the request, while the readable date is only
                // displayed in the field.
                time = timestamp;
                etTradingHours.setText(date);
            }
        });
        dateTimepickDialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component plus a module holding this view;
        // inject(this) then sets mPresenter through TiedCardActivity_MembersInjector.
        DaggerTiedCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tiedCardModule(new TiedCardModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it reaches the snackbar.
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


    /***带小数点的输入限制**/
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A dot typed as the first character is rewritten, so ".5" becomes "0.5"; the cursor is
        // then moved to the end of the new text, since setText would otherwise reset its position.
        if (s.toString().contains(".")) {
            if (s.toString().substring(0, 1).equals(".")) {
                String str = "0" + s;
                etTransactionAmount.setText(str);
                etTransactionAmount.setSelection(str.length());
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Changing s inside this callback fires the watcher again, so each branch makes one change
        // and returns, leaving the rest to the next pass; "007" becomes "07" and then "7".
        String str = s.toString();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (s.length() > 1) {
            // For example "05" loses its zero and becomes "5", while "0.5" is kept because its
            // second character is a dot.
            if (s.charAt(0) == '0') {//数字0  不能跟数字，但是可以跟小数点
                if (s.charAt(1) != '.') {
                    s.delete(0, 1);
                    return;
                }
            }
        }
        // A lone dot becomes "0.".
        if (str.equals(".")) {
            s.insert(0, "0");
            return;
        }
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog, and only the latest is referenced.
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Null until showLoading has run at least once.
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }


    /**
     * 绑定卡券成功
     */
    @Override
    public void getbindCardListSuccess() {
        ToastUtil.showShort("卡片绑定成功");
        // The tag matches TiedCardListActivity.refreshBindList, which fetches the bound list
        // again; the empty payload is not used there.
        EventBus.getDefault().post("", "refresh_bind_list");
        finish();
    }


    /**
     * 绑定卡券失败
     */
    @Override
    public void getbindCardListFail(String s) {
        // A null or empty message shows no toast, so the failure leaves no visible message.
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.showShort(s);
        }
    }


}
