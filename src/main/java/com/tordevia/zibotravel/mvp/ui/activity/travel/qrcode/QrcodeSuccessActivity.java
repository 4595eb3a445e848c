/*
 * Shows a confirmation screen with the amount string passed in the launching intent, and closes
 * itself when the complete button is tapped.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;

public class QrcodeSuccessActivity extends AppCompatActivity {

    @BindView(R.id.tv_qr_amount)
    TextView tvQrAmount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, 0xFFFFFFFF, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        setContentView(R.layout.activity_qrcode_success);
        // Binding must follow setContentView so that tvQrAmount can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        // If the extra is absent, price is null and the TextView shows empty text.
        String price = getIntent().getStringExtra("INTENT_STRING_ORDERINFO");
        tvQrAmount.setText(price);
    }

    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        finish();
    }
}
