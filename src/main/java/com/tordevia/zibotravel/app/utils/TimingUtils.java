package com.tordevia.zibotravel.app.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Countdowns on the main thread: the verification-code button, the launch-ad timer and short
 * delays.
 */
public class TimingUtils {

    public interface ReturnTime {
        /**
         * Called once a second with the seconds elapsed so far, 1 to the total.
         */
        void time(long time);
    }

    public interface DelayLiseten {
        void timeIsJup();
    }

    /**
     * Disables the code button (and the phone field, when given) for the given seconds, showing
     * the seconds left on the button, then restores the button's text and both views.
     */
    public static void getSureCode(Activity activity, Button button, EditText phone, int seconds) {
        CharSequence original = button.getText();
        button.setEnabled(false);
        if (phone != null) {
            phone.setEnabled(false);
        }
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity.isFinishing()) {
                    cancel();
                    return;
                }
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(original);
                button.setEnabled(true);
                if (phone != null) {
                    phone.setEnabled(true);
                }
            }
        }.start();
    }

    /**
     * Ticks once a second for the given seconds while the activity is alive.
     */
    public static void getStartPage(Activity activity, int seconds, ReturnTime returnTime) {
        Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(l -> !activity.isFinishing())
                .subscribe(l -> returnTime.time(l + 1));
    }

    /**
     * Calls back once after the delay, on the main thread. A null unit means seconds.
     */
    public static void delayOperation(int delay, TimeUnit unit, DelayLiseten liseten) {
        Observable.timer(delay, unit == null ? TimeUnit.SECONDS : unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> liseten.timeIsJup());
    }
}
