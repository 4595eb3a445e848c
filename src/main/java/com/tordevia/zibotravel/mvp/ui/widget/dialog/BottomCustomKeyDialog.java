/*
 * Shows a bottom, screen-wide sheet holding a SecurityCodeKeyboardView and hands the entered code
 * to an onItemSelectListener once input is complete. A single shared instance, reached through
 * getInitialization, remembers the dialog it last showed so that dismiss can close it from
 * elsewhere. The dismiss listener clears that reference when that same dialog closes. The three
 * public show methods differ only in the TextStyle passed to the keyboard view and in whether the
 * Dialog is returned.
 */
package com.tordevia.zibotravel.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.mvp.ui.widget.BottomDialog.onItemSelectListener;
import com.tordevia.zibotravel.mvp.ui.widget.SecurityCodeKeyboardView;
import com.tordevia.zibotravel.mvp.ui.widget.SecurityCodeKeyboardView.TextStyle;

public class BottomCustomKeyDialog {
    Dialog bottomDialog;

    public static BottomCustomKeyDialog getInitialization() {
        return BottomCustomKeyDialog.SingletonHolder.instance;
    }

    private Dialog showCustomKeyDialog(Activity context, onItemSelectListener linsten, TextStyle textStyle) {
        // Keeps the system soft keyboard hidden in the host activity while the custom keypad is in
        // use.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_securitykeypay, null);
        SecurityCodeKeyboardView editPayPwd = contentView.findViewById(R.id.edit_pay_pwd);
        editPayPwd.setTextStyle(textStyle);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Setting the content width to the full screen width in pixels makes the sheet span edge
        // to edge.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        Dialog dialog = bottomDialog;
        // Releases the shared reference once this dialog closes, so it does not hold the activity.
        dialog.setOnDismissListener(d -> {
            // The identity check means that when an older dialog closes after a newer one has
            // replaced it, the field still points at the newer one.
            if (bottomDialog == d) {
                bottomDialog = null;
            }
        });
        contentView.findViewById(R.id.iv_back).setOnClickListener(v -> dialog.dismiss());
        editPayPwd.setInputCompleteListener(new SecurityCodeKeyboardView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String editContent = editPayPwd.getEditContent();
                // The dialog stays open after input completes, so the listener or a later dismiss
                // call must close it.
                linsten.onItemSelect(editContent);
            }

            @Override
            public void deleteContent(boolean isDelete) {

            }
        });

        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Does nothing when no dialog has been shown or the last one has already closed.
     */
    public void dismiss() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }

    public void showNumberDialog(Activity context, onItemSelectListener linsten) {
        showCustomKeyDialog(context, linsten, TextStyle.TEXT_NUMBER);
    }

    public void showPayDialog(Activity context, onItemSelectListener linsten) {
        showCustomKeyDialog(context, linsten, TextStyle.TEXT_DOT);
    }

    public Dialog showPayDialogReturnDialog(Activity context, onItemSelectListener linsten) {
        return showCustomKeyDialog(context, linsten, TextStyle.TEXT_DOT);
    }

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final BottomCustomKeyDialog instance = new BottomCustomKeyDialog();
    }
}
