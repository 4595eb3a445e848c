/*
 * Renders a mixed list of user orders as either an order row (item type 0) or a monthly bill
 * header (item type 1), picking the layout from each item's getItemType(). Order rows show the
 * order type, the amount followed by "元", the time and the status, and they register a click on
 * the row container. The isAccount flag, fixed in the constructor, decides whether the icon view
 * is hidden or shown and filled through GlideImageLoader. Header rows show the date and, when
 * isShowFilter() is true, the month's income and expense totals.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.GlideImageLoader;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserOrderInfo;

public class AccountDetailAdapter extends BaseMultiItemQuickAdapter<UserOrderInfo,BaseViewHolder>{

    Context mContext;

    /**
     * Chosen once per adapter, so every order row in the list follows the same icon mode.
     */
    boolean isAccount;

    public AccountDetailAdapter(Context context, boolean isAccount) {
        // No initial data list; items are supplied later through the base adapter.
        super(null);
        this.mContext = context;
        this.isAccount = isAccount;

        // 普通行布局
        addItemType(0, R.layout.item_order_content);
        // 标题布局，每月账单
        addItemType(1,R.layout.item_order_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderInfo item) {
        // Declared outside the switch; only the non-account branch assigns and uses it.
        ImageView iconImg;
        switch (item.getItemType()) {
            case 0:
                // 消费项目
                helper.setText(R.id.tv_order_type, item.getOrderTypeMsg())
                        .setText(R.id.tv_order_count, item.getAmount() + "元")
                        .setText(R.id.tv_order_time, item.getOrderTime())
                        .setText(R.id.tv_order_status, item.getOrderStatusMsg())
                        .addOnClickListener(R.id.ll_order_item);
                // Only the presence of "+" decides the color: "+12.00" takes colorQRPrimary, while
                // "-3.00" or "12.00" takes default_color_word.
                String count = item.getAmount();
                if (isAccount){
                    // setGone with false makes the logo not visible, and no image is loaded in
                    // account mode.
                    helper.setGone(R.id.iv_order_logo, false);
                    helper.setTextColor(R.id.tv_order_count,
                            count.contains("+") ? mContext.getResources().getColor(R.color.colorQRPrimary) : mContext.getResources().getColor(R.color.default_color_word));

                }else {
                    iconImg = helper.getView(R.id.iv_order_logo);
                    helper.setTextColor(R.id.tv_order_count,
                            count.contains("+") ? mContext.getResources().getColor(R.color.colorQRPrimary) : mContext.getResources().getColor(R.color.default_color_word));
                    // The logo is made visible before the image load so that the loaded image can
                    // be seen.
                    helper.setGone(R.id.iv_order_logo, true);
                    GlideImageLoader.loadImage(mContext,item.getOrderTypeIconUrl(),iconImg);
                }
                break;
            case 1:
                // 标题
                helper.setText(R.id.tv_order_title, item.getOrderDate());
                // Monthly totals are written only when isShowFilter() is true and the value is
                // non-empty. Otherwise those views are left empty.
                helper.setText(R.id.tv_month_income, "");
                helper.setText(R.id.tv_month_outcome, "");
                if (item.isShowFilter()) {
                    String income = item.getIncomeTotalAmount();
                    String outcome = item.getExpendTotalAmount();
                    if (!TextUtils.isEmpty(income)) {
                        helper.setText(R.id.tv_month_income, "收入：" + income + "元");
                    }
                    if (!TextUtils.isEmpty(outcome)) {
                        helper.setText(R.id.tv_month_outcome, "支出：" + outcome + "元");
                    }
                }
                break;
        }
    }
}
