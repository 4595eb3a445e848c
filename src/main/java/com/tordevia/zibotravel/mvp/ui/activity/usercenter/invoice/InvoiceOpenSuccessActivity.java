/*
 * Shows a confirmation screen from activity_invoice_open_success. It colors the status bar, clears
 * the title and "more" texts, and offers two actions: back finishes the screen, and "more" opens
 * InvoiceHistoryActivity. No injection or presenter is involved, and its binding class fills the
 * three text views.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;

public class InvoiceOpenSuccessActivity extends BaseActivity {


    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is set up before the layout id is returned, so it is in place when the
        // content appears.
        StatusBarUtils.setColor(this, -1, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_invoice_open_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both texts are set to empty strings, so any text the layout gives them is cleared at
        // start.
        tvTitleMore.setText("");
        title.setText("");
    }

    @OnClick({R.id.tv_title_more, R.id.tv_title_back})
    public void onclick(View v) {
        switch (v.getId()) {
        case R.id.tv_title_back:
            finish();
            break;
        // The history screen opens on top of this one, and finish is not called, so back returns
        // here.
        case R.id.tv_title_more:
            startActivity(new Intent(this, InvoiceHistoryActivity.class));
            break;
        default:
            break;
        }
    }

}
