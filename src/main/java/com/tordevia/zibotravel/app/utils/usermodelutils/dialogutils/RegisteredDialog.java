/*
 * Builds and shows a CommomDialog with a centre message and two button labels. The dialog's
 * confirm flag is routed to one of the two callbacks in OnDialogLinster. The dialog is dismissed
 * after whichever callback runs.
 */
package com.tordevia.zibotravel.app.utils.usermodelutils.dialogutils;

import android.app.Dialog;
import android.content.Context;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.CommomDialog;
import com.tordevia.zibotravel.mvp.ui.widget.dialog.OnCloseListener;

public class RegisteredDialog {
    public static void getRegisterDialog(Context context, String centerAppearText,
                                                String leftText, String rightText,
                                                OnDialogLinster linster){
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, centerAppearText,
                new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // A confirm of true goes to leftButton, matching leftText set as the
                        // positive button; false goes to rightButton.
                        if (confirm) {
                            linster.leftButton();
                        } else {
                            linster.rightButton();
                        }
                        // Dismissal comes after the callback, so the callback runs while the
                        // dialog is still showing.
                        dialog.dismiss();
                    }
                });
        dialog.setPositiveButton(leftText);
        dialog.setNegativeButton(rightText);
        dialog.show();
    }



    public interface OnDialogLinster{
        void  leftButton();
        void rightButton();
    }
}
