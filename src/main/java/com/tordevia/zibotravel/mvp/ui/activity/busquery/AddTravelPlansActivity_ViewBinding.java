/*
 * Looks up the add-travel-plans screen's views under a root view, stores each in a field of
 * AddTravelPlansActivity and routes clicks on four of them to the activity's onClick through
 * debouncing listeners. The constructor must finish before the activity reads those fields. unbind
 * undoes the work once: it nulls the activity's fields and detaches every listener. The View
 * fields held here exist only so unbind can reach the clickable views again without a second
 * lookup.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.LocationExchangeView;

public class AddTravelPlansActivity_ViewBinding implements Unbinder {
    private AddTravelPlansActivity target;

    /**
     * These four mirror the clickable fields on the activity; unbind nulls the activity's copies
     * and uses these to remove listeners, so both sets must stay in step when a clickable view is
     * added or removed.
     */
    private View titleBackView;
    private View travelTimeView;
    private View everyDayView;
    private View promptlyAddView;

    @UiThread
    public AddTravelPlansActivity_ViewBinding(AddTravelPlansActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTravelPlansActivity_ViewBinding(final AddTravelPlansActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception thrown when the id is missing. Splitting
        // findRequiredView and castView lets one lookup serve both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        titleBackView = view;
        // Every clickable view here calls the same target.onClick, so the activity must tell them
        // apart by the id of the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views: found and type-checked but given no listener, so unbind only nulls
        // them.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        target.locationExchangeView = Utils.findRequiredViewAsType(source, R.id.location_exchange_view, "field 'locationExchangeView'", LocationExchangeView.class);
        view = Utils.findRequiredView(source, R.id.tv_travel_time, "field 'tvTravelTime' and method 'onClick'");
        target.tvTravelTime = Utils.castView(view, R.id.tv_travel_time, "field 'tvTravelTime'", TextView.class);
        travelTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_every_day, "field 'tvEveryDay' and method 'onClick'");
        target.tvEveryDay = Utils.castView(view, R.id.tv_every_day, "field 'tvEveryDay'", TextView.class);
        everyDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_promptly_add, "field 'btPromptlyAdd' and method 'onClick'");
        target.btPromptlyAdd = Utils.castView(view, R.id.bt_promptly_add, "field 'btPromptlyAdd'", TextView.class);
        promptlyAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddTravelPlansActivity target = this.target;
        // A second call throws instead of doing nothing, because target is already null; this also
        // keeps the clearing below to a single run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.title = null;
        target.tvTitleMore = null;
        target.locationExchangeView = null;
        target.tvTravelTime = null;
        target.tvEveryDay = null;
        target.btPromptlyAdd = null;

        // Each anonymous listener captures target, so removing them stops a view that outlives the
        // screen from keeping the activity reachable.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        travelTimeView.setOnClickListener(null);
        travelTimeView = null;
        everyDayView.setOnClickListener(null);
        everyDayView = null;
        promptlyAddView.setOnClickListener(null);
        promptlyAddView = null;
    }
}
