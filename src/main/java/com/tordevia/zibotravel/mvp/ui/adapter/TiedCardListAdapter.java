/*
 * Shows the user's bound cards in a RecyclerView, one row per BindCardListInfo, with the card
 * number, the card type description and a background picked by card type. Each row's two text
 * buttons pass the row's item and position to the one OnItemClickListener given through
 * setOnItemClickListener, so that listener must be set before a row is tapped. The list is held by
 * reference, so callers change it in place and then call notifyData to redraw.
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
import com.tordevia.zibotravel.mvp.bean.entity.invoice.BindCardListInfo;

import java.util.List;

public class TiedCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private OnItemClickListener mOnItemClickListener;
    LayoutInflater mInflater;
    /**
     * The caller's list, kept by reference; getItemCount and the binding read it directly, so a
     * change made by the caller shows after a notify.
     */
    List<BindCardListInfo> list;
    private Context context;

    /**
     * Callback for the two actions on a card row; each method gets the item and the position that
     * were current when the row was bound.
     */
    public interface OnItemClickListener {
        void onUnbundClick(BindCardListInfo info, int position);
        void onGoInvoiceClick(BindCardListInfo info, int position);
    }

    public TiedCardListAdapter(List<BindCardListInfo> list, Context context){
        this.list = list;
        this.context=context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Redraws every row; call it after the shared list has been changed from outside.
     */
    public void notifyData(){
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
          itemViewHolder.tvCardNum.setText(list.get(position).getCardNo());
          itemViewHolder.tvCardTitle.setText(list.get(position).getCardTypeDesc());

          // Card type "1" gets one background image and any other value gets the other; equals is
          // called on getCardType, so each item needs a non-null type.
          if(list.get(position).getCardType().equals("1")){
              itemViewHolder.llInvoiceHistoryItem.setBackgroundResource(R.mipmap.pic_card_clk);
          }else {
              itemViewHolder.llInvoiceHistoryItem.setBackgroundResource(R.mipmap.pic_card_htk);
          }


         // The click handler keeps the bind-time position and reads the item from the list only
         // when the user taps.
         itemViewHolder.tvUnbund.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  mOnItemClickListener.onUnbundClick(list.get(position), position);
              }
          });

        itemViewHolder.tvGoInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onGoInvoiceClick(list.get(position), position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so that it takes its layout params from the
        // parent while RecyclerView attaches it itself.
        View view = mInflater.inflate(R.layout.item_tied_card_list, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Holds the four text views and the LinearLayout whose background marks the card type.
     */
    public class ItemViewHolder  extends RecyclerView.ViewHolder {
        public TextView tvCardNum,tvCardTitle,tvUnbund,tvGoInvoice;
        public LinearLayout llInvoiceHistoryItem;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCardNum = (TextView) itemView.findViewById(R.id.tv_card_num);
            tvUnbund = (TextView) itemView.findViewById(R.id.tv_unbundling);
            tvGoInvoice = (TextView) itemView.findViewById(R.id.tv_go_invoice);
            tvCardTitle = (TextView) itemView.findViewById(R.id.tv_card_title);
            llInvoiceHistoryItem = (LinearLayout) itemView.findViewById(R.id.ll_invoice_history_item);
        }
    }
}
