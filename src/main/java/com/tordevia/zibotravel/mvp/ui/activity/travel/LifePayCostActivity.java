/*
 * Shows a grid of bill-payment categories under a white status bar, and any tap on a category only
 * shows a short toast. The base activity calls initView to get the layout id and then initData,
 * which needs the bound views. initData builds a fixed four-item list and hands it to
 * LifePayCostAdapter, with this activity registered as the adapter's item click listener.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.mvp.bean.entity.HomePagerBean;
import com.tordevia.zibotravel.mvp.ui.adapter.LifePayCostAdapter;

import java.util.ArrayList;
import java.util.List;

public class LifePayCostActivity extends BaseActivity implements LifePayCostAdapter.OnItemClickListener {

    @BindView(R.id.rv_pay_cost)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;


    /**
     * Left empty, so no component is built and nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is styled here, before the layout id is handed back.
        StatusBarUtils.setColor(this,Color.WHITE,0);
        StatusBarUtils.changeStatusBarTextColor(this,true);
        return R.layout.activity_life_pay_cost;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("生活缴费");


        //内容列表数据
        List<HomePagerBean> dataList = new ArrayList<>();
        // List order is display order: with three columns the first three entries fill row one and
        // the fourth wraps alone onto row two.
        dataList.add(new HomePagerBean(R.mipmap.life_icon_water, "水费"));
        dataList.add(new HomePagerBean(R.mipmap.life_icon_electricity, "电费"));
        dataList.add(new HomePagerBean(R.mipmap.life_icon_gas, "燃气费"));
        dataList.add(new HomePagerBean(R.mipmap.life_icon_broadband, "固话宽带"));

        // Despite the variable name, this lays out a grid of three spans per row, not a vertical
        // list.
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        LifePayCostAdapter adapter = new LifePayCostAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        // The listener is registered after setAdapter, and clicks on any cell arrive in
        // onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    /**
     * Bound only to the back view, so a click here always finishes the screen.
     */
    @OnClick({R.id.tv_title_back})
    public void onCliclk(View view) {
        int id = view.getId();
        if (id == R.id.tv_title_back) {
            finish();
        }

    }

    /**
     * Position and title are ignored, so every category shows the same toast.
     */
    @Override
    public void onItemClick(View view, int position, String title) {
        ToastUtil.showShort("敬请期待");

    }
}
