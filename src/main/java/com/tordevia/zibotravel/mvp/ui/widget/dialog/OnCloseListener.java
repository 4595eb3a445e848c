/*
 * Callback that the ticket discount and refund dialogs use to report a button press.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.app.Dialog;

public interface OnCloseListener
{
    /**
     * 关闭Dialog的回调监听，点击确定则参数为true，点击取消则为false
     */
    void onClick(Dialog dialog, boolean confirm);
}
