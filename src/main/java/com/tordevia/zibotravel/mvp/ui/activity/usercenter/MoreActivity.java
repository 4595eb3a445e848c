/*
 * Shows a four-column grid of ten service tiles and sends each tap to the matching screen or web
 * page. initView paints the status bar and returns the layout id. initData then looks up the
 * views, sets the title and calls homePager, which builds the tile list, attaches the adapter and
 * installs one click listener. That listener chooses its branch by the tapped tile's label text,
 * so each label added in homePager must match a case label exactly or the tap does nothing.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.APPUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.mvp.bean.entity.HomePagerBean;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.LifePayCostActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.NFCSwipeActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusNoCardRechargeActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.HomePagerAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseActivity {


    private TextView tvTitleBack;
    private TextView title;
    private TextView tvTitleMore;
    private ImageView ivTitleMore;
    /**
     * Assigned in initData before homePager runs; homePager dereferences it, so calling homePager
     * any earlier would throw a NullPointerException.
     */
    private RecyclerView recyclerView;

    /**
     * Left empty because this screen has no presenter or other dependencies to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Builds the tiles, lays them out and wires their taps; it relies on recyclerView already
     * being found, so it runs only from initData.
     */
    public void homePager() {

        // Insertion order is grid order. With ten items and four columns the rows hold 4, 4 and 2
        // tiles, so the sixth item added sits at row two, column two.
        List<HomePagerBean> homePagerBeans = new ArrayList<>();

        homePagerBeans.add(new HomePagerBean(R.mipmap.travel_function_icon_charge, "贴卡充值"));
        homePagerBeans.add(new HomePagerBean(R.mipmap.home_icon_wk, "无卡充值"));
        homePagerBeans.add(new HomePagerBean(R.mipmap.home_icon_ky, "卡余额查询"));
        homePagerBeans.add(new HomePagerBean(R.mipmap.travel_function_icon_branches, "网点查询"));
        homePagerBeans.add(new HomePagerBean(R.mipmap.travel_function_icon_bus, "生活缴费"));
        homePagerBeans.add(new HomePagerBean(R.mipmap.travel_function_icon_query, "在线购卡"));
        homePagerBeans.add(new HomePagerBean(R.mipmap.home_icon_xyk, "线路查询"));
        homePagerBeans.add(new HomePagerBean(R.mipmap.travel_function_icon_maintenance, "乘客指南"));
        homePagerBeans.add(new HomePagerBean(R.mipmap.home_icon_gj, "公交查询"));
        homePagerBeans.add(new HomePagerBean(R.mipmap.travel_function_icon_lease, "金融服务"));
        // A span count of 4 fixes the number of tiles per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        HomePagerAdapter adapter = new HomePagerAdapter(this, homePagerBeans);
        recyclerView.setAdapter(adapter);

        // The listener is given the tapped tile's label as item. A string switch compares it with
        // equals, so a label with no case falls through to default and is ignored.
        adapter.setOnItemClickListener((view, position, item) -> {
            switch (item) {
                case "贴卡充值":
                    // NFC card reading needs NFC hardware that is switched on; without it an alert
                    // is shown instead of opening the swipe screen.
                    if (APPUtils.isNFCAble(MoreActivity.this)) {
                        Intent intent_bus_recharge = new Intent(MoreActivity.this, NFCSwipeActivity.class);
                        // The extra picks the mode NFCSwipeActivity runs in for this tile.
                        intent_bus_recharge.putExtra("key_nfc_card_type", "key_nfc_card_type_tourism_card_query");
                        MoreActivity.this.startActivity(intent_bus_recharge);
                    } else {
                        DialogUtils.showAlertDialog(this, this.getString(R.string.nfc_recharge_query_alert_nfc_unable));
                    }
                    break;

                case "无卡充值":
                    // Cardless recharge is gated on login; a logged-out user is sent to the login
                    // screen instead.
                    if (LoginJudjeUtils.isLogin(MoreActivity.this)) {
                        // The statistics event is recorded only on the logged-in path, just before
                        // the recharge screen opens.
                        StatisticalID.setStatistical(MoreActivity.this, "zb800041");
                        Intent intent_no_recharge = new Intent(MoreActivity.this, BusNoCardRechargeActivity.class);
                        MoreActivity.this.startActivity(intent_no_recharge);
                    } else {
                        Intent intent_login = new Intent(MoreActivity.this, LoginActivity.class);
                        MoreActivity.this.startActivity(intent_login);
                    }
                    break;
                case "卡余额查询":
                    if (APPUtils.isNFCAble(MoreActivity.this)) {
                        Intent intent_bus_query = new Intent(MoreActivity.this, NFCSwipeActivity.class);
                        intent_bus_query.putExtra("key_nfc_card_type", "key_nfc_card_type_bus_card_query");
                        // Only the balance-query tile adds this second extra, on top of the
                        // card-type extra that the recharge tile also sets.
                        intent_bus_query.putExtra("key_nfc_stick_card_type", "key_nfc_stick_card_type");
                        MoreActivity.this.startActivity(intent_bus_query);
                    } else {
                        DialogUtils.showAlertDialog(this, this.getString(R.string.nfc_recharge_query_alert_nfc_unable));
                    }
                    break;
                case "生活缴费":
                    StatisticalID.setStatistical(MoreActivity.this, "zb800070");
                    Intent intent_recharge = new Intent(MoreActivity.this, LifePayCostActivity.class);
                    MoreActivity.this.startActivity(intent_recharge);
                    break;
                case "在线购卡":
                    StatisticalID.setStatistical(MoreActivity.this, "zb800080");
                    Intent intent_network = new Intent(MoreActivity.this, WebViewActivity.class);
                    // WebViewActivity reads the page address from the "URL" extra; every web tile
                    // below uses the same key.
                    intent_network.putExtra("URL", "https://weidian.com/?userid=WEIDIAN_USER_ID");
                    MoreActivity.this.startActivity(intent_network);
                    break;
                case "公交查询":
                    Intent intent_bus = new Intent(MoreActivity.this, WebViewActivity.class);
                    intent_bus.putExtra("URL", "https://app.citybus.example:17056/zbhtml/busquery?type=Android");
                    MoreActivity.this.startActivity(intent_bus);
                    break;
                case "乘客指南":
                    Intent intent_rule = new Intent(MoreActivity.this, WebViewActivity.class);
                    intent_rule.putExtra("URL", "https://app.citybus.example:17056/zbhtml/guide?type=Android");
                    MoreActivity.this.startActivity(intent_rule);
                    break;
                case "线路查询":
                    StatisticalID.setStatistical(MoreActivity.this, "zb800100");
                    Intent intent_guide = new Intent(MoreActivity.this, WebViewActivity.class);
                    // Besides the address, this tile adds the ROUTE_QUERY extra, so
                    // WebViewActivity can tell the route query apart from the other web tiles.
                    intent_guide.putExtra("ROUTE_QUERY", "route_query");
                    intent_guide.putExtra("URL", "https://mo.amap.com/navigation/bus/");
                    MoreActivity.this.startActivity(intent_guide);
                    break;
                case "网点查询":
                    StatisticalID.setStatistical(MoreActivity.this, "zb800060");
                    Intent intent_net_point = new Intent(MoreActivity.this, NetworkPointActivity.class);
                    MoreActivity.this.startActivity(intent_net_point);
                    break;
                case "金融服务":
                    StatisticalID.setStatistical(MoreActivity.this, "zb80090");
                    // CreditCardListActivity needs no import because it lives in this same
                    // package.
                    Intent intent_d = new Intent(MoreActivity.this, CreditCardListActivity.class);
                    MoreActivity.this.startActivity(intent_d);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is painted white before the layout id is returned for the base class to
        // use.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These fields have no view-binding annotations, so they are looked up by hand here, after
        // the layout id from initView has been used.
        tvTitleBack = (TextView) findViewById(R.id.tv_title_back);
        title = (TextView) findViewById(R.id.title);
        tvTitleMore = (TextView) findViewById(R.id.tv_title_more);
        ivTitleMore = (ImageView) findViewById(R.id.iv_title_more);
        recyclerView = (RecyclerView) findViewById(R.id.rv_home);
        title.setText("更多");
        homePager();

    }

    /**
     * Only the back button is wired. The binding class attaches this method to that view.
     */
    @OnClick({R.id.tv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();//关闭activity
                break;
        }
    }
}
