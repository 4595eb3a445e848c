/*
 * Bottom dialog offering up to three map-app rows plus a cancel row, with its layout given by
 * intLayoutId and bound in convertView. Which rows appear depends on three boolean arguments
 * stored under the public IS_*_INSTALLED keys. A missing key counts as false and hides its row.
 * Taps on app rows go to the OnItemChooseListener, which must be set before the dialog is shown
 * with any of those rows visible. Only the cancel row dismisses the dialog itself.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.tordevia.zibotravel.R;

public class ChooseMapDialog extends BaseNiceDialog {

    public static String IS_BAIDUMAP_INSTALLED = "is_baidumap_installed";
    public static String IS_GAODEMAP_INSTALLED = "is_gaodemap_installed";
    public static String IS_TENCENTMAP_INSTALLED = "is_tencentmap_installed";

    private OnItemChooseListener mOnItemChooseListener;

    private boolean isTencentMapInstalled;
    private boolean isBaiduMapInstalled;
    private boolean isGaodeMapInstalled;

    public void setOnItemChooseListener(OnItemChooseListener listener) {
        mOnItemChooseListener = listener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_map;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        setMargin(10);
        setOutCancel(false);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        TextView tencentMap = (TextView) holder.getView(R.id.tv_tencentmap_dialog);
        TextView baiduMap = (TextView) holder.getView(R.id.tv_baidumap_dialog);
        TextView gaodeMap = (TextView) holder.getView(R.id.tv_gaodemap_dialog);
        // getArguments must return a Bundle here. Each flag defaults to false when its key is
        // absent.
        isTencentMapInstalled = getArguments().getBoolean(IS_TENCENTMAP_INSTALLED, false);
        isBaiduMapInstalled = getArguments().getBoolean(IS_BAIDUMAP_INSTALLED, false);
        isGaodeMapInstalled = getArguments().getBoolean(IS_GAODEMAP_INSTALLED, false);
        if (!isTencentMapInstalled) {
            tencentMap.setVisibility(View.GONE);
        }
        if (!isBaiduMapInstalled) {
            baiduMap.setVisibility(View.GONE);
        }
        if (!isGaodeMapInstalled) {
            gaodeMap.setVisibility(View.GONE);
        }
        // The dividers follow a fixed rule. With isTencentMapInstalled false, view_divider1 is
        // hidden. Otherwise view_divider is hidden when either other flag is false. For example,
        // with the first two flags true and isGaodeMapInstalled false, view_divider is hidden and
        // view_divider1 stays.
        if (!isTencentMapInstalled) {
            holder.getView(R.id.view_divider1).setVisibility(View.GONE);
        } else if (!isGaodeMapInstalled || !isBaiduMapInstalled) {
            holder.getView(R.id.view_divider).setVisibility(View.GONE);
        }
        tencentMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing an app does not dismiss the dialog; that is left to the listener.
                mOnItemChooseListener.onChooseTencent();
            }
        });
        baiduMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChooseListener.onChooseBaidu();
            }
        });
        gaodeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChooseListener.onChooseGaode();
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnItemChooseListener {
        void onChooseTencent();

        void onChooseBaidu();

        void onChooseGaode();
    }
}
