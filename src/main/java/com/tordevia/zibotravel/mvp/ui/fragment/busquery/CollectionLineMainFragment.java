/*
 * Shows the user's saved bus lines in a pull-to-refresh list, loading them only once the view is
 * both initialized and visible. Each load goes through getLocationPermission, which checks the
 * network, then the location-services switch, then the runtime location permission. Only after the
 * permission is granted does it ask the presenter to query the saved lines. The isInit and
 * isVisible flags are set in initData and setUserVisibleHint and cleared in onDestroyView, so
 * whichever of those two callbacks comes second starts the load. A cancelled return from location
 * settings and a tagged event-bus message also re-run the load, and a second event-bus tag clears
 * the list.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.busquery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.constants.CommonConstants;
import com.tordevia.zibotravel.app.utils.NetworkUtils;
import com.tordevia.zibotravel.app.utils.app.CommonUtils;
import com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.zibotravel.di.component.DaggerBusQueryComponent;
import com.tordevia.zibotravel.di.module.BusQueryModule;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.presenter.busquery.CollectionLineMainPresenter;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

import io.reactivex.functions.Consumer;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 收藏的线路管理界面
 */
public class CollectionLineMainFragment extends BaseFragment<CollectionLineMainPresenter> implements BusQueryContract.CollectionLineMainView {


    /**
     * Filled by the generated view binding from the inflated layout; the presenter receives it in
     * initData to drive the list.
     */
    @BindView(R.id.rv_favorite_line_main)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout_favorite_line_main)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initData before isInit is set, so the visibility path only reaches
     * getLocationPermission once this exists.
     */
    private RxPermissions mRxPermissions;
    /**
     * Passed to startActivityForResult for the location settings screen and matched again in
     * onActivityResult.
     */
    public final static int REQUEST_CODE_FOR_GPS = 2222;

    public static CollectionLineMainFragment newInstance () {
        CollectionLineMainFragment fragment = new CollectionLineMainFragment();
        return fragment;
    }

    /**
     * Builds the bus query component around this view and injects mPresenter, which the other
     * methods read.
     */
    @Override
    public void setupFragmentComponent (@NonNull AppComponent appComponent) {
        DaggerBusQueryComponent
                .builder ()
                .appComponent (appComponent)
                .busQueryModule (new BusQueryModule (this))
                .build ()
                .inject (this);
    }

    @Override
    public View initView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate (R.layout.fragment_collection_line_main, container, false);
    }


    @Override
    @SuppressLint("CheckResult")
    public void initData (@Nullable Bundle savedInstanceState) {
        // Must exist before getLocationPermission runs, because that method calls request on it
        // without a null check.
        mRxPermissions = new RxPermissions (this);
        if(mPresenter!=null){
            mPresenter.initRecyclerView(mSwipeRefreshLayout,mRecyclerView);
        }
        // If the fragment became visible before initialization, setUserVisibleHint already set
        // isVisible but skipped the load, so the load happens here. Otherwise it waits for
        // setUserVisibleHint(true).
        isInit=true;
        if(isVisible){
            getLocationPermission ();
        }
    }


    @SuppressLint("CheckResult")
    public void getLocationPermission () {
        // With no network, the presenter shows its network-error state and neither the location
        // switch nor the permission is checked.
        if (!NetworkUtils.isNetWorkAvailable (getContext ())) {
            if (mPresenter != null) {
                mPresenter.onRefreshNetWorkError ();
            }
            return;
        }

        // If location services are off, a dialog offers the settings screen, and only the
        // non-cancel answer opens it. The dialog closes either way, and the refresh spinner is
        // stopped because no query will run.
        if (!CommonUtils.isOPen (getContext ())) {
            DialogUtils.showTwoDialog (getContext (), getString (R.string.gsp_switch_open), getString (R.string.cancle), getString (R.string.ensure), new OnCloseListener () {
                @Override
                public void onClick (Dialog dialog, boolean isCancel) {
                    if (!isCancel) {
                        Intent gpsIntent = new Intent (android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult (gpsIntent, REQUEST_CODE_FOR_GPS);
                    }
                    dialog.dismiss ();
                }
            });
            mPresenter.setRecyclerViewRefresh(false);
            return;
        }

        // RxPermissions emits one Boolean for the whole permission group, true only if every
        // permission in it is granted.
        mRxPermissions.request (CommonConstants.REQUEST_PERMISSIONS_LOCATION)
                .subscribe (new Consumer<Boolean> () {
                    @Override
                    public void accept (Boolean granted) throws Exception {
                        // The answer arrives asynchronously, so the presenter may already be gone
                        // by then.
                        if (mPresenter == null) {
                            return;
                        }
                        if (granted) {
                            mPresenter.queryCollectionLine();
                        } else {
                            // On denial the spinner stops and a dialog appears. Its right button
                            // opens this app's system settings page and its left button does
                            // nothing.
                            mPresenter.setRecyclerViewRefresh(false);
                            RegisteredDialog.getRegisterDialog (getActivity (), getString (R.string.please_allow_location_permission), "取消", "确定", new RegisteredDialog.OnDialogLinster () {
                                @Override
                                public void leftButton () {

                                }

                                @Override
                                public void rightButton () {
                                    PermissionUtils.launchAppDetailsSettings ();
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Does nothing with the passed data.
     */
    public void setData (@Nullable Object data) {

    }

    @Override
    public void showMessage (@NonNull String message) {
        // Shows the given message in an alert dialog.
        DialogUtils.showAlertDialog (getContext (), message);
    }

    /**
     * A RESULT_CANCELED return with REQUEST_CODE_FOR_GPS re-runs the whole check, so the switch
     * state is read again. Other results and codes are ignored.
     */
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE_FOR_GPS:
                    getLocationPermission();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clearing both flags means a recreated view loads nothing until initData and visibility both
     * hold again.
     */
    @Override
    public void onDestroyView () {
        super.onDestroyView ();
        isVisible=false;
        isInit=false;
    }

    /**
     * True while the fragment is visible to the user, per setUserVisibleHint.
     */
    boolean isVisible = false;
    /**
     * True between initData and onDestroyView, marking that the views, presenter list and
     * mRxPermissions are ready.
     */
    boolean isInit = false;
    /**
     * Becoming visible while already initialized starts a load. Becoming hidden only records the
     * state and does not cancel any load in progress.
     */
    @Override
    public void setUserVisibleHint (boolean isVisibleToUser) {
        super.setUserVisibleHint (isVisibleToUser);
        if(getUserVisibleHint ()){
            isVisible=true;
            if(isInit){
                getLocationPermission ();
            }
        }else{
            isVisible=false;
        }
    }

    /**
     * On the "black_list_or_token" event, the presenter clears the list data; no permission or
     * network check is involved.
     */
    @Subscriber(tag = "black_list_or_token")
    private void clearData(String tag){
        if(mPresenter!=null){
            mPresenter.clearData ();
        }
    }

    /**
     * Runs on the main thread. Only messages whose what equals 290001 trigger a reload, and all
     * others are ignored.
     */
    @Subscriber(tag= "event_tag_my_collection",mode= ThreadMode.MAIN)
    public void refreshMyCollection (Message message) {
        if (message.what==290001) {
            getLocationPermission();
        }
    }

    /**
     * Forwards to the presenter so the list is shown as refreshed with no further pages to load.
     */
    public void setNoData () {
        mPresenter.setRefreshedCanNotLoadMore();
    }
}
