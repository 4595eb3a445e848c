/*
 * Collects invoice details for a list of orders passed in the launching intent and submits them
 * through the presenter. initData reads the order list and business type, shows the summed amount
 * of the selected orders and the order count, and prefills the header and tax number from the
 * shared-preference cache. The two mode rows switch which of cbEnterprise and cbPersonal is
 * enabled, and that enabled flag then picks the enterprise or personal branch in both validation
 * and submission. A submit tap validates through isShowNull, caches the header and tax number,
 * then opens a bottom dialog whose callback calls applyInvoice; the presenter answers through
 * applyInvoiceSuccess or applyInvoiceFail.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.app.Dialog;
import android.content.Intent;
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

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.SpCacheUtils;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.data.StringUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerInvoiceDetailsComponent;
import com.tordevia.zibotravel.di.module.InvoiceDetailsModule;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceApplyParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiveListParam;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceDetailsContract;
import com.tordevia.zibotravel.mvp.presenter.invoice.InvoiceDetailsPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * View side of InvoiceDetailsContract; mPresenter is injected in setupActivityComponent and is
 * used only from the confirmation dialog callback in onclick.
 */
public class InvoiceDetailsActivity extends BaseActivity<InvoiceDetailsPresenter> implements InvoiceDetailsContract.View {
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    @BindView(R.id.ll_enterprise)
    public LinearLayout llEnterprise;
    @BindView(R.id.cb_enterprise)
    public TextView cbEnterprise;
    @BindView(R.id.ll_personal)
    public LinearLayout llPersonal;
    @BindView(R.id.cb_personal)
    public TextView cbPersonal;
    @BindView(R.id.et_invoice_looked)
    public EditText etInvoiceLooked;
    @BindView(R.id.ll_enterprise_unit)
    public LinearLayout llEnterpriseUnit;
    @BindView(R.id.et_ein)
    public EditText etEin;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_address)
    public EditText etAddress;
    @BindView(R.id.et_bank_account)
    public EditText etBankAccount;
    @BindView(R.id.et_more_content)
    public EditText etMoreContent;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.btn_go_loading)
    public Button btnGoLoading;
    @BindView(R.id.et_personal_phone)
    public EditText etPersonalPhone;
    @BindView(R.id.ll_personal_phone)
    public LinearLayout llPersonalPhone;
    @BindView(R.id.tv_invoice_number)
    public TextView tvInvoiceNumber;
    /**
     * Holds the bottom confirmation dialog so that applyInvoiceSuccess can dismiss it once the
     * request succeeds.
     */
    private Dialog dialog;
    private CommonProgressDialog mCommonProgressDialog;
    private List<InvoiveListParam> listParams;
    /**
     * The strings from here to personalPhone are reloaded from the edit texts on every isShowNull
     * call, and the dialog callback reads them later, so they hold the values from the last valid
     * submit tap.
     */
    private String invoiceLooked="";
    private String ein="";
    private String phone;
    private String address;
    private String bankAccount;
    private String moreContent;
    private String email;
    private String personalPhone;
    /**
     * Sum of the selected order amounts, set once in initData and reused for the amount label, the
     * request's invoice amount and the extras of the details screen.
     */
    private int calculation;
    /**
     * Business type taken from the "invoice_type" intent extra and sent unchanged in the request.
     */
    private String invoiceType;

    /**
     * Builds the Dagger component with a module that receives this activity as the view, then
     * injects the presenter into this instance.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInvoiceDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .invoiceDetailsModule(new InvoiceDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, -1, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_invoice_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unchecked cast of the serializable extra; getSerializableExtra returns null when the
        // launching intent has no "MAKE_INVOICE_LIST" entry.
        listParams = (List<InvoiveListParam>) getIntent().getSerializableExtra("MAKE_INVOICE_LIST");
        invoiceType=getIntent().getStringExtra("invoice_type");
        Logger.d("listParams",listParams.toString());
        tvTitleMore.setVisibility(View.GONE);
        title.setText("");
        // Must run after listParams is loaded, because invoiceCalculation reads that field.
        calculation = invoiceCalculation();
        tvTotalAmount.setText("" + MoneyToTxt.parseAmount(calculation));
        Logger.d((Object) (""+calculation+""));
        // Counts every entry, selected or not, while the amount counts only selected ones; with 3
        // entries the label reads "3笔，查看详情", and with a null or empty list it is blank.
        tvInvoiceNumber.setText(listParams==null||listParams.size()==0?"":"" +listParams.size()+ "笔，查看详情");

        // This cache entry is written by the submit branch of onclick as a JSON object with
        // invoiceHeader and invoiceEin keys.
        String deliveryHistory = (String) SpCacheUtils.get(this, "invoice_header", "");
        if (!TextUtils.isEmpty(deliveryHistory)) {
            JSONObject jsonObject=null;
            try {
                jsonObject = new JSONObject(deliveryHistory);
                String invoiceHeader=jsonObject.optString("invoiceHeader");
                String invoiceEin=jsonObject.optString("invoiceEin");
                // Only non-empty cached values overwrite the fields; a malformed cache string is
                // printed and skipped, leaving both fields untouched.
                if(!TextUtils.isEmpty(invoiceHeader)) {
                    etInvoiceLooked.setText(invoiceHeader);
                }
                if(!TextUtils.isEmpty(invoiceEin)) {
                    etEin.setText(invoiceEin);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Adds getAmount of each entry whose isSelect is true; with amounts 1500 (selected), 500 (not
     * selected) and 2000 (selected) it returns 3500, and it returns 0 for a null list.
     */
    private int invoiceCalculation(){
        int totalAmout = 0;
        if(listParams!=null){
            for (InvoiveListParam data : listParams) {
                if(data.isSelect()){
                    totalAmout += data.getAmount();
                }
            }
        }

        return totalAmout;
    }

    /**
     * Single click handler for the five bound views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_title_back, R.id.ll_enterprise, R.id.ll_personal, R.id.btn_go_loading,R.id.ll_examine_details})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_enterprise:
                // The enabled state of cbEnterprise is the only record of the chosen mode;
                // isShowNull and the submit branch both read it.
                cbEnterprise.setEnabled(true);
                cbPersonal.setEnabled(false);
                llPersonalPhone.setVisibility(View.GONE);
                llEnterpriseUnit.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_personal:
                cbEnterprise.setEnabled(false);
                cbPersonal.setEnabled(true);
                llPersonalPhone.setVisibility(View.VISIBLE);
                llEnterpriseUnit.setVisibility(View.GONE);
                break;
            case R.id.btn_go_loading:
                // isShowNull has to run first because it copies the edit-text contents into the
                // fields used to build the request below.
                if(isShowNull()){
                    InvoiceApplyParam invoiceApplyParam=new InvoiceApplyParam();
                    invoiceApplyParam.setAddress(address);
                    invoiceApplyParam.setBusinessType(invoiceType);
                    invoiceApplyParam.setEmail(email);
                    invoiceApplyParam.setAccount(bankAccount);
                    invoiceApplyParam.setInvoiceAmount(calculation+"");
                    invoiceApplyParam.setInvoiceHeader(invoiceLooked);
                    // The whole list is serialized, including entries that are not selected.
                    invoiceApplyParam.setOrderList(new Gson().toJson(listParams));
                    invoiceApplyParam.setRemarks(moreContent);
                    invoiceApplyParam.setTaxNo(ein);

                    JSONObject jsonObject=new JSONObject();
                    try {
                        jsonObject.put("invoiceHeader",invoiceLooked);
                        jsonObject.put("invoiceEin",ein);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Written on every valid submit tap, before the user confirms in the dialog,
                    // so the next visit prefills these values even if no request is sent.
                    SpCacheUtils.put(this, "invoice_header", jsonObject.toString());


                    // The mode picks which phone field goes into the preview parameter; the header
                    // type is set to an empty string in both branches.
                    if(cbEnterprise.isEnabled()){
                        invoiceApplyParam.setPhone(phone);
                        invoiceApplyParam.setInvoiceHeaderType("");
                    }else{
                        invoiceApplyParam.setPhone(personalPhone);
                        invoiceApplyParam.setInvoiceHeaderType("");
                    }
                    dialog = BottomDialog.getInitialization().showInvocieDialog(this, invoiceApplyParam, new BottomDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // The first dialog click only shows an alert and sets isConfirm; every
                            // later click sends the request. The field is never reset in this
                            // class, so it stays true for the rest of the activity.
                            if(isConfirm){
                                //申请开票
                                if(cbEnterprise.isEnabled()){
                                    // Enterprise mode sends every captured field with "1" as the
                                    // last argument.
                                    mPresenter.applyInvoice(address,invoiceType,email,bankAccount,calculation+"",invoiceLooked,listParams,phone,moreContent,ein,"1");
                                }else{
                                    // Personal mode blanks the address, bank account and tax
                                    // number, sends the personal phone, and passes "2" as the last
                                    // argument.
                                    mPresenter.applyInvoice("",invoiceType,email,"",calculation+"",invoiceLooked,listParams,personalPhone,moreContent,"","2");
                                }
                            }else{
                                isConfirm=true;
                                DialogUtils.showAlertDialog(InvoiceDetailsActivity.this, "");
                            }
                        }
                    });
                }

                break;
            case R.id.ll_examine_details:
                // The details screen gets the formatted amount and the entry count as strings; a
                // null list sends "0".
                Intent intent=new Intent(this , InvoiceDetailsInternalActivity.class);
                intent.putExtra("invoice_amount",""+MoneyToTxt.parseAmount(calculation));
                intent.putExtra("invoice_num",""+(listParams==null?0:listParams.size()));

                startActivity(intent);
                break;
        }
    }
    boolean isConfirm=false;
    /**
     * Returns true when the input is complete, despite the name. Checks stop at the first failure,
     * which shows a toast and returns false; the header and email are required in both modes,
     * enterprise mode also requires the tax number, phone, address and bank account, and personal
     * mode requires the personal phone. Phone numbers are trimmed only for the format check, and
     * the stored values keep any spaces.
     */
    private boolean isShowNull(){
        invoiceLooked=etInvoiceLooked.getText().toString();
        ein=etEin.getText().toString();
        phone=etPhone.getText().toString();
        address=etAddress.getText().toString();
        bankAccount=etBankAccount.getText().toString();
        moreContent=etMoreContent.getText().toString();
        email=etEmail.getText().toString();
        personalPhone=etPersonalPhone.getText().toString();
        if(TextUtils.isEmpty(invoiceLooked)){
            ToastUtil.showShort("");
            return false;
        }


        if(cbEnterprise.isEnabled()){
            if(TextUtils.isEmpty(ein)){
                ToastUtil.showShort("");
                return false;
            }
            if(TextUtils.isEmpty(phone)){
                ToastUtil.showShort("");
                return false;
            }
            if(!StringUtils.isPhoneNumber(phone.trim())){
                ToastUtil.showShort("");
                return false;
            }
            if(TextUtils.isEmpty(address)){
                ToastUtil.showShort("");
                return false;
            }
            if(TextUtils.isEmpty(bankAccount)){
                ToastUtil.showShort("");
                return false;
            }
        }else{
            if(TextUtils.isEmpty(personalPhone)){
                ToastUtil.showShort("");
                return false;
            }
            if(!StringUtils.isPhoneNumber(personalPhone.trim())){
                ToastUtil.showShort("");
                return false;
            }
        }
        if(TextUtils.isEmpty(email)){
            ToastUtil.showShort("");
            return false;
        }

        return true;
    }

    @Override
    public void showLoading() {
        // A new progress dialog is created on every call, and hideLoading dismisses only the most
        // recent one.
        mCommonProgressDialog =new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if(mCommonProgressDialog!=null){
            mCommonProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws a NullPointerException for a null message.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Closes the confirmation dialog if it is still showing, tells listeners on the
     * "refresh_invoice_list" tag to refresh, opens the success screen and finishes this one.
     */
    @Override
    public void applyInvoiceSuccess() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToastUtil.showShort("");
        EventBus.getDefault().post("success", "refresh_invoice_list");
        startActivity(new Intent(this, InvoiceOpenSuccessActivity.class));
        finish();
    }

    @Override
    public void applyInvoiceFail(String message) {
        ToastUtil.showShort(message);
    }
}
