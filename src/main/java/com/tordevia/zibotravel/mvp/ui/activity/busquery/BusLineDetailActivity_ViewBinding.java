/*
 * Binds a BusLineDetailActivity to its layout. Each required view is found under a root view,
 * checked against its expected widget type and written into a field of the activity. Eleven views
 * also get debouncing click listeners: the back view calls goBack, and the other ten call
 * onClickView, so onClickView must branch on the clicked view's id. Four of those ten (error
 * correction, bus code, refreshing, reversing) are held only here and have no field on the
 * activity. unbind reverses the binding once, nulling the activity's fields and detaching every
 * listener.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;

public class BusLineDetailActivity_ViewBinding implements Unbinder {
    private BusLineDetailActivity target;

    /**
     * One View per click-bound id, kept so unbind can clear its listener. Adding a clickable view
     * means adding a field here, a listener in the constructor and a matching pair of lines in
     * unbind.
     */
    private View titleBackView;
    private View titleMoreTextView;
    private View titleMoreImageView;
    private View rideHailingServiceView;
    private View sameStationLineView;
    private View doCollectionView;
    private View doRemindingView;
    private View errorCorrectionView;
    /**
     * These last three, with errorCorrectionView, are the only references this binding holds to
     * their views.
     */
    private View busCodeView;
    private View refreshingView;
    private View reversingView;

    @UiThread
    public BusLineDetailActivity_ViewBinding(BusLineDetailActivity target) {
        // Uses the decor view as the search root, so setContentView must already have run, or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusLineDetailActivity_ViewBinding(final BusLineDetailActivity target, View source) {
        this.target = target;

        View view;
        // Lookups run one after another, and the first missing or mistyped id throws out of the
        // constructor. Fields assigned before it stay set, and the caller gets no binding object
        // to unbind.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        // The back view is the only one routed to goBack; every other listener in this binding
        // goes to onClickView.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvBack' and method 'goBack'");
        target.mTvBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvBack'", TextView.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack(v);
            }
        });
        // The text and image forms of the title's 'more' action both reach onClickView, so the
        // handler has to accept either id.
        view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onClickView'");
        target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        titleMoreTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_more, "field 'ivTitleMore' and method 'onClickView'");
        target.ivTitleMore = Utils.castView(view, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
        titleMoreImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Display-only fields from the toolbar to the end of the Sc group get no listener. The Fc
        // and Sc groups each bind a time, an interval, a distance and a distance-unit TextView.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvBusLineDetailStartStation = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_start_station, "field 'tvBusLineDetailStartStation'", TextView.class);
        target.tvBusLineDetailEndStation = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_end_station, "field 'tvBusLineDetailEndStation'", TextView.class);
        target.tvBusLineDetailStartTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_start_time, "field 'tvBusLineDetailStartTime'", TextView.class);
        target.tvBusLineDetailLastTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_last_time, "field 'tvBusLineDetailLastTime'", TextView.class);
        target.tvBusLineDetailBusType = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_bus_type, "field 'tvBusLineDetailBusType'", TextView.class);
        target.tvBusLineDetailNotice = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_notice, "field 'tvBusLineDetailNotice'", TextView.class);
        target.tvBusLineDetailFullJourney = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_full_journey, "field 'tvBusLineDetailFullJourney'", TextView.class);
        target.tvBusLineDetailFullJourneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_full_journey_unit, "field 'tvBusLineDetailFullJourneyUnit'", TextView.class);
        target.tvBusLineDetailFcInterval = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_fc_interval, "field 'tvBusLineDetailFcInterval'", TextView.class);
        target.tvBusLineDetailFcTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_fc_time, "field 'tvBusLineDetailFcTime'", TextView.class);
        target.tvBusLineDetailFcDistance = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_fc_distance, "field 'tvBusLineDetailFcDistance'", TextView.class);
        target.tvBusLineDetailFcDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_fc_distance_unit, "field 'tvBusLineDetailFcDistanceUnit'", TextView.class);
        target.tvBusLineDetailScTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_sc_time, "field 'tvBusLineDetailScTime'", TextView.class);
        target.tvBusLineDetailScInterval = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_sc_interval, "field 'tvBusLineDetailScInterval'", TextView.class);
        target.tvBusLineDetailScDistance = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_sc_distance, "field 'tvBusLineDetailScDistance'", TextView.class);
        target.tvBusLineDetailScDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_sc_distance_unit, "field 'tvBusLineDetailScDistanceUnit'", TextView.class);
        // Both LinearLayout rows are clickable as a whole. The click reaches onClickView with the
        // row itself as the view, not the child that was touched.
        view = Utils.findRequiredView(source, R.id.ll_bus_line_detail_ride_hailing_service, "field 'llBusLineDetailRideHailingService' and method 'onClickView'");
        target.llBusLineDetailRideHailingService = Utils.castView(view, R.id.ll_bus_line_detail_ride_hailing_service, "field 'llBusLineDetailRideHailingService'", LinearLayout.class);
        rideHailingServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bus_line_detail_same_station_line, "field 'llBusLineDetailSameStationLine' and method 'onClickView'");
        target.llBusLineDetailSameStationLine = Utils.castView(view, R.id.ll_bus_line_detail_same_station_line, "field 'llBusLineDetailSameStationLine'", LinearLayout.class);
        sameStationLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The station list is bound as a field only; any item clicks are not wired here.
        target.rvBusLineDetailStations = Utils.findRequiredViewAsType(source, R.id.rv_bus_line_detail_stations, "field 'rvBusLineDetailStations'", RecyclerView.class);
        // castView checks this widget against Button and the reminding widget against ImageView.
        // If the layout is changed to a type that is not assignable to these, the binding fails
        // with an exception when it is created, not when it is clicked.
        view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_do_collection, "field 'cbBusLineDetailDoCollection' and method 'onClickView'");
        target.cbBusLineDetailDoCollection = Utils.castView(view, R.id.cb_bus_line_detail_do_collection, "field 'cbBusLineDetailDoCollection'", Button.class);
        doCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_do_reminding, "field 'cbBusLineDetailDoReminding' and method 'onClickView'");
        target.cbBusLineDetailDoReminding = Utils.castView(view, R.id.cb_bus_line_detail_do_reminding, "field 'cbBusLineDetailDoReminding'", ImageView.class);
        doRemindingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The first-car and second-car rows, the no-online-bus text, the arrival texts and the
        // status rows are plain fields, so showing or hiding them is left to the activity.
        target.mLlSecondCar = Utils.findRequiredViewAsType(source, R.id.ll_bus_line_detail_second_car, "field 'mLlSecondCar'", LinearLayout.class);
        target.mLlFirstCar = Utils.findRequiredViewAsType(source, R.id.ll_bus_line_detail_first_car, "field 'mLlFirstCar'", LinearLayout.class);
        target.mTvNoOnLineBus = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_no_online_bus, "field 'mTvNoOnLineBus'", TextView.class);
        target.tvBusLineDetailFullJourneyBottom = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_full_journey_bottom, "field 'tvBusLineDetailFullJourneyBottom'", TextView.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_content, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.tvFirstArrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive_first, "field 'tvFirstArrive'", TextView.class);
        target.tvSecondArrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive_second, "field 'tvSecondArrive'", TextView.class);
        target.llFirstStatus = Utils.findRequiredViewAsType(source, R.id.ll_first_status, "field 'llFirstStatus'", LinearLayout.class);
        target.llSecondStatus = Utils.findRequiredViewAsType(source, R.id.ll_second_status, "field 'llSecondStatus'", LinearLayout.class);
        // Listener only: the description names no field, and the view is stored solely in
        // errorCorrectionView so that unbind can detach it.
        view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_do_error_correction, "method 'onClickView'");
        errorCorrectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The bus-code, refreshing and reversing views below follow the same listener-only
        // pattern, and each still has to exist in the layout, or binding throws.
        view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_buscode, "method 'onClickView'");
        busCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_do_refreshing, "method 'onClickView'");
        refreshingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_do_reversing, "method 'onClickView'");
        reversingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusLineDetailActivity target = this.target;
        // Calling unbind twice throws. Because target is cleared next, the field nulling and
        // listener removal run at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Code in the
        // activity that runs after unbind and uses these fields will meet null.
        target.mTvTitle = null;
        target.mTvBack = null;
        target.tvTitleMore = null;
        target.ivTitleMore = null;
        target.toolbar = null;
        target.tvBusLineDetailStartStation = null;
        target.tvBusLineDetailEndStation = null;
        target.tvBusLineDetailStartTime = null;
        target.tvBusLineDetailLastTime = null;
        target.tvBusLineDetailBusType = null;
        target.tvBusLineDetailNotice = null;
        target.tvBusLineDetailFullJourney = null;
        target.tvBusLineDetailFullJourneyUnit = null;
        target.tvBusLineDetailFcInterval = null;
        target.tvBusLineDetailFcTime = null;
        target.tvBusLineDetailFcDistance = null;
        target.tvBusLineDetailFcDistanceUnit = null;
        target.tvBusLineDetailScTime = null;
        target.tvBusLineDetailScInterval = null;
        target.tvBusLineDetailScDistance = null;
        target.tvBusLineDetailScDistanceUnit = null;
        target.llBusLineDetailRideHailingService = null;
        target.llBusLineDetailSameStationLine = null;
        target.rvBusLineDetailStations = null;
        target.cbBusLineDetailDoCollection = null;
        target.cbBusLineDetailDoReminding = null;
        target.mLlSecondCar = null;
        target.mLlFirstCar = null;
        target.mTvNoOnLineBus = null;
        target.tvBusLineDetailFullJourneyBottom = null;
        target.mCoordinatorLayout = null;
        target.tvFirstArrive = null;
        target.tvSecondArrive = null;
        target.llFirstStatus = null;
        target.llSecondStatus = null;

        // Each listener captures target, so it is removed before the local reference is dropped.
        // All eleven views are needed here; a lookup that failed in the constructor would have
        // stopped the binding from existing at all.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleMoreTextView.setOnClickListener(null);
        titleMoreTextView = null;
        titleMoreImageView.setOnClickListener(null);
        titleMoreImageView = null;
        rideHailingServiceView.setOnClickListener(null);
        rideHailingServiceView = null;
        sameStationLineView.setOnClickListener(null);
        sameStationLineView = null;
        doCollectionView.setOnClickListener(null);
        doCollectionView = null;
        doRemindingView.setOnClickListener(null);
        doRemindingView = null;
        errorCorrectionView.setOnClickListener(null);
        errorCorrectionView = null;
        busCodeView.setOnClickListener(null);
        busCodeView = null;
        refreshingView.setOnClickListener(null);
        refreshingView = null;
        reversingView.setOnClickListener(null);
        reversingView = null;
    }
}
