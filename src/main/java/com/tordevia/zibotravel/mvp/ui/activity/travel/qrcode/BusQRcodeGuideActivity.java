/*
 * Shows the bus ride code introduction screen, where the user ticks the agreement box and then
 * applies to open the ride code. initData sets up the title bar and the tappable agreement text,
 * prompts for real-name verification if it is missing, and asks the presenter for the opening fee.
 * The presenter answers through getOpenQrcodeFeeSuccess or getOpenQrcodeFeeFail, which fill in or
 * keep empty the fee and order id. Those two fields and the checkbox together decide whether the
 * apply button is enabled. clickActivityBtn then activates an existing order, opens the fee page,
 * or shows a toast.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerBusQRcodeGuideComponent;
import com.tordevia.zibotravel.mvp.bean.entity.OpenQrcodeFeeInfo;
import com.tordevia.zibotravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode.BusQRcodeGuidePresenter;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 *@describe 公交码介绍界面
 */
public class BusQRcodeGuideActivity extends BaseActivity<BusQRcodeGuidePresenter> implements BusQRcodeGuideContract.View {
  /**
   * Created anew by each showLoading; hideLoading dismisses whichever one was created last.
   */
  private CommonProgressDialog mCommonProgressDialog;
  @BindView(R.id.tv_title_back)
  public TextView tvTitleBack;
  @BindView(R.id.title)
  public TextView title;
  @BindView(R.id.tv_title_more)
  public TextView tvMore;
  @BindView(R.id.ll_agreement)
  public LinearLayout llAgreement;
  @BindView(R.id.cb_buscode_agreement)
  public CheckBox cbAgreement;
  @BindView(R.id.btn_buscode_agree)
  public Button btnBuscode;
  @BindView(R.id.tv_xieyi)
  public TextView tvXieyi;

  /**
   * Stays null until the fee response arrives; when it is non-empty and there is no order id, the
   * apply button passes it to OpenQrCodeFeeActivity.
   */
  private String feeInt;//开通费用

  private boolean isSelecrFee = false;

  /**
   * Filled from the same fee response; when it is non-empty it takes priority over the fee and
   * leads straight to activateQR.
   */
  private String orderId;//订单id

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    // A white status bar needs dark text so that the icons stay readable.
    StatusBarUtils.setColor(this, Color.WHITE, 0);
    StatusBarUtils.changeStatusBarTextColor(this, true);
    return R.layout.activity_bus_qrcode_guide;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initViews();
    initWebView();
    initListener();
    StatisticalID.setStatistical(this,"zb80101");
    // The check does not block the fee request below; the dialog only offers to go to
    // RealNameActivity, and the button re-checks at tap time.
    if(!LoginJudjeUtils.userIsRealName(this)) {//判断是否实名制
      showRealNameConfirmDialog();
    }
    // The reply is asynchronous, so the button stays disabled from initViews until a success
    // callback runs enableBuscode.
    mPresenter.getOpenQrcodeFee();//请求开通服务费用
  }

  private void initListener() {
    // getOpenQrcodeFeeSuccess applies the same rule when the response arrives.
    cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> enableBuscode());
  }

  /** The button needs both the ticked box and a loaded fee or order id. */
  private void enableBuscode() {
    // Example: box ticked, feeInt is "" and orderId is null, so the button is disabled; if either
    // becomes non-empty it is enabled, and unticking disables it again.
    btnBuscode.setEnabled(cbAgreement.isChecked() && (!TextUtils.isEmpty(feeInt) || !TextUtils.isEmpty(orderId)));
  }

  private void initViews() {
    tvTitleBack.setOnClickListener((v) -> finish());
    title.setText(getString(R.string.title_bus_qrcode));
    tvMore.setVisibility(View.GONE);
    // Starts disabled because neither the fee nor the order id is known yet.
    btnBuscode.setEnabled(false);
    setTextColor();


  }

  private void setTextColor(){
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    // The span offsets depend on this exact text: characters 9–16 are the first bracketed
    // agreement title and 18–26 the second, both including their brackets, and span ends are
    // exclusive (17, 27). Any change to the wording must move these offsets.
    SpannableString stringSpan = new SpannableString("开通畅行淄博并同意《账户服务协议》、《乘车码服务协议》并授权畅行淄博使用您的姓名、证件号、手机号进行实名认证，以便为您提供更好的乘车服务");
    ForegroundColorSpan foreground1= new ForegroundColorSpan(Color.parseColor("#18BA64"));
    ForegroundColorSpan foreground2= new ForegroundColorSpan(Color.parseColor("#18BA64"));
    stringSpan.setSpan(new Clickable(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        IntentUtils.goWebViewActivity(getBaseContext(), "https://app.transit.example:17056/zbhtml/cloudaccount?type=Android","账户协议");
      }
    }), 9, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    stringSpan.setSpan(new Clickable(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        IntentUtils.goWebViewActivity(getBaseContext(), "https://app.transit.example:17056/zbhtml/caryards?type=Android","乘车协议");
      }
    }), 18, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // A separate ForegroundColorSpan instance is used for each range because setting the same span
    // object again would move it rather than add a second copy.
    stringSpan.setSpan(foreground1, 9, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    stringSpan.setSpan(foreground2, 18, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableStringBuilder.append(stringSpan);
    tvXieyi.setText(spannableStringBuilder);
    tvXieyi.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
    // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
    // agreement links would do nothing.
    tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());

  }

  private void initWebView() {

  }

  /**
   * Forwards the span's click to the wrapped listener, so each agreement link can supply its own
   * action while sharing the same no-underline styling.
   */
  class Clickable extends ClickableSpan implements View.OnClickListener
  {
    private final View.OnClickListener mListener;

    public Clickable(View.OnClickListener l) {
      mListener = l;
    }

    @Override
    public void onClick(View v)
    {
      mListener.onClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      // Uses the paint's link colour and removes the default underline that ClickableSpan would
      // otherwise draw.
      ds.setColor(ds.linkColor);           //设置文字颜色
      ds.setUnderlineText(false);           //去掉下划线
    }
  }

  @OnClick({R.id.btn_buscode_agree})
  public void clickActivityBtn(){//申请开通乘车码
    // Checked again here because the user may have cancelled the dialog shown by initData.
    if (!LoginJudjeUtils.userIsRealName(this)) {
      showRealNameConfirmDialog();
      return;
    }
    // When both values are set, the order id branch wins and the fee page is skipped.
    if(!TextUtils.isEmpty(orderId)){
      mPresenter.activateQR(orderId);//开通乘车码
    }else if(!TextUtils.isEmpty(feeInt)){
      Intent intent = new Intent(this, OpenQrCodeFeeActivity.class);
      intent.putExtra("fee", feeInt);
      intent.putExtra("orderId", orderId);
      startActivity(intent);
    }else{
      // Reached when neither value arrived, for example after getOpenQrcodeFeeFail.
      ToastUtil.showShort("参数错误，请刷新重试");
    }
  }

  @Override
  public void getOpenQrcodeFeeSuccess(OpenQrcodeFeeInfo info) {
    // Each response replaces both fields; TextUtils.isEmpty treats null and "" alike as missing.
    feeInt = info.getOpenQrcodeFee();
    orderId = info.getOrderId();
    enableBuscode();
  }

  @Override
  public void getOpenQrcodeFeeFail(String message) {
    ToastUtil.showShort("网络错误");
    // Only the fields decide what the checkbox listener does later: if an earlier success had set
    // a fee or order id, ticking the box enables the button again.
    btnBuscode.setEnabled(false);
  }




  @Override
  public void showMessage(@NonNull String message) {

  }


  @Override
  public void showLoading() {
    mCommonProgressDialog = new CommonProgressDialog(this);
    mCommonProgressDialog.show();
  }

  @Override
  public void hideLoading() {
    if (mCommonProgressDialog != null) {
      mCommonProgressDialog.dismiss();
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // The built component injects the presenter through BusQRcodeGuideActivity_MembersInjector.
    DaggerBusQRcodeGuideComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  public void showRealNameConfirmDialog() {
    // The left (confirm) button opens RealNameActivity for a result with request code 2000; the
    // right (cancel) button does nothing and leaves the user on this screen.
    RegisteredDialog.getRegisterDialog(this,
        getResources().getString(R.string.notice_user_not_auth),
        getResources().getString(R.string.ensure),
        getResources().getString(R.string.cancle),
        new RegisteredDialog.OnDialogLinster() {
          @Override
          public void leftButton() {
            startActivityForResult(new Intent(getBaseContext(), RealNameActivity.class), 2000);
          }

          @Override
          public void rightButton() {
          }
        });
  }
}
