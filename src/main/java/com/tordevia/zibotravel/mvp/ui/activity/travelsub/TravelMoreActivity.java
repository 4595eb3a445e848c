/*
 * Lists extra travel services as a four-column grid of icons and opens PictureShowActivity for the
 * tapped item. onCreate binds the views, sets up the title bar in initViews and then builds the
 * list in initRecyclerView. The list is fixed in code. Item clicks are matched by their label
 * text, which is turned into the integer extra that PictureShowActivity switches on.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.HomePagerBean;
import com.tordevia.zibotravel.mvp.ui.adapter.HomePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：出行更多的Activity </p>
 */

public class TravelMoreActivity extends AppCompatActivity {
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rv_travel_more)
    RecyclerView rvTravelMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_more);
        ButterKnife.bind(this);
        initViews();
        initRecyclerView();
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        // Each entry pairs an icon resource with a label, and the click handler below matches on
        // that label, so the two strings must stay identical.
        List<HomePagerBean> moreData = new ArrayList<>();
        moreData.add(new HomePagerBean(R.mipmap.travel_function_icon_ad, "广告服务"));
        moreData.add(new HomePagerBean(R.mipmap.travel_function_icon_school, "驾校业务"));
        // Four columns, so the two current entries fill half of a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvTravelMore.setLayoutManager(gridLayoutManager);
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(this, moreData);
        rvTravelMore.setAdapter(homePagerAdapter);
        // The adapter passes back the tapped label. 广告服务 maps to 4 and 驾校业务 to 3, the same codes
        // PictureShowActivity uses for those pages. A label with no case does nothing.
        homePagerAdapter.setOnItemClickListener((v, position, itemText) -> {
            Intent intent;
            switch (itemText) {
                case "乘客指南":
                    intent = new Intent(TravelMoreActivity.this, PictureShowActivity.class);
                    intent.putExtra("INTENT_INT_FLAG", 6);
                    startActivity(intent);
                    break;
                case "广告服务":
                    intent = new Intent(TravelMoreActivity.this, PictureShowActivity.class);
                    intent.putExtra("INTENT_INT_FLAG", 4);
                    startActivity(intent);
                    break;
                case "驾校业务":
                    intent = new Intent(TravelMoreActivity.this, PictureShowActivity.class);
                    intent.putExtra("INTENT_INT_FLAG", 3);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
    }

    //初始化标题栏
    private void initViews() {
        title.setText(getResources().getString(R.string.txt_title_more));
        tvTitleBack.setOnClickListener(v -> finish());
        // The right-hand title bar action is hidden on this screen.
        tvTitleMore.setVisibility(View.GONE);
    }

}
