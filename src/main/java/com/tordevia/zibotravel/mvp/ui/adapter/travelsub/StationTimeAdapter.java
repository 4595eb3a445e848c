/*
 * Lists the stops of a custom bus route in a plain BaseAdapter, one row per SiteInfo showing the
 * stop name and its time. The adapter keeps the caller's list reference and reads it on every
 * call, so changes to that list appear after notifyDataSetChanged. getView reuses rows through a
 * holder kept in each view's tag.
 */
package com.tordevia.zibotravel.mvp.ui.adapter.travelsub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;

import java.util.List;

public class StationTimeAdapter  extends BaseAdapter{

    private Context mContext;
    private List<SitesListInfo.SiteInfo> mList;

    LayoutInflater layoutInflater;
    public StationTimeAdapter(Context context, List<SitesListInfo.SiteInfo> list) {
        mContext = context;
        mList = list;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids do not stay with an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        StationTimeHolder stationTimeHolder = null;
        if (view == null) {

            stationTimeHolder = new StationTimeHolder();
            // Inflated with a null parent, so the parent does not apply the layout's root layout
            // parameters.
            view = layoutInflater.inflate(R.layout.item_station_time, null);

            stationTimeHolder.tvStationName = view.findViewById(R.id.tv_station_name);
            stationTimeHolder.tvStationTime = view.findViewById(R.id.tv_station_time);

            // Keeping the holder in the tag lets a recycled view skip the findViewById lookups in
            // the else branch.
            view.setTag(stationTimeHolder);

        } else {
            stationTimeHolder = (StationTimeHolder)view.getTag();
        }

        stationTimeHolder.tvStationName.setText(mList.get(i).getSiteName());

        stationTimeHolder.tvStationTime.setText(mList.get(i).getSiteTime());

        return view;
    }

    public class StationTimeHolder {
        public TextView  tvStationName ;
        public TextView  tvStationTime ;
    }

}
