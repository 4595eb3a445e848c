package com.tordevia.zibotravel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountListActivityTest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Clicks and typing as a user does them, and what the user is shown: toasts and dialogs. */
public final class Ui {
    private Ui() {
    }

    /**
     * Clicks, then runs the main looper: Butterknife's click debouncing is released there. Each test's
     * clock starts afresh, so the app's repeated-click guard first forgets a click of an earlier test.
     */
    public static void click(View view) {
        AppTestSupport.freshTaps();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Types a pin on the password pad on show (the latest dialog), a key at a time. */
    public static void typePin(String pin) {
        View keypad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char digit : pin.toCharArray()) {
            AccountListActivityTest.clickText(keypad, String.valueOf(digit));
        }
    }

    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.toast_text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The text of the latest message dialog on show (CommomDialog's content), or null. */
    public static String dialog() {
        Dialog dialog = messageDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.content)).getText().toString();
    }

    private static Dialog messageDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.content) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Clicks the dialog's confirm (true) or cancel button. */
    public static void answerDialog(boolean confirm) {
        messageDialog().findViewById(confirm ? R.id.submit : R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
