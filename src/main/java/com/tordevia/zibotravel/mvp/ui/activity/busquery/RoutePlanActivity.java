/*
 * Shows the route-plan screen. initView supplies the layout; initData then sets the title and
 * shows an alert dialog with the title of the PoiItem that the launching intent carried under
 * "key_poi_item". No dependency injection is set up for this activity.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

public class RoutePlanActivity extends BaseActivity {
    //region ==============================注解==============================
    @BindView(R.id.title)
    TextView mTvTitle;
    //endregion 注解

    /**
     * 获取Activity要显示的布局
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_route_plan;
    }

    /**
     * 初始化View
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText(R.string.title_route_plan);
        Intent intent = getIntent();
        // The caller must have put the item as a Parcelable extra under exactly this key.
        PoiItem poiItem = intent.getParcelableExtra("key_poi_item");
        // The alert shows only the item's title; no route is computed here.
        DialogUtils.showAlertDialog(this, poiItem.getTitle());
    }

    /**
     * 这个Activity不需要配置Dagger2,故空出此方法
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
