package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.content.Context;

import com.tordevia.zibotravel.R;

/**
 * Shows the common CommomDialog in its two usual forms and returns it, already showing.
 */
public class DialogUtils {

    /**
     * A message with a single confirm button that closes it.
     */
    public static CommomDialog showAlertDialog(Context context, String content) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, content);
        dialog.setPositiveButton("确定");
        dialog.show();
        return dialog;
    }

    /**
     * A message with a single confirm button; the listener hears the click, then the dialog
     * closes.
     */
    public static CommomDialog showAlertDialog(Context context, String content, OnCloseListener listener) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, content, listener);
        dialog.setPositiveButton("确定");
        dialog.show();
        return dialog;
    }

    /**
     * A message with confirm and cancel buttons; the listener gets true for confirm.
     */
    public static CommomDialog showTwoDialog(Context context, String content, String positiveText,
                                             String negativeText, OnCloseListener listener) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, content, listener);
        dialog.setPositiveButton(positiveText);
        dialog.setNegativeButton(negativeText);
        dialog.show();
        return dialog;
    }
}
