/*
 * Shows a selectable list of recharge records for invoicing. Each row shows the item's amount,
 * order time and a title chosen from the adapter-wide businessType, and a tap flips the row's
 * selection. The click handler keeps the selection in step in two places: the enabled state of the
 * cbItem view and the select flag on the list item, which onBindViewHolder reads back when a row
 * is rebound. Callers change the list they passed in and then call notifyData.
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
import com.tordevia.zibotravel.app.utils.MoneyToTxt;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiveListParam;

import java.util.List;

public class InvoivrListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is held by reference, not copied, and getItemCount reads its size on every
     * call, so it must not be null.
     */
    List<InvoiveListParam> list;
    private Context context;
    /**
     * One value applies to every row; it is compared with equals, so it must be non-null.
     */
    String businessType;

    LayoutInflater mInflater;

    public InvoivrListAdapter(List<InvoiveListParam> list, Context context, String businessType) {
        this.list = list;
        this.context = context;
        this.businessType = businessType;
        this.mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return list.size() ;
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        itemViewHolder.tvMoney.setText(MoneyToTxt.parseAmount(list.get(position).getAmount()) + "元");

        // The enabled state of this TextView stands in for a checkbox: enabled means selected.
        itemViewHolder.cbItem.setEnabled(list.get(position).isSelect());

        itemViewHolder.tvTime.setText(list.get(position).getOrderTime());
        // "1" and "2" give the card title, "4" the cardless title, and any other value, such as
        // "3", the account title.
        if (businessType.equals("1") || businessType.equals("2") ) {
            itemViewHolder.tvTitle.setText("卡片充值");
        } else if (businessType.equals("4")){
            itemViewHolder.tvTitle.setText("无卡充值");
        }else{
            itemViewHolder.tvTitle.setText("账户充值");
        }


        itemViewHolder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the marker first, then copies the new state into the item so a rebind
                // shows the same selection, and only then reports the item to the listener.
                itemViewHolder.cbItem.setEnabled(itemViewHolder.cbItem.isEnabled() ? false : true);
                list.get(position).setSelect(itemViewHolder.cbItem.isEnabled());
                mOnItemClickListener.onCheckItemClick(list.get(position), position);
            }
        });


    }

    /**
     * 自定义点击事件接口
     */
    public interface OnItemClickListener {
        void onCheckItemClick(InvoiveListParam mList, int position);


    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * The click handler calls this listener without a null check, so it must be set before rows
     * can be tapped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_invoice_list, parent, false);

        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView cbItem;
        public TextView tvTitle;
        public TextView tvMoney;
        public TextView tvTime;
        public LinearLayout llView;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            cbItem = itemView.findViewById(R.id.cb_select_invoice);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            llView = itemView.findViewById(R.id.ll_view);

        }
    }


}
