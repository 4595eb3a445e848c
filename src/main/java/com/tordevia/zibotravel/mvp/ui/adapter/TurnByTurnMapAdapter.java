/*
 * Shows one transit plan as a vertical list of rows: a start row, then walk and bus rows in travel
 * order, then an end row. The constructor turns the raw BusStep list into SchemeBusStep rows once.
 * getItemViewType then picks a holder by position and row flag, and onBindViewHolder fills it,
 * reading neighbouring rows to set connecting lines and navigation endpoints. Walk rows open
 * navigation through one shared NavigationDialog. Bus rows can expand a station list and let the
 * user pick another line; the choice is stored in mBusStepSchemeList and posted on the EventBus
 * together with busPathIndex.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.content.Context;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.map.AMapUtils;
import com.tordevia.zibotravel.mvp.bean.entity.BusStepScheme;
import com.tordevia.zibotravel.mvp.bean.entity.SchemeBusStep;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.BottomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.NavigationDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Rows are built only in the constructor. setBusPathIndex and setBusStepList change nothing on
 * screen; they only affect what a later line choice posts.
 */
public class TurnByTurnMapAdapter extends RecyclerView.Adapter {

    /**
     * getItemViewType assigns the header and bottom types by position alone, so the first and last
     * rows always use the start and end layouts.
     */
    public static final int ITEM_TYPE_HEADER = 0;       //起点

    public static final int ITEM_TYPE_BOTTOM = 1;       //终点

    public static final int ITEM_TYPE_CONTENT_BUS = 2;  //公交方案

    public static final int ITEM_TYPE_CONTENT_WALK = 3; //步行方案

    private Context mContext;

    /**
     * One dialog shared by every navigation button; each listener passes it its own endpoints.
     */
    private NavigationDialog navigationDialog;

    /**
     * 24-hour hours and minutes, used for first and last departure times on every bus row.
     */
    private SimpleDateFormat simpleDateFormat;

    /**
     * Sent unchanged as arg1 of the posted message so the receiver can tell which plan the choice
     * belongs to; it stays 0 until setBusPathIndex is called.
     */
    private int busPathIndex;                               //当前公交方案索引
    private FragmentManager manager;
    /**
     * Index 0 is always the start row and the last index always the end row, with walk and bus
     * rows in between.
     */
    private List<SchemeBusStep> mBusStepList;               //数据列表
    /**
     * Built with one entry per raw step, indexed like mBusSteps; a line choice overwrites the
     * entry of the matched step.
     */
    private List<BusStepScheme> mBusStepSchemeList;         //方案对应步骤索引
    /**
     * The raw steps as given, kept so a chosen line can be mapped back to a step index.
     */
    private List<BusStep> mBusSteps;                        //数据列表
    /**
     * Stays an empty string unless a non-empty name is given, in which case the start row's label
     * is left as the layout sets it.
     */
    private String startPoint = "";                          //开始点
    private String endPoint = "";                            //结束点


    /**
     * The row list is built here and never rebuilt later, because setBusPaths is private and
     * called only from this constructor.
     */
    public TurnByTurnMapAdapter(Context context, FragmentManager manager, List<BusStep> busSteps, String startPoint, String endPoint) {
        this.mBusStepList = new ArrayList<>();
        this.mContext = context;
        this.manager = manager;
        // For example, a departure at 6:05 in the evening shows as 18:05.
        simpleDateFormat = new SimpleDateFormat("HH:mm");
        navigationDialog = new NavigationDialog(context, manager);
        mBusStepSchemeList = new ArrayList<>();
        // Called last: it appends to mBusStepList and mBusStepSchemeList, so both lists must
        // already exist.
        setBusPaths(busSteps, startPoint, endPoint);
    }

    /**
     * 设置公交方案数据
     */
    private void setBusPaths(List<BusStep> busLines, String startPoint, String endPoint) {
        // TextUtils.isEmpty also covers null, so a null or empty name keeps the current value.
        if (!TextUtils.isEmpty(startPoint)) {
            this.startPoint = startPoint;
        }
        if (!TextUtils.isEmpty(endPoint)) {
            this.endPoint = endPoint;
        }
        // Cleared so the rows built next are not appended after old ones.
        mBusStepList.clear();
        notifySchemeBusStep(busLines);
    }


    /**
     * Builds the row list from the steps. A step adds a walk row and/or a bus row, except that the
     * first step, and a last step with no bus line, put their walk into the start and end rows.
     */
    private void notifySchemeBusStep(List<BusStep> busSteps) {
        SchemeBusStep schemeBusStep;
        this.mBusSteps = busSteps;
        // The start row is added first and the end row after the loop, so they bracket all other
        // rows. With an empty step list the result is just these two rows, both without a walk.
        SchemeBusStep walkStart = new SchemeBusStep(null);
        walkStart.setStart(true);
        mBusStepList.add(walkStart);
        // Created now but appended only after the loop, so that the last step's walk can still be
        // attached to it.
        SchemeBusStep walkEnd = new SchemeBusStep(null);
        walkEnd.setEnd(true);
        // Example: steps S0 (walk 300 m, bus A), S1 (walk 200 m, bus B) and S2 (walk 400 m, no
        // bus) give the rows start(S0 walk), bus A, walk S1, bus B, end(S2 walk). These have view
        // types 0, 2, 3, 2, 1.
        for (int i = 0; i < busSteps.size(); i++) {
            //处理二级索引
            BusStepScheme busStepScheme = new BusStepScheme();
            // One entry is added for every step, walk-only steps included, so entry i lines up
            // with busSteps index i.
            busStepScheme.setStep(i);
            mBusStepSchemeList.add(busStepScheme);

            BusStep busStep = busSteps.get(i);
            if (i == 0) {
                // If there is no walk, or it has zero distance, the start row carries no walk, and
                // its walk block is hidden at bind time.
                if (busStep.getWalk() != null && busStep.getWalk().getDistance() > 0) {
                    walkStart.setWalk(true);
                    walkStart.setBusStep(busStep);
                }
                // A first step with no bus line adds no bus row; its walk, if any, is already on
                // the start row.
                if (busStep.getBusLine() == null) {
                    continue;
                }
                schemeBusStep = new SchemeBusStep(busStep);
            } else if (busSteps.size() > 1 && i == busSteps.size() - 1 && busStep.getBusLine() == null) {
                // Reached only for the last of two or more steps when that step has no bus line.
                // Its walk, if its distance is positive, moves into the end row.
                if (busStep.getWalk() != null && busStep.getWalk().getDistance() > 0) {
                    walkEnd.setWalk(true);
                    walkEnd.setBusStep(busStep);
                }
                if (busStep.getBusLine() == null) {
                    continue;
                }
                schemeBusStep = new SchemeBusStep(busStep);
            } else {
                // Middle steps, and a last step that has a bus line, come here. A walk with
                // positive distance becomes its own walk row, placed before the step's bus row.
                if (busStep.getWalk() != null && busStep.getWalk().getDistance() > 0) {
                    SchemeBusStep schemeBusStepLine = new SchemeBusStep(busStep);
                    schemeBusStepLine.setWalk(true);
                    mBusStepList.add(schemeBusStepLine);
                }
                if (busStep.getBusLine() == null) {
                    continue;
                }
                schemeBusStep = new SchemeBusStep(busStep);
            }
            // This flag is what getItemViewType checks for rows between the first and the last.
            schemeBusStep.setBus(true);
            mBusStepList.add(schemeBusStep);
        }
        // Appended even when it has no walk, so the list always ends with the end row.
        mBusStepList.add(walkEnd);
    }

    public void setBusPathIndex(int busPathIndex) {
        this.busPathIndex = busPathIndex;
    }

    /**
     * Replaces the list as a whole. A later line choice calls set on it at a step index, so the
     * new list needs an entry for every step or set throws IndexOutOfBoundsException.
     */
    public void setBusStepList(List<BusStepScheme> result) {
        this.mBusStepSchemeList = result;
    }

    /**
     * Holder for row 0. It shows the start name and, when the row carries a walk, the walk text
     * and a navigation button.
     */
    class StartTurnByTurnMapHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.turn_by_turn_type_start_img)
        ImageView turnByTurnTypeStartImg;
        @BindView(R.id.turn_point_img)
        ImageView turnPointImg;
        @BindView(R.id.turn_line_below_view)
        View turnLineBelowView;
        @BindView(R.id.start_point_txt)
        TextView startPointTxt;
        @BindView(R.id.start_bus_line_layout)
        RelativeLayout startBusLineLayout;
        @BindView(R.id.start_bus_line_txt)
        TextView startBusLineTxt;
        @BindView(R.id.start_bus_line__nav)
        TextView startBusLineNav;

        public StartTurnByTurnMapHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class WalkTurnByTurnMapHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.turn_by_turn_type_start_img)
        ImageView turnByTurnTypeStartImg;
        @BindView(R.id.turn_line_walk_view)
        View turnLineWalkView;
        @BindView(R.id.start_walk_line_txt)
        TextView startWalkLineTxt;
        @BindView(R.id.start_walk_line_nav)
        TextView startWalkLineNav;

        public WalkTurnByTurnMapHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for bus rows. The end-station views show the alighting stop only when the next row is
     * not a bus row.
     */
    class BusTurnByTurnMapHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.turn_by_turn_type_img)
        ImageView turnByTurnTypeImg;
        @BindView(R.id.turn_line_above_view)
        View turnLineAboveView;
        @BindView(R.id.turn_point_img)
        ImageView turnPointImg;
        @BindView(R.id.turn_line_below_view)
        View turnLineBelowView;
        @BindView(R.id.bus_station_txt)
        TextView busStationTxt;
        @BindView(R.id.bus_station_txt_content)
        TextView busStationTxtContent;
        @BindView(R.id.bus_line_txt)
        TextView busLineTxt;
        @BindView(R.id.bus_direction_txt)
        TextView busDirectionTxt;
        @BindView(R.id.get_on_station)
        TextView getOnStation;
        @BindView(R.id.station_line_num_txt)
        TextView stationLineNumTxt;
        @BindView(R.id.station_time_txt)
        TextView stationTimeTxt;
        @BindView(R.id.indicate_img)
        LinearLayout indicateImg;
        @BindView(R.id.station_line_time_txt)
        LinearLayout stationLineTimeTxt;


        @BindView(R.id.turn_line_station_details)
        LinearLayout turnLineStationDetails;
        @BindView(R.id.turn_point_end_img)
        ImageView turnPointEndImg;
        @BindView(R.id.turn_line_end_above_view)
        View turnLineEndAboveView;
        @BindView(R.id.turn_line_end_below_view)
        View turnLineEndBelowView;
        @BindView(R.id.turn_point_end_txt)
        TextView turnPointEndTxt;
        @BindView(R.id.end_station_layout)
        LinearLayout endStationLayout;
        /**
         * Whether the station list is expanded. ArrowClick toggles it, and bind resets it to false
         * because holders are reused across rows.
         */
        boolean arrowExpend = false;

        public BusTurnByTurnMapHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the last row, mirroring the start holder with the end name and the final walk.
     */
    class EndTurnByTurnMapHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.turn_by_turn_type_end_img)
        ImageView turnByTurnTypeEndImg;
        @BindView(R.id.turn_point_img)
        ImageView turnPointImg;
        @BindView(R.id.turn_line_below_view)
        View turnLineBelowView;
        @BindView(R.id.end_point_txt)
        TextView endPointTxt;
        @BindView(R.id.bus_line_end_layout)
        RelativeLayout busLineEndLayout;
        @BindView(R.id.bus_line_end_txt)
        TextView busLineEndTxt;
        @BindView(R.id.bus_line_end_nav)
        TextView busLineEndNav;

        public EndTurnByTurnMapHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public int getItemCount() {
        // Includes the start and end rows, so the count is at least 2 even for an empty step list.
        return mBusStepList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id belongs to the slot rather than to the step shown in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With only two rows, index 1 is the end row, and no walk or bus row is shown.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        } else if (position == mBusStepList.size() - 1) {
            return ITEM_TYPE_BOTTOM;
        } else if (mBusStepList.get(position).isBus()) {
            return ITEM_TYPE_CONTENT_BUS;
        }
        return ITEM_TYPE_CONTENT_WALK;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View.OnClickListener listener;
        String strStart;
        String strEnd;
        if (position == 0) {
            StartTurnByTurnMapHolder startTurnByTurnMapHolder = (StartTurnByTurnMapHolder) holder;
            if (!TextUtils.isEmpty(startPoint)) {
                // Wrapped in parentheses; for example, a start point named Home shows as (Home).
                startTurnByTurnMapHolder.startPointTxt.setText("(" + startPoint + ")");
            }
            if (mBusStepList.get(position).isWalk()) {
                // Positive duration with a non-empty formatted value shows the distance and
                // (duration). Positive duration that formats to empty shows the less-than-a-minute
                // string. A zero duration shows the distance alone on this row only.
                String duration = AMapUtils.formatDateTime(mBusStepList.get(position).getWalk().getDuration());
                if (mBusStepList.get(position).getWalk().getDuration() > 0) {
                    if (!TextUtils.isEmpty(duration)) {
                        startTurnByTurnMapHolder.startBusLineTxt.setText("步行" +
                                AMapUtils.mToKm(mBusStepList.get(position).getWalk().getDistance()) + "(" + duration + ")");
                    } else {
                        startTurnByTurnMapHolder.startBusLineTxt.setText("步行" +
                                AMapUtils.mToKm(mBusStepList.get(position).getWalk().getDistance()) + "(" + mContext.getString(R.string.txt_less_minute) + ")");
                    }
                } else {
                    startTurnByTurnMapHolder.startBusLineTxt.setText("步行" +
                            AMapUtils.mToKm(mBusStepList.get(position).getWalk().getDistance()));
                }

                // The nav button works only when row 1 is a bus row and the boarding stop name
                // and both walk ends are known.
                if (mBusStepList.get(position + 1).isBus()
                        && mBusStepList.get(position + 1).getBusLine().getDepartureBusStation() != null
                        && mBusStepList.get(position + 1).getBusLine().getDepartureBusStation().getBusStationName() != null
                        && mBusStepList.get(position).getWalk().getOrigin() != null
                        && mBusStepList.get(position).getWalk().getDestination() != null) {
                    strStart = startPoint;
                    strEnd = mBusStepList.get(position + 1).getBusLine().getDepartureBusStation().getBusStationName();
                    // The listener captures these values at bind time, so a click navigates with
                    // the names and walk coordinates of this bind.
                    listener = navOnClick(strStart, strEnd,
                            AMapUtils.convertToLatLng(mBusStepList.get(position).getWalk().getOrigin()), AMapUtils.convertToLatLng(mBusStepList.get(position).getWalk().getDestination()));
                    startTurnByTurnMapHolder.startBusLineNav.setOnClickListener(listener);
                } else {
                    startTurnByTurnMapHolder.startBusLineNav.setVisibility(View.GONE);
                }
            } else {
                // INVISIBLE keeps the icon's space, while GONE removes the walk block's space as
                // well.
                startTurnByTurnMapHolder.turnByTurnTypeStartImg.setVisibility(View.INVISIBLE);
                startTurnByTurnMapHolder.startBusLineLayout.setVisibility(View.GONE);
            }
        } else if (position == mBusStepList.size() - 1) {
            EndTurnByTurnMapHolder endTurnByTurnMapHolder = (EndTurnByTurnMapHolder) holder;
            if (!TextUtils.isEmpty(endPoint)) {
                endTurnByTurnMapHolder.endPointTxt.setText("(" + endPoint + ")");
            }
            if (mBusStepList.get(position).isWalk()) {
                String duration = AMapUtils.formatDateTime(mBusStepList.get(position).getWalk().getDuration());
                if (mBusStepList.get(position).getWalk().getDuration() > 0) {
                    if (!TextUtils.isEmpty(duration)) {
                        endTurnByTurnMapHolder.busLineEndTxt.setText("步行" +
                                AMapUtils.mToKm(mBusStepList.get(position).getWalk().getDistance()) + "(" + duration + ")");
                    } else {
                        endTurnByTurnMapHolder.busLineEndTxt.setText("步行" +
                                AMapUtils.mToKm(mBusStepList.get(position).getWalk().getDistance()) + "(" + mContext.getString(R.string.txt_less_minute) + ")");
                    }
                } else {
                    // Unlike the start row, a zero duration here still appends the
                    // less-than-a-minute string.
                    endTurnByTurnMapHolder.busLineEndTxt.setText("步行" +
                            AMapUtils.mToKm(mBusStepList.get(position).getWalk().getDistance()) + "(" + mContext.getString(R.string.txt_less_minute) + ")");
                }

                // Relies on the row before the end row having a bus line. Its alighting stop
                // becomes the navigation start and the end point name becomes the target.
                if (mBusStepList.get(position - 1).getBusLine().getArrivalBusStation() != null
                        && mBusStepList.get(position - 1).getBusLine().getArrivalBusStation().getBusStationName() != null
                        && mBusStepList.get(position).getWalk().getOrigin() != null
                        && mBusStepList.get(position).getWalk().getDestination() != null) {
                    strStart = mBusStepList.get(position - 1).getBusLine().getArrivalBusStation().getBusStationName();
                    strEnd = endPoint;
                    listener = navOnClick(strStart, strEnd,
                            AMapUtils.convertToLatLng(mBusStepList.get(position).getWalk().getOrigin()), AMapUtils.convertToLatLng(mBusStepList.get(position).getWalk().getDestination()));
                    endTurnByTurnMapHolder.busLineEndNav.setOnClickListener(listener);
                } else {
                    endTurnByTurnMapHolder.busLineEndNav.setVisibility(View.GONE);
                }
            } else {
                endTurnByTurnMapHolder.turnByTurnTypeEndImg.setVisibility(View.INVISIBLE);
                endTurnByTurnMapHolder.busLineEndLayout.setVisibility(View.GONE);
            }
        } else if (holder instanceof WalkTurnByTurnMapHolder) {
            WalkTurnByTurnMapHolder walkTurnByTurnMapHolder = (WalkTurnByTurnMapHolder) holder;
            // Same text rules as the end row: a non-positive duration, or a value that formats to
            // empty, shows the less-than-a-minute string.
            String duration = AMapUtils.formatDateTime(mBusStepList.get(position).getWalk().getDuration());
            if (mBusStepList.get(position).getWalk().getDuration() > 0) {
                if (!TextUtils.isEmpty(duration)) {
                    walkTurnByTurnMapHolder.startWalkLineTxt.setText("步行" +
                            AMapUtils.mToKm(mBusStepList.get(position).getWalk().getDistance()) + "(" +
                            AMapUtils.formatDateTime(mBusStepList.get(position).getWalk().getDuration()) + ")");
                } else {
                    walkTurnByTurnMapHolder.startWalkLineTxt.setText("步行" +
                            AMapUtils.mToKm(mBusStepList.get(position).getWalk().getDistance()) + "(" +
                            mContext.getString(R.string.txt_less_minute) + ")");
                }
            } else {
                walkTurnByTurnMapHolder.startWalkLineTxt.setText("步行" + AMapUtils.mToKm(mBusStepList.get(position).getWalk().getDistance()) + "(" +
                        mContext.getString(R.string.txt_less_minute) + ")");
            }

            // A walk row expects a bus row after it. The nav button links the previous alighting
            // stop, when a bus row comes before, to the next boarding stop.
            if (mBusStepList.get(position - 1).isBus()
                    && mBusStepList.get(position - 1).getBusLine().getArrivalBusStation() != null
                    && mBusStepList.get(position - 1).getBusLine().getArrivalBusStation().getBusStationName() != null
                    && mBusStepList.get(position + 1).getBusLine().getDepartureBusStation() != null
                    && mBusStepList.get(position + 1).getBusLine().getDepartureBusStation().getBusStationName() != null
                    && mBusStepList.get(position).getWalk().getOrigin() != null
                    && mBusStepList.get(position).getWalk().getDestination() != null) {
                strStart = mBusStepList.get(position - 1).getBusLine().getArrivalBusStation().getBusStationName();
                strEnd = mBusStepList.get(position + 1).getBusLine().getDepartureBusStation().getBusStationName();
                listener = navOnClick(strStart, strEnd,
                        AMapUtils.convertToLatLng(mBusStepList.get(position).getWalk().getOrigin()), AMapUtils.convertToLatLng(mBusStepList.get(position).getWalk().getDestination()));
                walkTurnByTurnMapHolder.startWalkLineNav.setOnClickListener(listener);
            } else {
                walkTurnByTurnMapHolder.startWalkLineNav.setVisibility(View.GONE);
            }
        } else {

            Logger.e("====>>position:" + position);
            final BusTurnByTurnMapHolder busTurnByTurnMapHolder = (BusTurnByTurnMapHolder) holder;
            // Alternative lines for this step. Names are collected in the same order, so a dialog
            // index picks the matching item.
            List<RouteBusLineItem> lstBusLineItems = mBusStepList.get(position).getBusLines();
            final List<String> lstBusLineNames = new ArrayList<>();
            for (RouteBusLineItem lineItem : lstBusLineItems) {
                lstBusLineNames.add(lineItem.getBusLineName());
            }

            // A bus row needs at least one line, and the first line seeds the expandable station
            // list.
            RouteBusLineItem item = lstBusLineItems.get(0);
            // One listener serves both the time summary and the station list, so tapping either
            // toggles the same state. The line dialog below also uses it to redraw.
            ArrowClick arrowClick = new ArrowClick(busTurnByTurnMapHolder, item);
            busTurnByTurnMapHolder.stationLineTimeTxt.setOnClickListener(arrowClick);
            busTurnByTurnMapHolder.turnLineStationDetails.setOnClickListener(arrowClick);
            // Reset because the holder may come from another row and still show that row's
            // expanded stations.
            busTurnByTurnMapHolder.arrowExpend = false;
            busTurnByTurnMapHolder.turnLineStationDetails.removeAllViews();
            busTurnByTurnMapHolder.getOnStation.setVisibility(View.GONE);
            busTurnByTurnMapHolder.stationLineTimeTxt.setVisibility(View.VISIBLE);

            String busLineType = "";
            // A null first item leaves the type empty, which selects the bus icon.
            if (mBusStepList.get(position).getBusLines().get(0) != null) {
                busLineType = mBusStepList.get(position).getBusLines().get(0).getBusLineType();
            }
            // Only an exact match with this type string picks the metro icon.
            if (busLineType.equals("地铁线路")) {
                busTurnByTurnMapHolder.turnByTurnTypeImg.setImageResource(R.drawable.turn_by_turn_metro);
            } else {
                busTurnByTurnMapHolder.turnByTurnTypeImg.setImageResource(R.drawable.turn_by_turn_bus);
            }
            //设置上边线
            if (mBusStepList.get(position - 1).isBus()) {
                busTurnByTurnMapHolder.busStationTxtContent.setVisibility(View.VISIBLE);
            } else {
                busTurnByTurnMapHolder.busStationTxtContent.setVisibility(View.GONE);
                busTurnByTurnMapHolder.turnLineAboveView.setBackgroundColor(mContext.getResources().getColor(R.color.color_divider));
            }

            // The text is left unset when the departure station or its name is missing.
            if (mBusStepList.get(position).getBusLine().getDepartureBusStation() != null
                    && mBusStepList.get(position).getBusLine().getDepartureBusStation().getBusStationName() != null) {
                busTurnByTurnMapHolder.busStationTxt.setText(mBusStepList.get(position).getBusLine().getDepartureBusStation().getBusStationName());
            }

            // The initial name goes through AMapUtils.getSimpleBusLineName; the dialog path below
            // trims names itself.
            busTurnByTurnMapHolder.busLineTxt.setText(AMapUtils.getSimpleBusLineName(mBusStepList.get(position).getBusLine().getBusLineName()));
            busTurnByTurnMapHolder.busLineTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog lists lstBusLineNames, and its callback receives the index of the
                    // chosen name.
                    BottomDialog.getInitialization().showBusLineDialog(mContext, lstBusLineNames, new BottomDialog.OnItemBusLineClickListener() {
                        @Override
                        public void onItemBusLineClick(int which) {

                            RouteBusLineItem busLineItem = lstBusLineItems.get(which);

                            busTurnByTurnMapHolder.busStationTxt.setText(busLineItem.getDepartureBusStation().getBusStationName());
                            String busLineName = busLineItem.getBusLineName();
                            // The line name must contain '(' or substring throws. For example,
                            // 12/12A(North--South) becomes 12/12A, and then 12 after the '/' cut.
                            String newBusLine = busLineName.substring(0, busLineName.indexOf("("));
                            if (newBusLine.contains("/")) {
                                newBusLine = newBusLine.substring(0, newBusLine.indexOf("/"));
                            }
                            busTurnByTurnMapHolder.busLineTxt.setText(newBusLine);
                            busTurnByTurnMapHolder.busDirectionTxt.setText(AMapUtils.getTerminalStation(busLineItem.getBusLineName()) + "方向");
                            // Rebuilds the same texts as the initial bind below, this time from
                            // the chosen line item.
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("上车站 ");
                            if (busLineItem.getFirstBusTime() != null) {
                                stringBuilder.append("首");
                                stringBuilder.append(simpleDateFormat.format(busLineItem.getFirstBusTime()));
                                stringBuilder.append(" ");
                            }
                            if (busLineItem.getLastBusTime() != null) {
                                stringBuilder.append("末");
                                stringBuilder.append(simpleDateFormat.format(busLineItem.getLastBusTime()));
                            }
                            busTurnByTurnMapHolder.getOnStation.setText(stringBuilder.toString());
                            // Numeric addition runs before concatenation, so 5 passed stations
                            // show as 6站.
                            busTurnByTurnMapHolder.stationLineNumTxt.setText(busLineItem.getPassStationNum() + 1 + "站");
                            if (busLineItem.getDuration() != 0) {
                                // The duration is cast to long for formatting; a zero duration
                                // skips the update.
                                busTurnByTurnMapHolder.stationTimeTxt.setText("(" + AMapUtils.formatDateTime((long) busLineItem.getDuration()) + ")");
                            }
                            if (busLineItem.getArrivalBusStation() != null && busLineItem.getArrivalBusStation().getBusStationName() != null) {
                                busTurnByTurnMapHolder.turnPointEndTxt.setText(busLineItem.getArrivalBusStation().getBusStationName());
                            }


                            //如果详情显示，需要刷新
                            if (arrowClick.mHolder.arrowExpend) {
                                // Order matters: the old station views are removed, the new line
                                // is stored, and then the stations are redrawn from it.
                                arrowClick.removeAllStation();
                                arrowClick.setRouteBusLineItem(busLineItem);
                                arrowClick.resetStationInfo();
                            }

                            //查找对应步骤，记录所选线路并通知路线规划
                            BusStep busStep = mBusStepList.get(position).getSelf();
                            // -1 means no step matched, in which case nothing is stored or posted.
                            int busIndex = -1;
                            // For each step, a walk destination with exactly equal coordinates
                            // matches at once and ends the search. Otherwise, a step matches when
                            // its line list has the same size and its first line shares the
                            // originating and terminal stations, and the last such step wins.
                            for (int j = 0; j < mBusSteps.size(); j++) {
                                BusStep targetStep = mBusSteps.get(j);
                                if (busStep.getWalk() != null && targetStep.getWalk() != null) {
                                    LatLonPoint latLonPoint = busStep.getWalk().getDestination();
                                    LatLonPoint targetLatLonPoint = targetStep.getWalk().getDestination();
                                    // Coordinates are compared with ==, so only exactly equal
                                    // doubles match.
                                    if (targetLatLonPoint != null && latLonPoint.getLongitude() == targetLatLonPoint.getLongitude()
                                            && latLonPoint.getLatitude() == targetLatLonPoint.getLatitude()) {
                                        busIndex = j;
                                        break;
                                    }
                                }
                                List<RouteBusLineItem> busLineItems = busStep.getBusLines();
                                List<RouteBusLineItem> targetBusLineItems = targetStep.getBusLines();
                                // Steps without lines on either side can match only through the
                                // walk check above.
                                if (busLineItems == null || busLineItems.size() == 0 || targetBusLineItems == null || targetBusLineItems.size() == 0) {
                                    continue;
                                }
                                int busLineItemsSize = busLineItems.size();
                                int targetBusLineItemsSize = targetBusLineItems.size();
                                RouteBusLineItem lineItem = busLineItems.get(0);
                                RouteBusLineItem targetLineItem = targetBusLineItems.get(0);
                                String tmpBusLineStart = lineItem.getOriginatingStation();
                                String tmpBusTargetLineStart = targetLineItem.getOriginatingStation();
                                String tmpBusLineEnd = lineItem.getTerminalStation();
                                String tmpBusTargetLineEnd = targetLineItem.getTerminalStation();
                                if (busLineItemsSize == targetBusLineItemsSize &&
                                        TextUtils.equals(tmpBusLineStart, tmpBusTargetLineStart) &&
                                        TextUtils.equals(tmpBusLineEnd, tmpBusTargetLineEnd)) {
                                    busIndex = j;
                                }
                            }
                            if (busIndex != -1) {
                                // The new entry records the step index and the dialog index of the
                                // chosen line, replacing that step's previous choice.
                                BusStepScheme busStepScheme = new BusStepScheme();
                                busStepScheme.setStep(busIndex);
                                busStepScheme.setScheme(which);
                                mBusStepSchemeList.set(busIndex, busStepScheme);
                                // obj carries the whole scheme list, arg1 the plan index and what
                                // the code 300001. Subscribers to the route-planning tag receive
                                // it.
                                Message message = new Message();
                                message.obj = mBusStepSchemeList;
                                message.arg1 = busPathIndex;
                                message.what = 300001;
                                EventBus.getDefault().post(message, "event_tag_route_planing");
                            }
                        }
                    });

                }
            });
            // The initial texts come from getBusLine(); the dialog callback above rewrites the
            // same views from the chosen line.
            busTurnByTurnMapHolder.busDirectionTxt.setText(AMapUtils.getTerminalStation(mBusStepList.get(position).getBusLine().getBusLineName()) + "方向");
            // With first 06:00 and last 22:30 this yields 上车站 首06:00 末22:30, and a missing time
            // drops its part.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("上车站 ");
            if (mBusStepList.get(position).getBusLine().getFirstBusTime() != null) {
                stringBuilder.append("首");
                stringBuilder.append(simpleDateFormat.format(mBusStepList.get(position).getBusLine().getFirstBusTime()));
                stringBuilder.append(" ");
            }
            if (mBusStepList.get(position).getBusLine().getLastBusTime() != null) {
                stringBuilder.append("末");
                stringBuilder.append(simpleDateFormat.format(mBusStepList.get(position).getBusLine().getLastBusTime()));
            }
            busTurnByTurnMapHolder.getOnStation.setText(stringBuilder.toString());
            busTurnByTurnMapHolder.stationLineNumTxt.setText(mBusStepList.get(position).getBusLine().getPassStationNum() + 1 + "站");
            if (mBusStepList.get(position).getBusLine().getDuration() != 0) {
                busTurnByTurnMapHolder.stationTimeTxt.setText("(" + AMapUtils.formatDateTime((long) mBusStepList.get(position).getBusLine().getDuration()) + ")");
            }
            if (mBusStepList.get(position).getBusLine().getArrivalBusStation() != null && mBusStepList.get(position).getBusLine().getArrivalBusStation().getBusStationName() != null) {
                busTurnByTurnMapHolder.turnPointEndTxt.setText(mBusStepList.get(position).getBusLine().getArrivalBusStation().getBusStationName());
            }

            //终点划线
            if (!mBusStepList.get(position + 1).isBus()) {
                busTurnByTurnMapHolder.endStationLayout.setVisibility(View.VISIBLE);
                busTurnByTurnMapHolder.turnLineEndBelowView.setBackgroundColor(mContext.getResources().getColor(R.color.color_divider));
            } else {
                busTurnByTurnMapHolder.endStationLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each call returns a new listener holding its own endpoints; the trailing 0 is passed to
     * routeplanToNavi unchanged.
     */
    private View.OnClickListener navOnClick(String strStart, String strEnd, LatLng start, LatLng end) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationDialog.routeplanToNavi(strStart, strEnd, start, end, 0);
            }
        };
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the first three falls through to the walk layout. attachToRoot is
        // false because RecyclerView attaches the view itself.
        if (viewType == ITEM_TYPE_HEADER) {
            return new StartTurnByTurnMapHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_turn_by_turn_map_start, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new EndTurnByTurnMapHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_turn_by_turn_map_end, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT_BUS) {
            return new BusTurnByTurnMapHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_turn_by_turn_map_bus, parent, false));
        }
        return new WalkTurnByTurnMapHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_turn_by_turn_map_walk, parent, false));
    }

    /**
     * Toggles the station list of one holder for one line item. The item can be swapped when the
     * user picks another line.
     */
    private class ArrowClick implements View.OnClickListener {
        private BusTurnByTurnMapHolder mHolder;
        private RouteBusLineItem mItem;

        public ArrowClick(BusTurnByTurnMapHolder holder, RouteBusLineItem item) {
            mHolder = holder;
            mItem = item;
        }

        @Override
        public void onClick(View v) {
            // Expanding draws the boarding stop, each passed stop in order, then the alighting
            // stop. Collapsing removes them all, so repeated taps never stack duplicates.
            if (!mHolder.arrowExpend) {
                mHolder.arrowExpend = true;
                mHolder.getOnStation.setVisibility(View.VISIBLE);
                mHolder.stationLineTimeTxt.setVisibility(View.GONE);
                //绘制station信息
                addBusStation(mItem.getDepartureBusStation(), 1);
                for (int i = 0; i < mItem.getPassStations().size(); i++) {
                    addBusStation(mItem.getPassStations().get(i), 0);
                }
                addBusStation(mItem.getArrivalBusStation(), 2);

            } else {
                mHolder.arrowExpend = false;
                mHolder.getOnStation.setVisibility(View.GONE);
                mHolder.stationLineTimeTxt.setVisibility(View.VISIBLE);
                mHolder.turnLineStationDetails.removeAllViews();
            }
        }

        public void removeAllStation() {
            mHolder.turnLineStationDetails.removeAllViews();
        }

        /**
         * Only swaps the item; the caller redraws through resetStationInfo.
         */
        private void setRouteBusLineItem(RouteBusLineItem item) {
            mItem = item;
        }

        /**
         * Appends to whatever is already shown, so callers must clear the container first.
         */
        public void resetStationInfo() {
            //绘制station信息
            addBusStation(mItem.getDepartureBusStation(), 1);
            for (int i = 0; i < mItem.getPassStations().size(); i++) {
                addBusStation(mItem.getPassStations().get(i), 0);
            }
            addBusStation(mItem.getArrivalBusStation(), 2);
        }

        /**
         * Type 0 shows only the name, type 1 adds the boarding label, and type 2 adds the
         * alighting label and icon. Any other type behaves like 0.
         */
        private void addBusStation(BusStationItem station, int type) {
            // Inflated without a parent, then added to the holder's station container below.
            LinearLayout station_item = (LinearLayout) View.inflate(mContext, R.layout.item_turn_by_turn_map_child, null);
            //把数据添加到子View上
            TextView childTxt = station_item.findViewById(R.id.turn_point_child_txt);
            TextView mountOnOrOff = station_item.findViewById(R.id.turn_point_child_txt_type);
            ImageView onOrOff = station_item.findViewById(R.id.turn_point_child_txt_type_img);
            switch (type) {
                case 0:  //0 是经过信息 1.上车 2.下车
                    break;
                case 1:
                    mountOnOrOff.setText("上车");
                    mountOnOrOff.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mountOnOrOff.setText("下车");
                    mountOnOrOff.setVisibility(View.VISIBLE);
                    childTxt.setText(station.getBusStationName());
                    onOrOff.setVisibility(View.VISIBLE);
                    break;
            }
            // Every type gets the station name here, whichever branch ran above.
            childTxt.setText(station.getBusStationName());
            //将子View添加到父layout
            mHolder.turnLineStationDetails.addView(station_item);
        }
    }
}
