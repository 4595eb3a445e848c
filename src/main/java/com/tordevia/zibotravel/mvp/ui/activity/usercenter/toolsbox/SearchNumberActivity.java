/*
 * Lets a user search bus numbers by text and keeps a short history of submitted searches. Text
 * changes go to the injected presenter, which searches on non-empty text and shows the history
 * list otherwise. Submitting also moves the query to the front of a comma-joined history string
 * kept in SPUtils storage. A layout listener on the content view detects the soft keyboard and
 * clears the search focus when it closes. Event bus messages tagged for this screen can submit a
 * query or wipe the history.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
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

public class SearchNumberActivity extends BaseActivity<SearchAllPresenter> implements SearchView.OnQueryTextListener,BusQueryContract.SearchAllView{

    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.sv_input_search_number)
    SearchView mSearchView;
    @BindView(R.id.rv_search_number)
    RecyclerView mRecyclerView;

    /**
     * Newest first; rebuilt from the stored string on every call to initHistoryData.
     */
    private List<String> historyList;
    private CommonProgressDialog mProgressDialog;
    /**
     * Records whether the keyboard was last seen open over the search field, so the layout
     * listener acts only when that state changes.
     */
    private boolean isKeyUp;
    /**
     * Compared with the class name of the focused view to tell whether focus is in the search
     * view's text field.
     */
    public static final String PACKAGE_SEARCH_VIEW$_SEARCH_AUTO_COMPLETE = "android.support.v7.widget.SearchView$SearchAutoComplete";


    /**
     * With isInit true, this only loads the history. Otherwise it also moves the search view's
     * current query to the front and saves the list.
     */
    private void initHistoryData(boolean isInit) {
         String historySaves = SPUtils.getInstance().getString("search_number_history", "");
        String[] tempHistoryArray = historySaves.split(",");
        // split drops trailing empty strings, so a stored "a,b," yields [a, b], while an empty
        // store yields a single empty string.
        historyList = new ArrayList<>(Arrays.asList(tempHistoryArray));
        if(isInit){
            // That lone empty string is removed so that an empty store gives an empty list.
            if(historyList.size()  ==1 && historyList.get(0).equals("")){
                historyList.clear();
            }
        }else{
            String inputData = mSearchView.getQuery().toString();
            if (historyList.size() > 0) {
                for (int i = 0; i < historyList.size(); i++) {
                    // Removes an earlier copy of the query so it appears only once. For example,
                    // stored "a,b," with query "b" gives [a], then [b, a], which is saved as
                    // "b,a,".
                    if (inputData.equals(historyList.get(i))) {
                        historyList.remove(i);
                        break;
                    }
                }
                historyList.add(0, inputData);
                // Drops the first empty entry, such as the one left by an empty store.
                historyList.remove("");
                // Only one entry is added per call, so removing the last (oldest) entry keeps at
                // most ten.
                if (historyList.size() > 10) {
                    historyList.remove(historyList.size() - 1);
                }

                StringBuilder tempHistoryStr = new StringBuilder();
                for (int i = 0; i < historyList.size(); i++) {
                    tempHistoryStr.append(historyList.get(i) + ",");
                }
                SPUtils.getInstance().put("search_number_history", tempHistoryStr.toString());

            } else {
                // Reached only when the split gives no entries at all, as for a stored ",".
                SPUtils.getInstance().put("search_number_history", inputData + ",");
            }
        }

    }

    private void initSearchView() {
        mSearchView.setIconified(true);
        mSearchView.setOnQueryTextListener(this);
        TextView textView = mSearchView.findViewById(R.id.search_src_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        mSearchView.findViewById(R.id.search_plate).setBackgroundColor(0);
    }

    private void regeKeyListener(final View rootView){
        // Fires on every layout pass, so the flag below limits the work to one run per keyboard
        // change.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View focusView = (SearchNumberActivity.this).getCurrentFocus();
            if (focusView != null) {
                String focusViewName = focusView.getClass().getName();
                //获取当前界面可视部分
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                //获取根布局的高度
                int screenHeight = rootView.getMeasuredHeight();
                //判断软键盘是否弹出
                boolean ifKeyBoardUp = ((double) rect.bottom * 1.0 / (double) screenHeight) < 0.8;
                // The keyboard counts as open when the visible frame's bottom is under 80% of the
                // root height; a 2000px root with bottom 1200 gives 0.6. It counts only while the
                // search text field holds focus.
                if (ifKeyBoardUp && focusViewName.equals(PACKAGE_SEARCH_VIEW$_SEARCH_AUTO_COMPLETE)) {
                    if (isKeyUp) return;
                    isKeyUp = true;

                } else {
                    // Any later layout that is not an open state, such as the keyboard closing,
                    // clears focus once and resets the flag.
                    if (!isKeyUp) return;
                    focusView.clearFocus();
                    mSearchView.clearFocus();
                    isKeyUp = false;

                }
            }
        });
    }

    public void clearHistory() {
        historyList.clear();
        SPUtils.getInstance().remove("search_number_history");
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null ) {
            mProgressDialog.dismiss();
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarAdaptionWithFakeStatusBar(this,mFakeStatusBar);
        initSearchView();
        regeKeyListener(getWindow().getDecorView().findViewById(android.R.id.content));
        // History is loaded before the presenter receives the list to display.
        initHistoryData(true);
        if (mPresenter != null) {
            mPresenter.initRecyclerView(mRecyclerView);
            mPresenter.getHistoryData(historyList);
        }


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_number;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (mPresenter != null){
            // Empty text shows the history list, and any other text triggers a search on each
            // change.
            if(TextUtils.isEmpty(newText)){
               mPresenter.getHistoryData(historyList);
            }else{
               mPresenter.busNumberSearch(newText);
            }

        }
        // Returning false leaves SearchView its default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (mPresenter  != null){
            mPresenter.busNumberSearch(query);
        }
        // A blank submit still searches but is not saved to history.
        if(!TextUtils.isEmpty(query)){
            initHistoryData(false);
        }
        return false;
    }

    @Override
    public void onSaveHistory(String history) {
        // The text saved is the search view's current query; this argument is only checked for
        // emptiness.
        if(!TextUtils.isEmpty(history)){
            initHistoryData(false);
        }
    }


    @OnClick({R.id.tv_title_back, R.id.btn_search_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_search_sure:
                // Reuses the submit path so that the button and the keyboard action behave the
                // same.
                onQueryTextSubmit(mSearchView.getQuery().toString());
                break;
        }
    }


    @Subscriber(tag = "event_tag_search_all")
    public void receiveHistoryData(Message message) {
        // For 270001, obj holds a string that setQuery with submit true places in the field before
        // running onQueryTextSubmit. For 270002, history is wiped from memory and storage, and the
        // now-empty list is shown again.
        switch (message.what ) {
            case 270001:
                mSearchView.setQuery((String) message.obj,true);
                break;
            case 270002:
                clearHistory();
                mPresenter.getHistoryData(historyList);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the bus query component with this activity as the module's view, then injects
        // mPresenter.
        DaggerBusQueryComponent
                .builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }
    @Override
    public void showLoading(){
        // hideLoading dismisses whichever dialog is stored here.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }
    @Override
    public void showMessage(@NonNull String message) {

    }



}
