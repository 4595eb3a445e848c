/*
 * Shows a list of strings, one per item_bus_line row, and reports a tap on a row's text together
 * with that row's position.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordevia.zibotravel.R;

import java.util.List;

public class DiaLogBusLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed as TravelPlansAdapter's listener; it must be set before the first tap, because onClick
     * calls it directly.
     */
    private TravelPlansAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Held by reference, so the row count and texts are read from the caller's list on each call.
     */
    private List<String> list;
    private Context context;
    LayoutInflater mInflater;

    public DiaLogBusLineAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Holder, final int position) {

        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) Holder;
        holder.tvItem.setText(list.get(position));
        // A new listener is attached on every bind and reports the position captured at bind time.
        holder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // adds the view itself.
        View view = mInflater.inflate(R.layout.item_bus_line, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(TravelPlansAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
        }
    }
}
