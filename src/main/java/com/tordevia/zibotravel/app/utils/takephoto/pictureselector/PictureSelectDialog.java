/*
 * The sheet is built in code as three centred rows in a white vertical layout, placed at the
 * bottom of the window at full width. The constructor returns with the dialog already on screen,
 * so the listener is set afterwards. A click before that only closes the sheet.
 */
package com.tordevia.zibotravel.app.utils.takephoto.pictureselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.zibotravel.app.utils.ui.DensityUtil;

/**
 * A bottom sheet offering camera, album or cancel. It shows itself when made; a choice closes it
 * and reports Constant.CAMERA, Constant.ALBUM or Constant.CANCEL.
 */
public class PictureSelectDialog extends Dialog {

    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    private OnItemClickListener mListener;

    public PictureSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(item(context, "拍照", Constant.CAMERA));
        layout.addView(item(context, "从相册选择", Constant.ALBUM));
        layout.addView(item(context, "取消", Constant.CANCEL));
        setContentView(layout);
        // Tapping outside closes the sheet without calling the listener. Only the cancel row
        // reports Constant.CANCEL.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private TextView item(Context context, String text, int type) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(17);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // The 14 dp padding above and below each row is converted to pixels for the device
        // density.
        int padding = DensityUtil.dp2px(context, 14);
        view.setPadding(0, padding, 0, padding);
        view.setOnClickListener(v -> {
            // The sheet closes first, then the row's type is reported. With no listener set, a
            // click only closes the sheet.
            dismiss();
            if (mListener != null) {
                mListener.onItemClick(type);
            }
        });
        return view;
    }
}
