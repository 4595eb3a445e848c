/*
 * Lists saved travel plans as RecyclerView rows showing the route, the bus lines as chips in a
 * FlowLayout, the stop count, the fare in whole yuan, the boarding station, the travel time and
 * the reminder weekdays as Chinese text. The constructor calls addWeek so the weekday lookup used
 * by setWeek exists before any row is bound. Taps and long presses go to two listeners that are
 * set separately. removeData removes a plan from the shared list and, once the list is empty,
 * posts an EventBus event with the tag "unread_messages".
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.TravelPlansInfo;

import java.util.HashMap;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.simple.eventbus.EventBus;

public class TravelPlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    LayoutInflater mInflater;
    /**
     * The caller's list, held by reference; removeData removes items from it in place.
     */
    List<TravelPlansInfo> mDatas;
    Context mContext;
    /**
     * Maps the reminder codes "1" to "7" to the Chinese weekday characters, where "7" is Sunday
     * (日).
     */
    private HashMap<String, String> weekMap;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public TravelPlansAdapter(Context context, List<TravelPlansInfo> data){
        this.mContext=context;
        mInflater = LayoutInflater.from(context);
        mDatas = data;
        addWeek();
    }
    //添加周
    public void addWeek(){
        weekMap = new HashMap<>();
        weekMap.put("1","一");
        weekMap.put("2","二");
        weekMap.put("3","三");
        weekMap.put("4","四");
        weekMap.put("5","五");
        weekMap.put("6","六");
        weekMap.put("7","日");

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * True when no plans are left in the list.
     */
    public boolean isAdapterData(){
        return  mDatas.size()==0?true:false;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
          itemViewHolder.tvOriginatingStation.setText(mDatas.get(position).getStartStation()+" - "+mDatas.get(position).getLastStation());
        String other=mDatas.get(position).getLineName();
        // Rows are recycled, so the chips of the previous item are cleared first; without this,
        // line chips from earlier binds would pile up.
        itemViewHolder.flFlow.removeAllViews();
        if(!TextUtils.isEmpty(other)){
            // "[,]" matches a single comma, e.g. "12,K3" gives two chips, "12" and "K3".
            String otherArrange[]=other.split("[,]");//通过,号进行截取
            for (int i=0;i<otherArrange.length;i++){
               // The chip is inflated with no parent, so it takes FlowLayout's default layout
               // params when it is added.
               View   view = View.inflate(mContext,R.layout.add_layout, null);
                TextView  tvBusRoutes = (TextView) view.findViewById(R.id.tv_bus_routes);
                tvBusRoutes.setText(otherArrange[i]);
                itemViewHolder.flFlow.addView(view);
            }
        }
          itemViewHolder.tvStationCount.setText(mDatas.get(position).getStationCount()+"站");
        if(!TextUtils.isEmpty(mDatas.get(position).getPrice())){
            // "[.]" splits on a literal dot and keeps only the integer part, e.g. "2.50" shows as
            // "2元" (cut off, not rounded), while "12" shows as "12元".
            String ticket[]=mDatas.get(position).getPrice().split("[.]");
            itemViewHolder.tvTicket.setText(ticket[0]+"元");
        }else{
            itemViewHolder.tvTicket.setText("");
        }

          itemViewHolder.tvLastStation.setText(mDatas.get(position).getStartStation()+"上车");
          itemViewHolder.tvTravelTime.setText(mDatas.get(position).getTravelTime());//出行时间
          itemViewHolder.tvScheduling.setText(setWeek(mDatas.get(position).getReminders()));//提醒星期

        // The click handler keeps the bind-time position; removeData rebinds all rows, which
        // refreshes it.
        itemViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        itemViewHolder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemLongClickListener.onItemLongClick(v, position);
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_travel_plans_list, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * notifyItemRemoved plays the removal animation, and the following notifyDataSetChanged
     * rebinds every row so that the positions captured in the click handlers move up by one.
     */
    public void removeData(int position) {
        mDatas.remove(position);//删除数据源,移除集合中当前下标的数据
        notifyItemRemoved(position);//刷新被删除的地方
        notifyDataSetChanged();
        if(mDatas.size()==0){
            // Posted only when the last plan is removed, so a subscriber to "unread_messages" can
            // react to the list becoming empty.
            EventBus.getDefault().post("SUCCESS", "unread_messages");
        }

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemLongClickListener(TravelPlansAdapter.OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    //转换订阅星期
    public String setWeek(String reminders){
        StringBuilder sb=new StringBuilder();
        String clockWhen = "";
        sb.append("每周");
        if(!TextUtils.isEmpty(reminders)&&!reminders.equals("0")){ //当未点击添加任何周时判断
            String result[]=reminders.split("[,]");//通过,号进行截取
            // Only the number of entries is checked, so any seven entries give "每天".
            if(result.length==7){//当一周全部选择时
                clockWhen = "每天";
                return clockWhen;
            }
            for (int i =0;i<result.length;i++){
               // Compares each code against every key; because the keys are unique, at most one
               // key matches.
               for (String weeks:weekMap.keySet()){//遍历原集合
                   if(weeks.equals(result[i])){
                       sb.append(weekMap.get(weeks)+"、");//按原集合的id来追加文本名称
                     }
                }
            }
            String isChinese=sb.toString();
            // Cuts off the "、" appended after the last weekday name.
            isChinese = isChinese.substring(0,isChinese.length()-1);
            Log.e("转换后",isChinese);
            clockWhen = isChinese;
        }else{//如果选择结果是空就直接选择"不重复"
             clockWhen = "不重复";
        }
        return clockWhen;
    }

    /**
     * Looks up each view of the row once by id so that onBindViewHolder can reuse them on every
     * bind.
     */
    public class ItemViewHolder  extends RecyclerView.ViewHolder {
        public TextView tvOriginatingStation,tvEndStation,tvStationCount,tvTicket,tvLastStation,tvTravelTime,tvScheduling;
        private TextView tvBusRoutes;
        private final FlowLayout flFlow;
        private final LinearLayout llAddview;
        private LinearLayout llItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            flFlow = (FlowLayout) itemView.findViewById(R.id.fl_flow);
            tvOriginatingStation = (TextView) itemView.findViewById(R.id.tv_originating_station);
            tvEndStation = (TextView) itemView.findViewById(R.id.tv_end_station);
            tvStationCount = (TextView) itemView.findViewById(R.id.tv_station_count);
            tvTicket = (TextView) itemView.findViewById(R.id.tv_ticket);
            tvLastStation = (TextView) itemView.findViewById(R.id.tv_last_station);
            tvTravelTime = (TextView) itemView.findViewById(R.id.tv_travel_time);
            tvScheduling = (TextView) itemView.findViewById(R.id.tv_scheduling);
            tvBusRoutes = (TextView) itemView.findViewById(R.id.tv_bus_routes);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            llAddview = (LinearLayout) itemView.findViewById(R.id.ll_addview);
        }
    }
}
