/*
 * Shows a grid of tool tiles under a titled header. The vehicle query tile is always present, and
 * the custom bus driver tile appears only when the cached user's type list contains "2". Tapping a
 * tile opens the number search screen or the driver route screen, chosen by its position.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.mvp.bean.entity.HomePagerBean;
import com.tordevia.zibotravel.mvp.ui.adapter.ToolsBoxAdapter;

import java.util.ArrayList;
import java.util.List;

public class ToolsBoxActivity extends AppCompatActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rv_tools_box)
    RecyclerView rvToolsBox;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_box);
        // Binding must follow setContentView so that the fields exist before initViews uses them.
        ButterKnife.bind(this);
        initViews();
        initRecyclerView();
    }


    private void initViews() {
        title.setText(getResources().getString(R.string.txt_mine_tools));
        tvTitleBack.setOnClickListener(v -> finish());
        // The header's extra action is hidden on this screen.
        tvTitleMore.setVisibility(View.GONE);

    }

    /**
     *初始化recyclerView
     */
    private void initRecyclerView() {
        List<HomePagerBean> data = new ArrayList<>();
        // An empty or null type list skips the driver tile, since TextUtils.isEmpty covers both
        // cases.
        String userType = UserCacheImpl.getInstance().getUser(this).getUserTypeList();
        data.add(new HomePagerBean(R.mipmap.personalcenter_box_icon_vehiclequery, "车辆查询"));
        if(!TextUtils.isEmpty(userType)){
            // Matches any type string containing the character 2, such as "2" or "1,2".
            if(userType.contains("2")){
                data.add(new HomePagerBean(R.mipmap.personalcenter_box_icon_driver, "定制公交司机"));
            }
        }

        // Three tiles per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        rvToolsBox.setLayoutManager(layoutManager);
        ToolsBoxAdapter mAdapter = new ToolsBoxAdapter(data);
        rvToolsBox.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            // Positions follow the order in which tiles were added: 0 is always vehicle query, and
            // 1 exists only when the driver tile was added.
            switch (position) {
                case 0:
                    intent = new Intent(ToolsBoxActivity.this,SearchNumberActivity.class);
                    ActivityUtils.startActivity(intent);
                    break;
                case 1:
                    intent = new Intent(ToolsBoxActivity.this,DriverRouteActivity.class);
                    ActivityUtils.startActivity(intent);

                    break;
                default:
                    break;
            }
        });
    }

}
