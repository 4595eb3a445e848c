/*
 * Shows a three-page swipeable guide, then asks the presenter for an advertisement when the start
 * button is pressed, shows it, and moves on to MainActivity. initData stores the current version
 * name in the private "login" preferences before it builds the pager, so the guide counts as seen
 * as soon as it opens. Each page selection sets whether the start button is visible, which happens
 * only on the last page, and which of the three dot check boxes is checked. The presenter's
 * success callback hides the guide widgets. It then either goes straight to MainActivity or shows
 * the first banner picture and leaves once TimingUtils reports that its delay has passed.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.SystemUtils;
import com.tordevia.zibotravel.app.utils.TimingUtils;
import com.tordevia.zibotravel.di.component.DaggerAdvertisementComponent;
import com.tordevia.zibotravel.di.module.AdvertisementModule;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.contract.userquery.AdvertisementContract;
import com.tordevia.zibotravel.mvp.presenter.userquery.AdvertisementPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.SamplePagerAdapter;
import com.tordevia.zibotravel.mvp.ui.widget.viewpager.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Serves as its own page-change listener, click listener and contract view, so the presenter and
 * the pager both call back into this one object; mPresenter is set by the injection in
 * setupFragmentComponent.
 */
public class AdvertisementFragment extends BaseFragment<AdvertisementPresenter> implements ViewPager.OnPageChangeListener, View.OnClickListener, AdvertisementContract.View {
    /**
     * One ImageView per entry of imageGuide, built in initGuidePage; onPageSelected compares
     * positions against its size, so it must exist before any page event arrives.
     */
    private List<View> views;
    /**
     * Private "login" preferences and their editor, both opened in initData before firstLogin
     * writes through the editor.
     */
    private SharedPreferences userSettings;
    private SharedPreferences.Editor editor;

    /**
     * Drawable ids of the guide pages in display order; the three entries line up with the three
     * dot check boxes that setChackBoxSelect handles by index.
     */
    private int[] imageGuide = {
            R.mipmap.gidepage_pic_01, R.mipmap.gidepage_pic_02, R.mipmap.gidepage_pic_03
    };

    /**
     * Views bound from fragment_advertisement by AdvertisementFragment_ViewBinding, which assigns
     * these public fields directly and sets them back to null on unbind.
     */
    @BindView(R.id.guide_vp)
    public ViewPager guideVp;
    @BindView(R.id.iv_adver)
    public ImageView ivAdver;
    @BindView(R.id.cb_spot1)
    public CheckBox cbSpot1;
    @BindView(R.id.cb_spot2)
    public CheckBox cbSpot2;
    @BindView(R.id.cb_spot3)
    public CheckBox cbSpot3;
    @BindView(R.id.guide_ib_start)
    public Button guideIbStart;
    @BindView(R.id.guide_ll_point)
    public LinearLayout guideLlPoint;

    /**
     * Builds the component with this fragment as the view given to AdvertisementModule and injects
     * mPresenter, which onClick later uses.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAdvertisementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .advertisementModule(new AdvertisementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment framework, not the inflater, adds the returned
        // view to the container.
        return inflater.inflate(R.layout.fragment_advertisement, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs an attached activity; the editor is kept in a field because firstLogin writes
        // through it.
        userSettings = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
        editor = userSettings.edit();
        // The version is saved before the pager is built, so it is recorded even if the user never
        // reaches the last page.
        firstLogin();
        initGuidePage();
    }

    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
    }

    /**
     * 初始化引导页的viewpager
     *
     */
    public void initGuidePage() {
        // A new list is built on each call, replacing any earlier pages.
        views = new ArrayList<View>();
        // A single LayoutParams object is shared by every page image, and each image fills the
        // pager.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 初始化引导页视图列表
        for (int i = 0; i < imageGuide.length; i++) {
            ImageView iView = new ImageView(getActivity());
            iView.setLayoutParams(params);
            iView.setImageResource(imageGuide[i]);
            views.add(iView);
        }

        // 设置数据
        guideVp.setPageTransformer(true, new DepthPageTransformer());
        // setOnPageChangeListener replaces any listener set earlier rather than adding one, so
        // this fragment is the only page listener.
        guideVp.setAdapter(new SamplePagerAdapter(views));
        // 设置监听
        guideVp.setOnPageChangeListener(this);

    }

    /**
     * 保存版本号，标识用户已启动过该版本app
     *
     */
    public void firstLogin() {
        // Stores the installed version name under "loginfirst"; commit writes synchronously, so
        // the value is saved before the pager is shown.
        String versionLogin = SystemUtils.getLocalVersionName(getActivity());
        editor.putString("loginfirst", versionLogin);
        editor.commit();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * With three images, views.size() - 1 is 2, so only the third page shows the start button and
     * registers this fragment as its click listener. Pages 0 and 1 use GONE, so the button also
     * takes no layout space.
     */
    @Override
    public void onPageSelected(int position) {
        // 判断是否最后一个
        if (position == views.size() - 1) {
            guideVp.setEnabled(true);
            guideIbStart.setVisibility(View.VISIBLE);
            guideIbStart.setOnClickListener(this);
        } else {
            guideIbStart.setVisibility(View.GONE);
        }
        // 修改点状态
        setChackBoxSelect(position);
    }

    /**
     * 设置当前选中的点
     *
     * @param position 当前选中的位置
     */
    private void setChackBoxSelect(int position) {
        // The array order matches the page index, so position 1 checks cbSpot2 and clears the
        // other two; a position outside 0 to 2 changes no box.
        CheckBox[] chs = {cbSpot1, cbSpot2, cbSpot3};
        switch (position) {
            case 0:
                chs[0].setChecked(true);
                chs[1].setChecked(false);
                chs[2].setChecked(false);
                break;
            case 1:
                chs[1].setChecked(true);
                chs[0].setChecked(false);
                chs[2].setChecked(false);
                break;
            case 2:
                chs[2].setChecked(true);
                chs[0].setChecked(false);
                chs[1].setChecked(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Each click passes "1" to the presenter's getAdver; the listener is only attached once
        // the last page has been selected.
        mPresenter.getAdver("1");
    }

    @Override
    public void getAdvertisementSuccess(List<AdvertisementInfo> advertisementInfo) {
        // The guide widgets are hidden before the empty check. A null or empty list goes
        // straight on to MainActivity.
        guideLlPoint.setVisibility(View.GONE);
        guideVp.setVisibility(View.GONE);
        guideIbStart.setVisibility(View.GONE);
        if (advertisementInfo == null || advertisementInfo.size() == 0) {
            getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
            return;
        }
        // Only the first entry's banner picture is loaded, into ivAdver, which this method does
        // not hide.
        Glide.with(getActivity()).load(advertisementInfo.get(0).getBannerPic()).into(ivAdver);
        // The callback starts MainActivity and finishes the host activity once TimingUtils reports
        // that the delay for the value 3 has passed; it calls getActivity() again at that moment.
        TimingUtils.delayOperation(3, null, new TimingUtils.DelayLiseten() {
            @Override
            public void timeIsJup() {
                //延时间到，如果没有点击，则逃出去，进入主图界面
                Intent intent = new Intent(getActivity(), MainActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });

    }

    /**
     * A failed request changes nothing, so the guide and its start button stay on screen and the
     * user can press start again.
     */
    @Override
    public void getAdvertisementFail() {

    }

    /**
     * The pager advertisement callbacks and tokenOverdue take no action in this fragment.
     */
    @Override
    public void getViewPagerAdvertisementSuccess(List<AdvertisementInfo> advertisementInfo) {

    }

    @Override
    public void getViewPagerAdvertisementFail() {

    }

    @Override
    public void tokenOverdue() {
    }

}
