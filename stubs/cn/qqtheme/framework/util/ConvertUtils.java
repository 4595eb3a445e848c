// Stand-in for AndroidPicker (cn.qqtheme.framework.util.ConvertUtils), written from this app's calls.
package cn.qqtheme.framework.util;

import android.content.Context;
import android.util.TypedValue;

public class ConvertUtils {

    /** dp to px. */
    public static int toPx(Context context, float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
