package com.tordevia.zibotravel.app.utils.ui;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp / px conversions. The one-argument forms use the system display metrics, so they need no
 * Context.
 */
public class DensityUtil {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
