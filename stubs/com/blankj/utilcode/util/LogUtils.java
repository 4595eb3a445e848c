// Stand-in for utilcode (com.blankj.utilcode): the served 1.30.7 needs androidx, which this support-library app can't load; written from this app's calls.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    /** Logs the contents at debug level, one per line, tagged with the calling class's simple name. */
    public static void d(Object... contents) {
        StringBuilder msg = new StringBuilder();
        if (contents == null) {
            msg.append("null");
        } else {
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) {
                    msg.append('\n');
                }
                msg.append(String.valueOf(contents[i]));
            }
        }
        Log.d(callerTag(), msg.toString());
    }

    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(LogUtils.class.getName())) {
                String simple = className.substring(className.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "LogUtils";
    }
}
