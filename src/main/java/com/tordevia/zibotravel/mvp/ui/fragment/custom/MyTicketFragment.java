/*
 * Shows the logged-in user's custom-bus tickets in one sectioned list. Presenter results are
 * flattened into allList, with a title row before each non-empty section (today's, unused,
 * finished), and per-section offsets map an adapter position back to its source list on item
 * clicks. A page-1 response rebuilds everything, while each later page only appends finished
 * tickets through the RecyclerViewHelper's load-more path. Requests come from onResume when logged
 * in, from swipe-to-refresh, from load-more, and from becoming visible again after the first time.
 * The page field is shared between these requests and onMyTicketListSuccess, so it must be set
 * before each request to pick the rebuild or append branch.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerMyTicketListComponent;
import com.tordevia.zibotravel.di.module.MyTicketListModule;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.MyTicketInfo;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.MyTicketContract;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.MyTicketListPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.AllRoutesActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.TicketInfoActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.travelsub.custom.MyTicketListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyTicketFragment extends BaseFragment<MyTicketListPresenter> implements BaseQuickAdapter.OnItemChildClickListener,MyTicketContract.View {
    @BindView(R.id.rv_my_ticket)
    RecyclerView rvMyTicket;
    @BindView(R.id.srl_my_ticket)
    SwipeRefreshLayout srlMyTicket;
    @BindView(R.id.rl_ticket_empty)
    RelativeLayout rlTicketEmpty;
    @BindView(R.id.rl_no_login)
    RelativeLayout rlNotLogin;

    private View view;
    /**
     * Source lists behind the three sections; allList is the flattened list handed to the adapter,
     * including title rows.
     */
    List<CustomTicketInfo> todayList ;
    List<CustomTicketInfo> allList;
    List<CustomTicketInfo> unusedList;
    List<CustomTicketInfo> finishList;
    /**
     * Page of the request in flight: 1 means a full rebuild, higher values append finished
     * tickets.
     */
    private int page;
    RecyclerViewHelper mRecyclerViewHelper;

    /**
     * Lets the first visibility callback pass without loading, since onResume issues the initial
     * request.
     */
    private boolean isFirstVisible = true;
    /**
     * Adapter position of the first ticket in each section, just after its title row; used to turn
     * a clicked position into a source-list index.
     */
    private int todayOffset;
    private int unusedOffset;
    private int finishOffset;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        view = inflater.inflate(R.layout.fragment_my_ticket, container, false);
        return view;
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts on page 1 with no sections placed, then builds the list helper before any
        // response can arrive.
        page = 1;
        todayOffset = 0;
        unusedOffset = 0;
        finishOffset = 0;
        initViewHelper();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerMyTicketListComponent
                .builder()
                .appComponent(appComponent)
                .myTicketListModule(new MyTicketListModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Stops the refresh spinner and ends the helper's refresh with no data and load-more off, then
     * shows the message.
     */
    @Override
    public void onMyTicketListFailure(String msg) {
        srlMyTicket.setRefreshing(false);
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
        ToastUtil.showShort(msg);

    }

    @Override
    public void onMyTicketListSuccess(MyTicketInfo myTicketInfo) {
        if (page == 1) {
            srlMyTicket.setRefreshing(false);
            // The same allList instance is refilled and passed back to the helper, so it is
            // cleared rather than replaced.
            allList.clear();
            todayList = myTicketInfo.getTodayTicketResp();
            if (todayList != null && !todayList.isEmpty()) {
                // One title row sits at position 0, so today's tickets start at position 1.
                todayOffset = 1;
                CustomTicketInfo ticket = new CustomTicketInfo();
                // Item type 1 marks a title-only row rather than a ticket.
                ticket.setItemType(1);
                ticket.setTitle(getResources().getString(R.string.txt_item_today_ticket));
                allList.add(ticket);
            } else {
                // A null or empty section becomes an empty list with no title row, so later size()
                // calls and click lookups need no null checks.
                todayList = new ArrayList<>();
                todayOffset = 0;
            }
            allList.addAll(todayList);


            unusedList = myTicketInfo.getRideTicketsResp();
            if (unusedList != null && !unusedList.isEmpty()) {
                // Starts after today's tickets, its title and this section's own title: with 2
                // tickets today the unused title is at 3 and unusedOffset is 2 + 1 + 1 = 4.
                unusedOffset = todayList.size() + todayOffset + 1;
                CustomTicketInfo ticket = new CustomTicketInfo();
                ticket.setItemType(1);
                ticket.setTitle(getResources().getString(R.string.txt_item_unused_ticket));
                allList.add(ticket);
            } else {
                unusedList = new ArrayList<>();
                unusedOffset = todayList.size() + todayOffset;
            }
            for (CustomTicketInfo ticket : unusedList) {
                // Marks each ticket in this section as unused before it enters the shared list.
                ticket.setRide(true);
                allList.add(ticket);
            }

            finishList = myTicketInfo.getCompleteTicketsResp();
            if (finishList != null && !finishList.isEmpty()) {
                // Continuing the example with 3 unused tickets, the finished title is at 7 and
                // finishOffset is 4 + 3 + 1 = 8.
                finishOffset = unusedOffset + unusedList.size() + 1;
                CustomTicketInfo ticket = new CustomTicketInfo();
                ticket.setItemType(1);
                ticket.setTitle(getResources().getString(R.string.txt_item_finish_ticket));

                allList.add(ticket);

                allList.addAll(finishList);

                if (mRecyclerViewHelper != null) {
                    // Only finished tickets are paged, 20 per request, so fewer than 20 means no
                    // further page exists and load-more is turned off.
                    if (finishList.size() < 20)
                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(allList);
                    else
                        mRecyclerViewHelper.doRefreshed(allList);
                }
            } else {
                // With no finished title row, the offset is just the end of the unused section.
                finishOffset = unusedOffset + unusedList.size();
                finishList = new ArrayList<>();
                if (mRecyclerViewHelper != null) {
                    mRecyclerViewHelper.doRefreshedCanNotLoadMore(allList);
                }
            }

            // The empty view replaces the list only when all three sections came back empty.
            if (todayList.isEmpty() && unusedList.isEmpty() && finishList.isEmpty()) {
                srlMyTicket.setVisibility(View.GONE);
                rlTicketEmpty.setVisibility(View.VISIBLE);
            } else {
                srlMyTicket.setVisibility(View.VISIBLE);
                rlTicketEmpty.setVisibility(View.GONE);
            }

        } else {
            // Later pages carry only finished tickets. The finished section is last in allList, so
            // appending to finishList keeps position minus finishOffset valid for clicks.
            List<CustomTicketInfo> newList = myTicketInfo.getCompleteTicketsResp();
            if (newList == null) newList = new ArrayList<>();
            finishList.addAll(newList);
            if (mRecyclerViewHelper != null) {
                mRecyclerViewHelper.doLoadMore(newList);
            }
        }
    }



    private void initViewHelper(){
        allList = new ArrayList<>();
        // Page size 20 matches the count sent in every request and the last-page check in
        // onMyTicketListSuccess.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(rvMyTicket)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlMyTicket)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setAdapter(new MyTicketListAdapter(null))
                .setRequestRefreshListener(() -> {
                    if (mPresenter != null) {
                        // Reset to 1 before the request so the response takes the rebuild branch;
                        // the third argument is 0 for refreshes.
                        page = 1;
                        mPresenter.myTicketsList(20,page,0);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // Incremented before the request so the response takes the append branch;
                        // the third argument is 3 for load-more.
                        ++page;
                        mPresenter.myTicketsList(20,page,3);
                    }

                })
                .setOnItemChildClickListener(this)
                .build();
    }

    /**
     * 点击列表中的子控件
     *
     * @param adapter  适配器
     * @param  view     点击的view
     * @param position 所在位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A clicked position minus its section's offset gives the index in that section's list,
        // e.g. position 5 with unusedOffset 4 gives unusedList index 1.
        Intent intent = new Intent(getActivity(), TicketInfoActivity.class);
        CustomTicketInfo myTicketInfo = null;
        switch (view.getId()) {
            case R.id.btn_ticket_today:
                myTicketInfo = todayList.get(position - todayOffset);
                break;
            case R.id.tv_ticket_unused:
                int index1 = position - unusedOffset;
                myTicketInfo = unusedList.get(index1);
                // Flagged again here, so the ticket passed on carries the unused mark.
                myTicketInfo.setRide(true);
                break;
            case R.id.btn_ticket_finish:
                myTicketInfo = finishList.get(position - finishOffset);
                break;
        }
        // The chosen ticket travels to the details screen as a serializable extra under this key.
        intent.putExtra("INTENT_SERIALIZABLE_ONE", myTicketInfo);
        startActivity(intent);
    }

    /**
     * 更新界面
     *
     * @param isVisibleToUser 是否显示出来了
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a return to visibility after the first one reloads page 1, and only while a user is
        // cached.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
            } else {
                if (UserCacheImpl.getInstance().getUser(getActivity()) != null) {
                    if (mPresenter != null) {
                        page =1;
                        mPresenter.myTicketsList(20,page,0);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rechecks login: logged in shows the list and reloads page 1, otherwise the
        // login prompt replaces the list.
        if (LoginJudjeUtils.isLogin(getActivity())) {
            srlMyTicket.setVisibility(View.VISIBLE);
            rlNotLogin.setVisibility(View.GONE);
            if (mPresenter != null) {
                page = 1;
                mPresenter.myTicketsList(20,page,0);
            }
        } else {
            srlMyTicket.setVisibility(View.GONE);
            rlNotLogin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_buy_ticket, R.id.btn_to_login})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_buy_ticket:
                intent = new Intent(getActivity(), AllRoutesActivity.class);
                break;
            case R.id.btn_to_login:
                intent = new Intent(getActivity(), LoginActivity.class);
                break;
            // Ids other than the two buttons start nothing.
            default:
                return;
        }
        startActivity(intent);
    }

}
