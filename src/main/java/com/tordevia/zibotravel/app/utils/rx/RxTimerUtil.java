package com.tordevia.zibotravel.app.utils.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Static Rx timers whose callbacks run on the main thread. timer and interval share one slot
 * (cancel), intervalEx has its own (exCancel); starting a timer replaces the one in its slot.
 */
public class RxTimerUtil {

    private static Disposable mDisposable;
    private static Disposable mExDisposable;

    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * Runs next once after the given milliseconds.
     */
    public static void timer(long milliseconds, IRxNext next) {
        cancel();
        mDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /**
     * Runs next every given seconds, first after one period.
     */
    public static void interval(long seconds, IRxNext next) {
        cancel();
        mDisposable = Observable.interval(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /**
     * Like interval, in the second slot, so it can run beside it.
     */
    public static void intervalEx(long seconds, IRxNext next) {
        exCancel();
        mExDisposable = Observable.interval(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /**
     * Emits once after the given seconds to an observer that keeps its own Disposable.
     */
    public static void timerSeconds(long seconds, Observer<Long> observer) {
        Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    public static void exCancel() {
        if (mExDisposable != null && !mExDisposable.isDisposed()) {
            mExDisposable.dispose();
        }
        mExDisposable = null;
    }

    /**
     * Stops a pending timer (the shared slot) when its screen goes away.
     */
    public static void onDelayCancel() {
        cancel();
    }
}
