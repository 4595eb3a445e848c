/*
 * Shows home-page modules, each row with a background image resource and a module name. Tapping a
 * row reports its position and module name to the listener set through setOnItemClickListener, and
 * removeData deletes an entry from the caller's list and refreshes the rows.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.bean.entity.HomePagerBean;

import java.util.HashMap;
import java.util.List;

public class HomePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context mContext;
    LayoutInflater mInflater;
    /**
     * Held by reference, so the owner's later changes to this list appear only after a notify
     * call.
     */
    List<HomePagerBean> mDatas ;
    
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private HashMap<String, String> weekMap;

    public HomePagerAdapter(Context context, List<HomePagerBean> dates) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDatas = dates;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Returns true when the list is empty.
     */
    public boolean isAdapterData(){
        return mDatas.size()==0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        ItemViewHolder holder = (ItemViewHolder) holder1;
        // The bean's image is a resource id, applied as the background of a TextView.
        holder.tvModuleImage.setBackgroundResource(mDatas.get(position).image);
        holder.tvModuleName.setText(mDatas.get(position).module);

        //添加点击
        holder.llModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap; position and module are taken from the
                // position captured at bind time.
                mOnItemClickListener.onItemClick(v, position,mDatas.get(position).module);

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_home_pager,parent,false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    /**
     * Removes the entry from the caller's list, then notifies. notifyDataSetChanged rebinds every
     * row, so the positions captured in click listeners match the shifted data.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llModule ;
        TextView tvModuleImage;
        TextView tvModuleName;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            llModule = itemView.findViewById(R.id.ll_module);
            tvModuleImage = itemView.findViewById(R.id.tv_module_image);
            tvModuleName = itemView.findViewById(R.id.tv_module_name);

        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position,String string);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }
    
}
