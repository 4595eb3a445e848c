package com.tordevia.zibotravel;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Clicks and typing as a user does them, and what the user is shown: toasts and dialogs. */
public final class Ui {
    private Ui() {
    }

    /** Clicks, then runs the main looper: Butterknife's click debouncing is released there. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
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

    /** The text of the dialog on show (CommomDialog's content), or null. */
    public static String dialog() {
        if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
            return null;
        }
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString();
    }

    /** Clicks the dialog's confirm (true) or cancel button. */
    public static void answerDialog(boolean confirm) {
        ShadowDialog.getLatestDialog().findViewById(confirm ? R.id.submit : R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
