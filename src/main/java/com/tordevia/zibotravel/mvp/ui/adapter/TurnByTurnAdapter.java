/*
 * Lists AMap bus route options, one row per BusPath, each showing the duration, the walking
 * distance and a turn-by-turn panel built by AMapUtils. The ViewHolder fills its views through
 * ButterKnife. The click listener is attached once per holder in onCreateViewHolder and reads the
 * holder's position at tap time. Taps go to the OnItemClickListener given through
 * setOnItemClickListener.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.route.BusPath;
import com.aspsine.irecyclerview.IViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.map.AMapUtils;

import java.util.List;

public class TurnByTurnAdapter extends RecyclerView.Adapter<IViewHolder> {
    private Context context;
    private List<BusPath> infos;
    /**
     * Receives the tapped position, the BusPath at that position and the row view.
     */
    private OnItemClickListener<BusPath> onItemClickListener;

    public TurnByTurnAdapter(Context context, List<BusPath> infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        BusPath busPath = infos.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.pathTimeTxt.setText(AMapUtils.formatDateTime(busPath.getDuration()));
        viewHolder.pathDistanceTxt.setText("步行" + AMapUtils.mToKm(busPath.getWalkDistance()));
        // The holder is recycled, so the route views of the previous bind are removed before the
        // route graphic and then the text label are added.
        viewHolder.pathRightLayout.removeAllViews();
        viewHolder.pathRightLayout.addView(AMapUtils.busTurnByTurnView(context, busPath));
        // A new text label is built on every bind, at 12dp in text_black_3, and placed after the
        // route graphic.
        TextView busDesc = new TextView(context);
        busDesc.setText(AMapUtils.busTurnByTurnText(busPath));
        busDesc.setTextColor(context.getResources().getColor(R.color.text_black_3));
        busDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        viewHolder.pathRightLayout.addView(busDesc);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_turn_by_turn, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it still matches
                // the row after items move.
                int position = holder.getIAdapterPosition();
                BusPath schemeBus = infos.get(position);
                onItemClickListener.onItemClick(position, schemeBus, v);
            }
        });
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends IViewHolder {
        @BindView(R.id.path_time_txt)
        TextView pathTimeTxt;
        @BindView(R.id.path_distance_txt)
        TextView pathDistanceTxt;
        @BindView(R.id.path_right_layout)
        LinearLayout pathRightLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, and onBindViewHolder
            // relies on these fields being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
