/*
 * Runs a three-page image guide with a row of check-box dots that follow the current page, and
 * shows a start button only on the last page. Tapping that button opens a privacy-agreement
 * dialog. Agreeing stores "is_first_launch" = false in the "tft_settings" preferences and opens
 * MainActivity; declining flushes Umeng analytics and exits the app. initData must build the boxes
 * array and the views list before calling initGuidePage, because the page listener reads both.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseActivity;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ui.StatusBarUtils;
import com.tordevia.zibotravel.di.component.DaggerGuideComponent;
import com.tordevia.zibotravel.di.module.GuideModule;
import com.tordevia.zibotravel.mvp.contract.GuideContract;
import com.tordevia.zibotravel.mvp.presenter.GuidePresenter;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.SamplePagerAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.zibotravel.mvp.ui.widget.viewpager.DepthPageTransformer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuidePresenter> implements ViewPager.OnPageChangeListener, View.OnClickListener, GuideContract.View {
    public ImageView ivAdver;

    public CheckBox cbSpot1;
    public CheckBox cbSpot3;
    public CheckBox cbSpot2;
    private Intent intent;
    /**
     * Page dots indexed by page position; setChackBoxSelect only handles indices 0 to 2, matching
     * the three guide images.
     */
    private CheckBox[] boxes;
    @BindView(R.id.guide_ll_point)
    public LinearLayout guideLlPoint;
    @BindView(R.id.tv_view_message)
    public TextView tvViewMessage;
    private String[] mess = {"淄博出行·全新设计", "余额查询·账户动态·实时掌握", " 贴卡充值·不用找零·告别排队"};
    /**
     * One drawable per page; its length sets the page count, so the last page index is 2 here.
     */
    private int[] imageGuide = {R.mipmap.gidepage_pic_01, R.mipmap.gidepage_pic_02, R.mipmap.gidepage_pic_03};
    public ViewPager guideVp;
    public Button guideIbStart;
    /**
     * Pages shown by the pager, filled by initGuidePage; onPageSelected compares against its size
     * to find the last page.
     */
    private List<View> views;
    private List<String> mListPermissionGranted;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // White status bar with dark text, so the icons stay visible on the white background.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mListPermissionGranted = new ArrayList<>();
        guideIbStart = (Button) findViewById(R.id.guide_ib_start);
        guideVp = (ViewPager) findViewById(R.id.guide_vp);
        guideLlPoint = (LinearLayout) findViewById(R.id.guide_ll_point);
        cbSpot1 = (CheckBox) findViewById(R.id.cb_spot1);
        cbSpot2 = (CheckBox) findViewById(R.id.cb_spot2);
        cbSpot3 = (CheckBox) findViewById(R.id.cb_spot3);
        // Array order is spot1, spot2, spot3, so an array index equals the pager position it
        // marks.
        boxes = new CheckBox[]{cbSpot1, cbSpot2, cbSpot3};
        // Must exist before initGuidePage, which appends the image pages to it.
        views = new ArrayList<>();
        initGuidePage();
        // mPresenter is filled by injection in setupActivityComponent; the guard skips the
        // install-count request if it is absent. The success callback, onInstallCountSuccess,
        // changes nothing on screen.
        if (mPresenter != null) {
            mPresenter.onInstallCount();
        }
    }



    /**
     * 初始化首次开启Guide界面
     */
    public void initGuidePage() {
        // One params object is shared by all pages so each image fills the pager.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        // Builds pages in array order, so page i shows imageGuide[i].
        for (int position = 0; position < imageGuide.length;
             position++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(imageGuide[position]);
            views.add(imageView);
        }
        // Passing true makes the pager draw pages from last to first, the drawing order this
        // transformer is given.
        guideVp.setPageTransformer(true, new DepthPageTransformer());
        guideVp.setAdapter(new SamplePagerAdapter(views));
        // Page changes go to onPageSelected, which drives the start button and the dots.
        guideVp.setOnPageChangeListener(this);
    }

    /*************************
     * View.OnClickListener
     *****************************/
    @Override
    public void onClick(View v) {
        // This listener is only attached to the start button, so any click here means the user
        // reached the end of the guide.
        showMustAllowPermissionDialog();//利用dialog来提醒用户需要雷打不动的选项
    }

    /**
     * Leaves exactly one dot checked; for example, position 1 checks box 1 and clears boxes 0 and
     * 2. Any position outside 0 to 2 leaves the dots unchanged.
     */
    private void setChackBoxSelect(int position) {
        switch (position) {
            case 0:
                boxes[0].setChecked(true);
                boxes[1].setChecked(false);
                boxes[2].setChecked(false);
                break;
            case 1:
                boxes[1].setChecked(true);
                boxes[0].setChecked(false);
                boxes[2].setChecked(false);
                break;
            case 2:
                boxes[2].setChecked(true);
                boxes[0].setChecked(false);
                boxes[1].setChecked(false);
                break;
            default:
                break;
        }
    }

    /*************************
     * OnPageChangeListener
     * **************************/
    @Override
    public void onPageSelected(int position) {
        // With three images the last index is 3 - 1 = 2. The click listener is attached again on
        // each visit to the last page; leaving that page only hides the button.
        if (position == views.size() - 1) {// 最后一页的时候显示按钮
            guideVp.setEnabled(true);
            guideIbStart.setVisibility(View.VISIBLE);
            guideIbStart.setOnClickListener(this);
        } else {
            guideIbStart.setVisibility(View.GONE);
        }
        setChackBoxSelect(position);

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * 雷打不动的选项的dialog
     */
    private void showMustAllowPermissionDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, getString(R.string.user_privacy), true, new OnCloseListener() {

            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // 如果点了同意那么就SharedPreference储存信息以表示进入过app
                    SPUtils.getInstance("tft_settings").put("is_first_launch", false);
                    // After MainActivity starts, killAll closes the other tracked activities
                    // except MainActivity, so this guide leaves the back stack.
                    intent = new Intent(GuideActivity.this, MainActivity.class);
                    startActivity(intent);
                    AppManager.getAppManager().killAll(MainActivity.class);
                } else {
                    // Lets Umeng save its session data before appExit ends the process, so it has
                    // to run first.
                    MobclickAgent.onKillProcess(GuideActivity.this);
                    AppManager.getAppManager().appExit();
                }
            }
        });
        // Title and button labels are applied after construction and before show, so they are in
        // place when the dialog appears.
        dialog.setTitle("协议与政策");
        dialog.setPositiveButton("同意");
        dialog.setNegativeButton("不同意并退出APP");
        dialog.show();
    }


    @Override
    public void onInstallCountSuccess() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as GuideModule's view and injects
        // mPresenter, which initData uses.
        DaggerGuideComponent
                .builder()
                .appComponent(appComponent)
                .guideModule(new GuideModule(this))
                .build()
                .inject(this);
    }

    /**
     * Messages from the presenter are not displayed on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

}
