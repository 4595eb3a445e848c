/*
 * Connects BusLineDetailMapActivity's fields to the views in its layout and routes clicks on the
 * back label to onClickView; unbind undoes both. The constructor looks up each view by id under a
 * root view and throws if one is missing or has the wrong type, naming the quoted field in the
 * message. unbind may run only once, because it clears target and throws when called again.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tordevia.zibotravel.R;

public class BusLineDetailMapActivity_ViewBinding implements Unbinder {
    private BusLineDetailMapActivity target;

    private View titleBackView;

    @UiThread
    public BusLineDetailMapActivity_ViewBinding(BusLineDetailMapActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusLineDetailMapActivity_ViewBinding(final BusLineDetailMapActivity target, View source) {
        this.target = target;

        View view;
        // The one view that needs both a field and a listener is looked up once and kept in
        // titleBackView, so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickView'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        titleBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // Each field lookup throws, naming the field, if the id is absent or the view has another
        // type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        target.ivTitleMore = Utils.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This map field shares its id with the activity's own mapView lookup.
        target.mapBusLineDetail = Utils.findRequiredViewAsType(source, R.id.map_bus_line_detail, "field 'mapBusLineDetail'", MapView.class);
        target.tvBusLineDetailMapStartStation = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_map_start_station, "field 'tvBusLineDetailMapStartStation'", TextView.class);
        target.tvBusLineDetailMapEndStation = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_map_end_station, "field 'tvBusLineDetailMapEndStation'", TextView.class);
        target.tvBusLineDetailMapStartTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_map_start_time, "field 'tvBusLineDetailMapStartTime'", TextView.class);
        target.tvBusLineDetailMapLastTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_map_last_time, "field 'tvBusLineDetailMapLastTime'", TextView.class);
        target.tvBusLineDetailMapBusType = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_map_bus_type, "field 'tvBusLineDetailMapBusType'", TextView.class);
        target.tvBusLineDetailMapNotice = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_map_notice, "field 'tvBusLineDetailMapNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusLineDetailMapActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds references to its views after
        // unbinding.
        target.tvTitleBack = null;
        target.title = null;
        target.tvTitleMore = null;
        target.ivTitleMore = null;
        target.toolbar = null;
        target.mapBusLineDetail = null;
        target.tvBusLineDetailMapStartStation = null;
        target.tvBusLineDetailMapEndStation = null;
        target.tvBusLineDetailMapStartTime = null;
        target.tvBusLineDetailMapLastTime = null;
        target.tvBusLineDetailMapBusType = null;
        target.tvBusLineDetailMapNotice = null;

        // Detaching the listener drops its reference to target.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
