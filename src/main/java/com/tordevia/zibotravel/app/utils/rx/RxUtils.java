package com.tordevia.zibotravel.app.utils.rx;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for the presenters' requests: the request runs on the io scheduler and its
 * result arrives on the main thread.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Shows the view's loading state when the request is subscribed and hides it when the request
     * ends, whether it completed, failed or was disposed.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }

    /**
     * Same threads as applySchedulers, without touching the view's loading state.
     */
    public static <T> ObservableTransformer<T, T> applySchedulersNoLoading(final IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
