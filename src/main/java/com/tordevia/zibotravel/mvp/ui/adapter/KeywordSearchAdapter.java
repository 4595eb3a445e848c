package com.tordevia.zibotravel.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.tordevia.zibotravel.R;

import java.util.List;

/**
 * The type Keyword search adapter.
 */
public class KeywordSearchAdapter extends RecyclerView.Adapter<KeywordSearchAdapter.KeywordSearchAdapterHolder> {

    /**
     * 数据源
     */
    private List<PoiItem> poiItemList;

    /**
     * Both listeners are called without a null check, so each must be set before the user can
     * click or long-press a row.
     */
    private OnItemClickListener onItemClickListener;
    private OnLongClickListener onLongClickListener;

    /**
     * Instantiates a new Keyword search adapter.
     *
     * @param poiItemList the poi item list
     */
    public KeywordSearchAdapter(List<PoiItem> poiItemList) {
        this.poiItemList = poiItemList;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty. Binding still reads the list directly, so items are only
        // bound when it is non-null.
        return poiItemList != null ? poiItemList.size() : 0;
    }

    @Override
    public void onBindViewHolder(KeywordSearchAdapterHolder holder, int position) {
        KeywordSearchAdapterHolder viewHolder = (KeywordSearchAdapterHolder) holder;
        viewHolder.addressTxt.setText(poiItemList.get(position).getTitle());
        viewHolder.detailedAddressTxt.setText(poiItemList.get(position).getSnippet());
        // position is captured at bind time. If the list changes without a rebind, a click reports
        // the old index.
        viewHolder.itemView.setOnClickListener((h) -> onItemClickListener.onItemClick(viewHolder, poiItemList.get(position), position));
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickListener.onLongItemClick(viewHolder, poiItemList.get(position), position);
                // Returning true consumes the long press, so the normal click listener does not
                // also fire.
                return true;
            }
        });
    }

    @Override
    public KeywordSearchAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyword_search, parent, false);
        KeywordSearchAdapterHolder holder = new KeywordSearchAdapterHolder(view);
        return holder;
    }

    /**
     * The interface On item click listener.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, PoiItem integer, int position);
    }

    /**
     * Sets on item click listener.
     *
     * @param onItemClickListener the on item click listener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class KeywordSearchAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_img)
        ImageView typeImg;
        @BindView(R.id.address_txt)
        TextView addressTxt;
        @BindView(R.id.detailed_address_txt)
        TextView detailedAddressTxt;

        public KeywordSearchAdapterHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, which must not be private so the binding class can
            // assign them.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * The interface On long click listener.
     */
    public interface OnLongClickListener {
        /**
         * On long item click.
         *
         * @param holder   the holder
         * @param poiItem  the poi item
         * @param position the position
         */
        void onLongItemClick(RecyclerView.ViewHolder holder, PoiItem poiItem, int position);
    }

    /**
     * Sets on long click listener.
     *
     * @param onLongClickListener the on long click listener
     */
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }
}
