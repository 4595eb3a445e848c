/*
 * Shows service modules, each an icon and a name taken from a HomePagerBean, and reports taps and
 * long presses on a module to listeners set by the caller. The data list belongs to the caller and
 * is held by reference. removeData deletes from that list directly and then refreshes the view.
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

public class LifePayCostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context mContext;
    List<HomePagerBean> mDatas;

    LayoutInflater mInflater;
    private HashMap<String, String> weekMap;

    public LifePayCostAdapter(Context context, List<HomePagerBean> datas) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null, since its size is read directly.
        return mDatas.size();
    }

    /**
     * Returns true when the list is empty, not when it holds data.
     */
    public boolean isAdapterData() {
        return mDatas.size() == 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // image holds a drawable resource id, which is applied as the background of a TextView.
        itemViewHolder.tvModuleImage.setBackgroundResource(mDatas.get(position).image);
        itemViewHolder.tvModuleName.setText(mDatas.get(position).module);

        // The click listener is called without a null check, so setOnItemClickListener must run
        // before the first tap. It receives the view, the position captured when the row was
        // bound, and the module name.
        itemViewHolder.llModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, mDatas.get(position).module);
            }
        });

        itemViewHolder.llModule.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so the platform treats it as
                // not handled.
                if (mOnItemLongClickListener == null) {
                    return false;
                }
                mOnItemLongClickListener.onItemLongClick(v, position);
                return true;
            }
        });
    }

    /**
     * 自定义点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String module);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 自定义长按点击事件接口
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    private OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.mOnItemLongClickListener = longClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_life_pay, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvModuleImage;
        TextView tvModuleName;
        LinearLayout llModule;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            llModule = itemView.findViewById(R.id.ll_module);
            tvModuleImage = itemView.findViewById(R.id.tv_module_image);
            tvModuleName = itemView.findViewById(R.id.tv_module_name);


        }
    }

    /**
     * position must be within the list, or List.remove throws IndexOutOfBoundsException. The full
     * refresh rebinds every row, so the click handlers, which captured their position when bound,
     * pick up the shifted positions; for example, removing row 1 of 4 moves the old row 2 to
     * position 1.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


}
