/*
 * Shows the cards bound to the user and lets each one be used for invoicing or be unbound.
 * initData and the refresh_bind_list subscriber both ask the presenter for the list, which comes
 * back through bindCardListSuccess or bindCardListFail. Either a RecyclerView filled by a new
 * adapter or the no-card layout is then shown. The add entry opens TiedCardActivity, whose
 * successful bind posts the event that reloads this list, and a confirmed unbind that succeeds
 * also loads the list again.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerTiedCardListComponent;
import com.tordevia.zibotravel.di.module.TiedCardListModule;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.BindCardListInfo;
import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardListContract;
import com.tordevia.zibotravel.mvp.presenter.invoice.TiedCardListPresenter;
import com.tordevia.zibotravel.mvp.ui.adapter.TiedCardListAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class TiedCardListActivity extends BaseActivity<TiedCardListPresenter> implements TiedCardListContract.View {


    /**
     * These fields are filled by TiedCardListActivity_ViewBinding, which also wires the two click
     * handlers.
     */
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_tied_list)
    RecyclerView rvTied;
    @BindView(R.id.ll_add_card)
    LinearLayout tvAddCard;//添加卡券
    @BindView(R.id.ll_nocard_icon)
    LinearLayout llnocardIcon;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_tied_card_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("");
        // Guarded so that no request is made if no presenter was injected.
        if (mPresenter != null) {
            mPresenter.getBindCardList();
        }
    }


    //刷新绑定列表
    @Subscriber(tag = "refresh_bind_list")
    private void refreshBindList(String txt) {
        // Runs when TiedCardActivity posts refresh_bind_list after a successful bind; the string
        // payload is not used, and the whole list is fetched again.
        Log.e("可开票列表刷新", "");
        if (mPresenter != null) {
            mPresenter.getBindCardList();
        }
    }




    /**
     * The add entry only opens the bind form; this list is reloaded by the event that form posts,
     * not on returning here.
     */
    @OnClick({R.id.tv_title_back, R.id.ll_add_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_add_card:
                startActivity(new Intent(this, TiedCardActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTiedCardListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tiedCardListModule(new TiedCardListModule(this))
                .build()
                .inject(this);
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


    /**
     * 获取绑定列表失败
     */
    @Override
    public void bindCardListFail(String error) {
        // The list is hidden and the no-card layout shown, so earlier entries do not stay on
        // screen after a failed fetch.
        rvTied.setVisibility(View.GONE);
        llnocardIcon.setVisibility(View.VISIBLE);
        ToastUtil.showShort(error);
    }

    /**
     * 获取绑定列表，成功
     */
    @Override
    public void bindCardListSuccess(List<BindCardListInfo> bandCardInfo) {
        // A null or empty list is handled like having no cards.
        if (bandCardInfo == null || bandCardInfo.size() == 0) {
            rvTied.setVisibility(View.GONE);
            llnocardIcon.setVisibility(View.VISIBLE);
            return;
        }
        rvTied.setVisibility(View.VISIBLE);
        llnocardIcon.setVisibility(View.GONE);
        // Every success builds a new layout manager and adapter, so a reload replaces the whole
        // list rather than updating the old adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTied.setLayoutManager(layoutManager);
        TiedCardListAdapter cardListAdapter = new TiedCardListAdapter(bandCardInfo, this);
        rvTied.setAdapter(cardListAdapter);
        // Both item actions receive the clicked entry, and its card number is used for invoicing
        // as well as for unbinding.
        cardListAdapter.setOnItemClickListener(new TiedCardListAdapter.OnItemClickListener() {
            @Override
            public void onGoInvoiceClick(BindCardListInfo parm, int position) {
                //防止按钮重复点击
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_online_top)) {
                    // A tap that ButtonRepeatUtils reports as too fast is dropped, so
                    // InvoiceListActivity is not opened twice.
                    return;
                }
                //去开票
                Intent intent = new Intent(TiedCardListActivity.this, InvoiceListActivity.class);
                intent.putExtra("invoice_type", "2");
                intent.putExtra("cardNum", parm.getCardNo());//卡号
                startActivity(intent);
            }

            @Override
            public void onUnbundClick(BindCardListInfo parm, int position) {
                // Unbinding needs confirmation: only a confirm press calls unBindCard with this
                // entry's card number, and cancelling does nothing.
                String content = "确认解除对该卡的绑定吗？";
                DialogUtils.showTwoDialog(TiedCardListActivity.this, content, "", "", new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            mPresenter.unBindCard(parm.getCardNo());
                        }
                    }
                });


            }
        });

    }


    /**
     * 解除绑定成功
     */
    @Override
    public void unBindCardSuccess() {
        // A successful unbind starts the same fetch as initData, so the screen ends in the success
        // or failure state of that new request.
        ToastUtil.showShort("");
        //重新刷新绑定列表
        if (mPresenter != null) {
            mPresenter.getBindCardList();
        }
    }


    /**
     * 解除绑定失败
     */
    @Override
    public void unBindCardFail(String error) {
        // A failed unbind only shows the error; the list stays as it was.
        ToastUtil.showShort(error);
    }



    /**
     * Neither the list fetch nor the unbind shows a progress indicator on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


}
