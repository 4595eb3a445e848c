/*
 * Runs a search screen built on a SearchView. Typed text goes to the presenter: empty text shows
 * the saved history, non-empty text runs busLineSearch. Submitted queries are stored in
 * SharedPreferences under "search_history" as comma-terminated entries, newest first, at most 10.
 * The in-memory historyList is loaded in initData, changed by saveSearchHistory and clearHistory,
 * and handed to the presenter's getHistoryData. EventBus messages tagged "event_tag_search_all"
 * either put a history entry into the search box or clear the history. A global-layout listener
 * tracks when the soft keyboard is shown for the search text field and clears focus once it hides.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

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
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.di.component.DaggerBusQueryComponent;
import com.tordevia.zibotravel.di.module.BusQueryModule;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.SearchAllPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @Description: 搜索全站APP的界面
 */
public class SearchAllActivity extends BaseActivity<SearchAllPresenter> implements BusQueryContract.SearchAllView,
        SearchView.OnQueryTextListener {
    //region ==============================常量==============================
    public static final String PACKAGE_SEARCH_VIEW$_SEARCH_AUTO_COMPLETE = "android.support.v7.widget" +
            ".SearchView$SearchAutoComplete";
    //endregion 常量

    //region ==============================成员变量==============================
    private List<String> historyList;
    //endregion 成员变量

    //region ==============================注解==============================
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;

    @BindView(R.id.sv_input_search_all)
    SearchView mSearchView;

    @BindView(R.id.rv_search_all)
    RecyclerView mRecyclerView;

    private CommonProgressDialog mProgressDialog;
    //endregion 注解

    //region ==============================方法==============================
    /**
     * 设置 SearchView 的样式
     */
    private void initSearchView() {
        // 设置 searchView 的检索模式 setIconified() 参自测
        mSearchView.setIconified(true);
        // Registering the activity routes both onQueryTextChange and onQueryTextSubmit to this
        // class.
        mSearchView.setOnQueryTextListener(this);

        // search_src_text and search_plate are the SearchView's internal text field and its
        // background plate; making the plate transparent removes its default underline background.
        TextView textView = mSearchView.findViewById(R.id.search_src_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        View searchPlate = mSearchView.findViewById(R.id.search_plate);
        searchPlate.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 保存查询的历史记录
     */
    private void saveSearchHistory(String query) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // Entries are stored each followed by a comma, e.g. "b,a,". String.split drops trailing
        // empty strings, so that gives [b, a], while an empty stored value splits to [""].
        String jsonStr = SPUtils.getInstance().getString("search_history", "");
        String[] split = jsonStr.split(",");
        historyList = new ArrayList<>(Arrays.asList(split));
        // A lone empty string means nothing was stored, so the list is emptied rather than keeping
        // a blank entry.
        if (historyList.size() == 1 && historyList.get(0).equals("")) {
            historyList.clear();
        }

        // Example: stored "b,a," with query "a" gives [b, a]; "a" is removed and re-added at the
        // front as [a, b], and "a,b," is written back.
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (query.equals(historyList.get(i))) {
                    historyList.remove(i);
                    // Only the first match is removed; since every save removes the duplicate
                    // before adding, the list holds at most one copy of a query.
                    break;
                }

            }

            // 把相同的历史记录删除后,再添加到第一的位置
            historyList.add(0, query);
            // 最多保存10条历史查询记录
            if (historyList.size() > 10) {
                // Each save in this class leaves at most 10 entries, so after adding one, dropping
                // the single oldest (last) entry restores the limit.
                historyList.remove(historyList.size() - 1);
            }

            // Rebuilds the stored string with a comma after every entry, matching the format
            // parsed above.
            String json2 = "";
            for (int i = 0; i < historyList.size(); i++) {
                json2 += historyList.get(i) + ",";
            }
            SPUtils.getInstance().put("search_history", json2);

        } else {
            // With no earlier history there is nothing to deduplicate or trim, so the single entry
            // is written directly.
            historyList.add(query);
            SPUtils.getInstance().put("search_history", query + ",");
        }
    }

    /**
     * Clears both the in-memory list and the stored value; callers must push the list to the
     * presenter again to refresh the view, as receiveHistoryData does.
     */
    public void clearHistory() {
        historyList.clear();
        SPUtils.getInstance().remove("search_history");
    }

    @Override
    public void hideLoading() {
        // hideLoading may come before any showLoading, when no dialog exists yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);

        initSearchView();
        // Attaches the keyboard tracking to the activity's content view.
        regeKeyListener(getWindow().getDecorView().findViewById(android.R.id.content));

        // Same parsing as saveSearchHistory, so the list starts empty when nothing has been
        // stored.
        String jsonStr = SPUtils.getInstance().getString("search_history", "");
        String[] split = jsonStr.split(",");
        historyList = new ArrayList<>(Arrays.asList(split));

        if (historyList.size() == 1 && historyList.get(0).equals("")) {
            historyList.clear();
        }

        if (mPresenter != null) {
            // The recycler is set up before the first data is sent, so the history has a list to
            // appear in.
            mPresenter.initRecyclerView(mRecyclerView);
            mPresenter.getHistoryData(historyList);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_all;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (mPresenter != null) {
            // Clearing the text switches the list back from search results to the saved history.
            if (TextUtils.isEmpty(newText)) {
                mPresenter.getHistoryData(historyList);
            } else {
                mPresenter.busLineSearch(newText);
            }
        }

        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Logger.e("====>>onTextChanged()-->s:" + query);
        if (mPresenter != null) {
            // The search runs even for an empty query, but only a non-empty query is saved to the
            // history.
            mPresenter.busLineSearch(query);
        }

        if (!TextUtils.isEmpty(query)) {
            saveSearchHistory(query);
        }

        return false;
    }

    /**
     * Lets the presenter save a query through the same history path as a submit.
     */
    @Override
    public void onSaveHistory(String query) {
        if (!TextUtils.isEmpty(query)) {
            saveSearchHistory(query);
        }
    }

    @OnClick({R.id.tv_title_back, R.id.btn_search_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_search_sure:
                // The confirm button submits the current text as if the keyboard's search key had
                // been pressed.
                onQueryTextSubmit(mSearchView.getQuery().toString());
                break;

            default:
                break;
        }
    }

    @Subscriber(tag = "event_tag_search_all")
    public void receiveHistoryData(Message message) {
        switch (message.what) {
            case 270001:
                // For message code 270001, obj must be the String to search. setQuery with submit
                // true fires onQueryTextChange and onQueryTextSubmit, so the entry is searched
                // again and moved to the front of the history.
                String history = (String) message.obj;
                mSearchView.setQuery(history, true);
                break;

            case 270002:
                // For code 270002, the history is cleared and then the now-empty list is sent to
                // the presenter so the view updates.
                clearHistory();
                mPresenter.getHistoryData(historyList);
                break;

            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusQueryComponent.builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog, and the field then refers only to the newest one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * True while the keyboard is taken to be open for the search field; the layout listener acts
     * only when this state changes.
     */
    private boolean isKeyUp;

    void regeKeyListener(View decorView) {
        // Global layout callbacks fire on every layout pass, including the passes caused by the
        // keyboard opening or closing.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View currentfocus = getCurrentFocus();
            if (currentfocus == null) return;
            String className = currentfocus.getClass().getName();
            Rect rect = new Rect();
            // The visible frame's bottom shrinks when the keyboard covers part of the window.
            decorView.getWindowVisibleDisplayFrame(rect);
            // Example: decor height 1920 and visible bottom 1100 give 0.57, below 0.8, so the
            // keyboard counts as open if the focused view is the search text field. A bottom of
            // 1920 gives 1.0, which takes the else branch.
            if ((rect.bottom * 1.0 / decorView.getMeasuredHeight() < 0.8) && className.equals(PACKAGE_SEARCH_VIEW$_SEARCH_AUTO_COMPLETE)) {
                // 弹出
                if (isKeyUp)
                    return;
                isKeyUp = true;
            } else {
                if (!isKeyUp)
                    return;
                // Focus is cleared once when the keyboard goes away, both on the focused view and
                // on the SearchView, so the field no longer holds the cursor.
                currentfocus.clearFocus();
                mSearchView.clearFocus();
                isKeyUp = false;
            }
        });
    }
    //endregion 方法
}
