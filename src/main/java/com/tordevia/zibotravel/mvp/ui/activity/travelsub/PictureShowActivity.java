/*
 * Shows one picture page with a matching title, chosen by the integer extra "INTENT_INT_FLAG" that
 * the launching screen puts on the intent. onCreate sets the layout and binds the three views
 * through ButterKnife before initView fills them in. Binding must happen first, or the fields are
 * still null when initView runs. TravelMoreActivity sends 3, 4 or 6 here.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordevia.zibotravel.R;

/**
 * <p>描述：带有图片的Activity</p>
 */

public class PictureShowActivity extends AppCompatActivity {
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_content)
    ImageView ivContent;

    //初始化View
    private void initView() {
        // A missing extra reads as 0, the online card purchase page. Any value outside 0 to 6
        // takes the default branch and leaves the layout's own title and image as they are.
        int intExtra = getIntent().getIntExtra("INTENT_INT_FLAG", 0);
        switch (intExtra) {
            case 0://在线购卡
                title.setText("在线购卡");
                ivContent.setImageResource(R.mipmap.query_pic);
                break;
            case 1://生活缴费
                title.setText("生活缴费");
                ivContent.setImageResource(R.mipmap.customizedbus);
                break;
            case 2://金融服务
                title.setText("金融服务");
                ivContent.setImageResource(R.mipmap.carrental);
                break;
            case 3://驾校业务
                title.setText("驾校业务");
                ivContent.setImageResource(R.mipmap.drivingbusiness);
                break;
            case 4://广告服务
                title.setText("广告服务");
                ivContent.setImageResource(R.mipmap.advertisings);
                break;
            case 5://无卡充值
                title.setText("无卡充值");
                ivContent.setImageResource(R.mipmap.softwarep);
                break;
            case 6://乘客指南
                title.setText("乘客指南");
                ivContent.setImageResource(R.mipmap.icon_car_repair);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_show);
        ButterKnife.bind(this);//绑定ButterKnife
        initView();
        // The back text closes this screen, returning to whichever activity started it.
        tvTitleBack.setOnClickListener(v -> finish());
    }
}
