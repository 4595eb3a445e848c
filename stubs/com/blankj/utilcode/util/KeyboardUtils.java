// Stand-in for utilcode (com.blankj.utilcode): the served 1.30.7 needs androidx, which this support-library app can't load; written from this app's calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;

public final class KeyboardUtils {

    /** One layout listener per activity; registering again replaces it. */
    private static final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

    private KeyboardUtils() {
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    /**
     * Calls the listener with the soft input's height in pixels each time it changes after this
     * call (0 when hidden), measured on each layout of the activity's window.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        unregisterSoftInputChangedListener(activity);
        View decorView = activity.getWindow().getDecorView();
        final int[] lastHeight = {getSoftInputHeight(decorView)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = getSoftInputHeight(decorView);
            if (height != lastHeight[0]) {
                lastHeight[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(activity, layoutListener);
    }

    public static void unregisterSoftInputChangedListener(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LISTENERS.remove(activity);
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * The part of the window's bottom that the visible frame leaves out, less the navigation bar;
     * a gap no larger than the navigation bar counts as no soft input.
     */
    private static int getSoftInputHeight(View decorView) {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int gap = decorView.getBottom() - visible.bottom;
        int navBarHeight = getNavBarHeight();
        return gap > navBarHeight ? gap - navBarHeight : 0;
    }

    private static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
