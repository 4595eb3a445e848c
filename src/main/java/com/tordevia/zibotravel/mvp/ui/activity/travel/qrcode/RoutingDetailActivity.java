/*
 * Displays one ride's details from a ScanInfoData passed as a serializable intent extra: line
 * name, status text, boarding and alighting stations with times, paid amount and trip number.
 * onCreate reads the extra, binds the title views with ButterKnife, and then calls initView, which
 * looks up the remaining views by id and fills them. The status label lives in the strSts field,
 * which getPayType overwrites for known codes before initView shows it. Tapping the phone row
 * opens the dialer, and the back text closes the screen.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.ScanInfoData;

public class RoutingDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;

    private TextView tvBusLine;
    private TextView tvPayType;
    private TextView tvUpBus;
    private TextView tvUpbusTime;
    private TextView tvDownBusName;
    private TextView tvDownBusNameTime;
    private TextView tvAmount;
    private TextView tvDiscountAmount;
    private TextView tvPhone;


    ScanInfoData infoData;
    /**
     * Default status label, shown when the status code is neither "02" nor "04".
     */
    String strSts ="已完成";

    // Maps the trip's pay status code to its display text; unknown codes keep the current text.
    private void getPayType(String status){

        // A null status would throw NullPointerException from the String switch.
        switch (status) {
             case "02":
                strSts = "已上车";
                break;
            case "04":
                strSts = "已下车";
                break;
            default:

                break;
        }
    }

    private void initView() {
        tvBusLine = findViewById(R.id.tv_bus_line);
        tvPayType = findViewById(R.id.tv_pay_type);
        tvUpBus = findViewById(R.id.tv_up_bus);
        tvUpbusTime = findViewById(R.id.tv_upbus_time);
        tvDownBusName = findViewById(R.id.tv_down_bus_name);
        tvDownBusNameTime = findViewById(R.id.tv_down_bus_name_time);
        tvAmount=findViewById(R.id.tv_amount);
        tvDiscountAmount=findViewById(R.id.tv_discount_amount);
        tvPhone=findViewById(R.id.tv_phone);

        title.setText("乘车详情");
        tvTitleMore.setVisibility(View.GONE);
        // Without the extra, the detail views keep their layout text and only the title is set.
        if (infoData!=null){
            tvBusLine.setText(infoData.getInLineName());
            getPayType(infoData.getPayStatus());
            tvPayType.setText(strSts);
            tvUpBus.setText("上车站点："+infoData.getInStationName());
            tvUpbusTime.setText(infoData.getInTime());
            tvDownBusName.setText("下车站点："+infoData.getOutStationName() );
            tvDownBusNameTime.setText(infoData.getOutTime());
            // Example: a settlement amount of 3.5 gives the label prefix, then 3.5, then the yuan
            // suffix.
            tvAmount.setText("实付金额：" + infoData.getSettlementAmount()+"元");
            tvDiscountAmount.setText(infoData.getTripNo());
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, 0xFFFFFFFF, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        setContentView(R.layout.activity_routing_detail);

        // Read before initView, which needs infoData; a missing extra leaves it null.
        infoData= (ScanInfoData) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");

        ButterKnife.bind(this);
        // initView must run after bind because it uses title and tvTitleMore.
        initView();
    }

    @OnClick({R.id.rl_phone, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_phone:
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // Dials whatever text tvPhone currently shows; ACTION_DIAL opens the dialer
                // without placing the call.
                dialIntent.setData(Uri.parse("tel:" + tvPhone.getText().toString()));
                startActivity(dialIntent);
                break;
            case R.id.tv_title_back:
                finish();
                break;
        }
    }
}
