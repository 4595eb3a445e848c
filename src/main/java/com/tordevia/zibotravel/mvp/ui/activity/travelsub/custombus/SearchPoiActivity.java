/*
 * Runs a keyword search screen in one of two modes picked by an intent flag, place search or route
 * search, each with its own history kept in SharedPreferences through SPUtils. Each change of the
 * text goes to the injected SearchAllPresenter, and an empty box shows the history instead;
 * submitting also saves the keyword to the front of that history. The presenter, set by Dagger in
 * setupActivityComponent, fills the RecyclerView, and EventBus messages tagged
 * event_tag_search_all replay or clear history. A layout listener tracks the soft keyboard and
 * clears the search box focus once it closes.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.di.component.DaggerBusQueryComponent;
import com.tordevia.zibotravel.di.module.BusQueryModule;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.SearchAllPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SearchPoiActivity extends BaseActivity<SearchAllPresenter> implements SearchView.OnQueryTextListener, BusQueryContract.SearchAllView {

    @BindView(R.id.sv_input_search_all)
    SearchView mSearchView;
    @BindView(R.id.rv_search_all)
    RecyclerView mRecyclerView;

    /**
     * True while the keyboard is taken as open over the search text; lets the layout listener act
     * only when that state changes.
     */
    private boolean isKeyUp;
    /**
     * Newest first and at most 10 entries after a save; replaced by a fresh list each time history
     * is read from storage.
     */
    private List<String> historyList;
    private String historyKey;
    /**
     * Compared with the class name of the focused view to tell whether the SearchView's text field
     * has focus.
     */
    public static final String PACKAGE_SEARCH_VIEW$_SEARCH_AUTO_COMPLETE = "android.support.v7.widget.SearchView$SearchAutoComplete";

    int type;

    private void initData() {
        // Flag 1 (also the default) is place search and 2 is route search; any other value sets no
        // hint or history key, and onSearch then ignores every query.
        type = getIntent().getIntExtra("INTENT_INT_FLAG", 1);
        switch (type) {
            case 1:
                mSearchView.setQueryHint(getResources().getString(R.string.hint_search_address));
                historyKey="custom_search_history";
                break;
            case 2:
                mSearchView.setQueryHint(getResources().getString(R.string.hint_search_route));
                historyKey="custom_route_search_history";
                break;
        }
    }

    private void initHistoryRecord() {
        // History is stored as one comma-joined string with a trailing comma; String.split drops
        // trailing empty parts, so "a,b," reads as [a, b], while an empty value reads as a single
        // "" that is removed below.
        String str = SPUtils.getInstance().getString(historyKey, "");
        String[] arrays = str.split(",");
        historyList = new ArrayList<>(Arrays.asList(arrays));
        if (historyList.size() == 1) {
            String string = historyList.get(0);
            if (string.equals("")) {
                historyList.clear();
            }
        }
    }

    private void initSearchView() {
        mSearchView.setFocusable(true);
        mSearchView.setFocusableInTouchMode(true);
        mSearchView.requestFocus();
        mSearchView.setIconified(true);
        mSearchView.setOnQueryTextListener(this);
        ((TextView) mSearchView.findViewById(R.id.search_src_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSearchView.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);

    }

    /**
     * 保存搜索历史，最多保留10条
     */
    private void saveSearchHistory(String key) {
        // Re-reads storage rather than trusting historyList, then moves the key to the front; e.g.
        // stored "a,b," with key "b" gives [a, b], the match is removed, b is inserted first, and
        // "b,a," is written.
        if (TextUtils.isEmpty(key)) return;
        String str = SPUtils.getInstance().getString(historyKey, "");
        String[] arrays = str.split(",");
        historyList = new ArrayList<>(Arrays.asList(arrays));
        // Drops the empty entry left when nothing was stored yet, so a first save takes the else
        // branch.
        historyList.remove("");
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                String ss = historyList.get(i);
                if (key.equals(ss)) {
                    historyList.remove(i);
                    break;
                }
            }
            historyList.add(0, key);
            // Only one entry can exceed the limit after a single insert, so dropping the last
            // (oldest) one keeps at most 10.
            if (historyList.size() > 10) {
                historyList.remove(historyList.size() - 1);
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                builder.append(historyList.get(i) + ",");
            }
            SPUtils.getInstance().put(historyKey, builder.toString());

        } else {
            historyList.add(key);
            // Same format as the join above: a single entry still ends with a comma.
            key = key + ",";
            SPUtils.getInstance().put(historyKey, key);
        }
    }

    /**
     * 清除历史记录
     */
    public void clearHistory() {
        // Clears the shown list in place and deletes the stored key, so the next read starts
        // empty.
        historyList.clear();
        SPUtils.getInstance().remove(historyKey);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // Must run before initHistoryRecord, which reads under the historyKey chosen here.
        initData();
        initSearchView();
        regeKeyListener(getWindow().getDecorView().findViewById(android.R.id.content));
        initHistoryRecord();
        // mPresenter is set only by Dagger injection; without it neither the list nor the history
        // is shown.
        if (mPresenter != null) {
            mPresenter.initRecyclerView(mRecyclerView);
            //展示历史数据
            mPresenter.getHistoryData(historyList);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_poi;
    }



    @Override
    public boolean onQueryTextChange(String newText) {
        // An emptied box shows history again instead of searching; every non-empty change searches
        // at once but is not saved to history.
        if (TextUtils.isEmpty(newText)) {
            if (mPresenter != null) {
                mPresenter.getHistoryData(historyList);
            }
        } else {
            onSearch(newText);
        }
        // Returning false leaves SearchView's own handling of the event in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        onSearch(query);
        if (!TextUtils.isEmpty(query)) {
            // Empty submissions still reach onSearch but are never saved.
            saveSearchHistory(query);
        }
        return false;
    }

    @Override
    public void onSaveHistory(String keyword) {
        // Lets the presenter, through SearchAllView, add a keyword to history; empty keywords are
        // ignored.
        if (!TextUtils.isEmpty(keyword)) {
            saveSearchHistory(keyword);
        }
    }

    public void onSearch(String keyword) {
        // Dispatches on the mode read in initData: place keywords go to poiSearchLocation, route
        // keywords to searchRouteOrSite.
        switch (type) {

            case 1:
                if (mPresenter!=null){
                    mPresenter.poiSearchLocation(keyword);
                }
                break;
            case 2:
                if (mPresenter != null) {
                    mPresenter.searchRouteOrSite(keyword);
                }
                break;
        }
    }

    @OnClick({R.id.tv_title_back,  R.id.btn_search_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;

            case R.id.btn_search_sure:
                // Takes the same path as the keyboard's submit action, so a button search is saved
                // to history too.
                onQueryTextSubmit(mSearchView.getQuery().toString());
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection assigns mPresenter, and BusQueryModule receives this activity as the view.
        DaggerBusQueryComponent
                .builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);

    }

    @Subscriber(tag = "event_tag_search_all")
    public void receiveHistoryData(Message msg) {
        switch (msg.what) {
            //历史线路输入
            case 270001:
                String data = (String) msg.obj;
                // Passing true submits the query, which runs onQueryTextSubmit and moves the
                // chosen entry to the front of history.
                mSearchView.setQuery(data, true);
                break;
            //清除历史记录
            case 270002:
                clearHistory();
                if (mPresenter != null) {
                    // Re-sends the emptied list so the presenter shows an empty history.
                    mPresenter.getHistoryData(historyList);
                }
                break;
        }
    }

    void regeKeyListener(View contentView) {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //获取当前获得焦点的view
            View current = getCurrentFocus();
            if (current != null) {
                String name = current.getClass().getName();
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                // Visible bottom over content height; e.g. a visible bottom of 1200 over a content
                // height of 2000 gives 0.6, below 0.8, so the keyboard counts as open.
                double ratio = r.bottom * 1.0 / contentView.getMeasuredHeight();
                //可视范围小于80%，视为键盘已弹出，且SearchAutoComplete获得焦点
                if (ratio < 0.8 && name.equals(PACKAGE_SEARCH_VIEW$_SEARCH_AUTO_COMPLETE)) {
                    if (isKeyUp) {
                        //如果已经展开了，就不要在展开了
                        return;
                    }
                    isKeyUp = true;
                } else {
                    // Reached when the keyboard looks closed or the focus is not the search text;
                    // the isKeyUp check makes the focus clearing run once per open-close cycle.
                    if (!isKeyUp) {
                        //如果已经关闭了，就不要在关闭了
                        return;
                    }
                    //键盘已收起，清除输入框焦点
                    current.clearFocus();
                    mSearchView.clearFocus();

                    isKeyUp = false;
                }
            }
        });
    }
}
