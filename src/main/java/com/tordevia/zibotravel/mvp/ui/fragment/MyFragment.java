package com.tordevia.zibotravel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.StatisticalID;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.GlideImageLoader;
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.app.utils.ui.ShortcutBadgerUtils;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.zibotravel.di.component.DaggerMyComponent;
import com.tordevia.zibotravel.di.module.MyModule;
import com.tordevia.zibotravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.contract.userquery.MyContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.MyPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.AboutUsActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.UserDetailsActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountListActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.OnlineAccountActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.setting.SttingActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox.ToolsBoxActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {


    @BindView(R.id.tv_title_more)
    public TextView fontSize;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.iv_user_icon)
    public ImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    public TextView tvUserPhone;
    @BindView(R.id.ll_my_message)
    public RelativeLayout llMyMessage;
    @BindView(R.id.ll_help_info)
    public TextView llHelpInfo;
    @BindView(R.id.ll_about_us)
    public TextView llAboutUs;
    @BindView(R.id.ll_user_detail)
    LinearLayout ll_user_detail;
    @BindView(R.id.iv_read_unread_icon)
    public TextView ivReadUnread;
    @BindView(R.id.tv_xy_account)
    public TextView tvXyAccount;
    @BindView(R.id.tv_user_balance)
    public TextView tvUserBalance;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    //占位状态栏
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    private boolean readUnread = false;
    @BindView(R.id.tv_user_relname)
    TextView tvUserRelname;


    private Intent intent;
    //是否第一次加载
    private boolean isFirstVisible = true;
    private View view1;

    @Subscriber(tag = "account_cancellation")
    private void cancellation(String recevicePublicTag) {
        GlideImageLoader.loadImage(getActivity(), "", ivUserIcon,R.mipmap.personalcenter_top_pic_head_bg);
        tvUserName.setText("");
        tvUserPhone.setText("");
        tvUserRelname.setVisibility(View.GONE);
        ivReadUnread.setVisibility(View.GONE);
        tvUserBalance.setText("");
        llTools.setVisibility(View.GONE);

    }

    /**
     * 实例化Fragment
     *
     * @return
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Subscriber(tag = "log_out")
    private void outLogin(String recevicePublicTag) {
        //头像
        Glide.with(this).load(R.mipmap.personalcenter_top_pic_head_bg).into(ivUserIcon);
        GlideImageLoader.loadImage(getActivity(), "", ivUserIcon,R.mipmap.personalcenter_top_pic_head_bg);
        tvUserName.setText("");
        tvUserPhone.setText("");
        tvUserRelname.setVisibility(View.GONE);
        ivReadUnread.setVisibility(View.GONE);
        tvUserBalance.setText("");
        llTools.setVisibility(View.GONE);
    }

    @Subscriber(tag = "unread_messages")
    private void unRead(String recevicePublicTag) {
        mPresenter.getMessage();
    }

    @Subscriber(tag = "black_list_or_token")
    private void update(String recevicePublicTag) {
        //头像
        GlideImageLoader.loadImage(getActivity(), "", ivUserIcon,R.mipmap.personalcenter_top_pic_head_bg);
        tvUserName.setText("");
        tvUserPhone.setText("");
        tvUserRelname.setVisibility(View.GONE);
        ivReadUnread.setVisibility(View.GONE);
        tvUserBalance.setText("");
        llTools.setVisibility(View.GONE);
    }

    @Subscriber(tag = "personal_center_account_balance")
    private void updateAmount(String recevicePublicTag) {
        mPresenter.getAccountBalance();
    }

    @Subscriber(tag = "my_remind_the_refresh")
    private void updateUserInfo(String recevicePublicTag) {
        mPresenter.getUserInfo();
    }

    @Subscriber(tag = "updatePersonalInformation")
    private void updateUserWithTag(User recevicePublicObject) {
        //头像
        if (!TextUtils.isEmpty(recevicePublicObject.getHeadPic())) {
            GlideImageLoader.loadImage(getActivity(), recevicePublicObject.getHeadPic(), ivUserIcon,
                    R.mipmap.personalcenter_top_pic_head_bg);
        }

        if (!TextUtils.isEmpty(recevicePublicObject.getNickName())) {
            tvUserName.setText(recevicePublicObject.getNickName());
        } else {
            tvUserName.setText("");
        }
        if (!TextUtils.isEmpty(recevicePublicObject.getPhone())) {
            String phone = recevicePublicObject.getPhone();

            tvUserPhone.setText((phone.substring(0, 3) + "****" + phone.substring(7, phone.length())));
        }
        recevicePublicObject.getUserType();

        String realNameStatus = recevicePublicObject.getRealNameStatus();
        if (!TextUtils.isEmpty(realNameStatus)) {
            if (realNameStatus.equals("0")) {
                tvUserRelname.setText("");
                tvUserRelname.setBackgroundResource(R.drawable.bg_have_realname);
            } else {
                tvUserRelname.setText("");
                tvUserRelname.setBackgroundResource(R.drawable.bg_no_have_realname);
            }
        }

    }

    @OnClick({R.id.tv_title_more, R.id.ll_user_detail, R.id.ll_my_message, R.id.ll_help_info, R.id.ll_about_us,
            R.id.ll_user_balance, R.id.ll_my_detail, R.id.ll_tools, R.id.ll_invoice})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_more) {
            //设置更多 如果点击过快 直接返回 不做任何反应
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.tv_title_more)) {
                return;
            }
            //如果已登录 进入设置页  反之到登录页
            boolean flag = LoginJudjeUtils.isLogin(getActivity());
            if (flag == true) {
                intent = new Intent(getActivity(), SttingActivity.class);
            } else {
                intent = new Intent(getActivity(), LoginActivity.class);
            }

        } else if (view.getId() == R.id.ll_user_detail) {
            //进入用户信息 如果点击过快 直接返回 不做任何反应
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_user_detail)) {
                return;
            }
            //如果已登录 进入用户详情页  反之到登录页
            boolean flag = LoginJudjeUtils.isLogin(getActivity());
            if (flag == true) {
                intent = new Intent(getActivity(), UserDetailsActivity.class);
            } else {
                intent = new Intent(getActivity(), LoginActivity.class);
            }

        } else if (view.getId() == R.id.ll_my_message) {
            //我的消息 如果点击过快 直接返回 不做任何反应
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_my_message)) {
                return;
            }
            //登录判断
            boolean flag = LoginJudjeUtils.isLogin(getActivity());
            if (flag == true) {
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/mynewmessage?type=Android");
                intent.putExtra("TITLE", "");
            } else {
                intent = new Intent(getActivity(), LoginActivity.class);
            }


        } else if (view.getId() == R.id.ll_help_info) {
            //帮助信息 如果点击过快 直接返回 不做任何反应
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_help_info)) {
                return;
            }
            intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("URL", "https://app.transit.example:17056/zbhtml/myhelplist?type=Android");
            intent.putExtra("TITLE", "");
        } else if (view.getId() == R.id.ll_about_us) {
            //关于我们 如果点击过快 直接返回 不做任何反应
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_about_us)) {
                return;
            }
            intent = new Intent(getActivity(), AboutUsActivity.class);
        } else if (view.getId() == R.id.ll_user_balance) {
            //余额 如果点击过快 直接返回 不做任何反应
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_user_balance)) {
                return;
            }
            //如果已登录 进入余额页  反之到登录页
            boolean flag = LoginJudjeUtils.isLogin(getActivity());
            if (flag == true) {
                intent = new Intent(getActivity(), OnlineAccountActivity.class);
            } else {
                intent = new Intent(getActivity(), LoginActivity.class);
            }

        } else if (view.getId() == R.id.ll_my_detail) {
            //我的明细 如果点击过快 直接返回 不做任何反应
            boolean flag = LoginJudjeUtils.isLogin(getActivity());
            if (flag == true) {
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_my_detail)) {
                    return;
                }
                intent = new Intent(getActivity(), AccountListActivity.class);
                intent.putExtra("INTENT_BOOLEAN_FLAG", false);
            } else {
                intent = new Intent(getActivity(), LoginActivity.class);
            }
        } else if (view.getId() == R.id.ll_tools) {
            //工具箱 如果点击过快 直接返回 不做任何反应
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_tools)) {
                return;
            }
            intent = new Intent(getActivity(), ToolsBoxActivity.class);

        } else if (view.getId() == R.id.ll_invoice) {
            //开发票 如果点击过快 直接返回 不做任何反应
            //登录判断
            boolean flag = LoginJudjeUtils.isLogin(getActivity());
            if (flag == true) {
                //点击发票的时候的判断 防止重复点击
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_invoice)) {
                    return;
                } else {
                    //点击~上送日志
                    StatisticalID.setStatistical(getActivity(), "");
                    intent = new Intent(getActivity(), InvoiceActivity.class);
                }
            } else {
                intent = new Intent(getActivity(), LoginActivity.class);
            }


        } else {
            return;
        }


        startActivity(intent);
    }

    @Override
    public void getAccountBalanceFail(String msg) {
        //余额查询失败 不做任何操作

    }

    @Override
    public void getAccountBalanceSuccess(int amount) {
        ContextUtils.setBalance(amount);
        tvUserBalance.setText(MoneyToTxt.parseAmount(amount) + "");
    }

    @Override
    public void getMessageListFail() {
        ivReadUnread.setVisibility(View.GONE);
    }

    @Override
    public void getMessageListSuccess(MessageListInfo data) {
        if (data == null || "0".equals(data.getUnReadSize())) {
            ivReadUnread.setVisibility(View.GONE);
            readUnread = false;
            // 清除所有角标
            ShortcutBadgerUtils.getInstance(getActivity().getApplicationContext()).removeAllShortcutBadger();

        } else {
            ivReadUnread.setVisibility(View.VISIBLE);
            readUnread = true;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        view1 = inflater.inflate(R.layout.fragment_my_center, container, false);
        return view1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //适配状态栏
        StatusBarUtils.adaptionFakeStatusBar(getActivity(), mFakeStatusBar);
        title.setText("");
        EventBus.getDefault().register(this);

        //如果登录了  取得用户所有信息 然后进行布局显示
        User user = UserCacheImpl.getInstance().getUser(getActivity());
        if (user != null) {
            tvUserRelname.setVisibility(View.VISIBLE);
            String realNameStatus = user.getRealNameStatus();
            if (!TextUtils.isEmpty(realNameStatus)) {
                if (realNameStatus.equals("0")) {
                    tvUserRelname.setText("");
                    tvUserRelname.setBackgroundResource(R.drawable.bg_have_realname);
                } else {
                    tvUserRelname.setText("");
                    tvUserRelname.setBackgroundResource(R.drawable.bg_no_have_realname);
                }
            }
            //头像
            if (!TextUtils.isEmpty(user.getHeadPic())) {
                GlideImageLoader.loadImage(getActivity(), user.getHeadPic(), ivUserIcon,
                        R.mipmap.personalcenter_top_pic_head_bg);
            }
            //账号名字显示
            if (!TextUtils.isEmpty(user.getNickName())) {
                tvUserName.setText(user.getNickName());
            }
            //手机号显示
            if (!TextUtils.isEmpty(user.getPhone())) {
                String phone = user.getPhone();
                tvUserPhone.setText((phone.substring(0, 3) + "****" + phone.substring(7, phone.length())));
            }
            user.getUserType();
        } else {//如果没有登录状态  进行布局显示为未登录状态
            tvUserRelname.setVisibility(View.GONE);
            tvUserName.setText("");
        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyComponent //
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //登录状态才做判断 未登录的全部都是默认显示 不需要额外请求
        if (UserCacheImpl.getInstance().getUser(getActivity()) == null) {

        } else {
            if (mPresenter != null) {
                mPresenter.getMessage();
                mPresenter.getAccountBalance();
                mPresenter.getUserInfo();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                //第一次加载
                isFirstVisible = false;
            } else {
                //如果登录了  就进行获取是否有消息 和 如果有消息则说明红点显示   然后获取账户余额
                if (UserCacheImpl.getInstance().getUser(getActivity()) == null) {
                    //未登录 不做任何操作
                } else {
                    if (mPresenter != null) {
                        mPresenter.getMessage();
                        mPresenter.getAccountBalance();
                        mPresenter.getUserInfo();
                    }
                }
            }
        }
    }
}
