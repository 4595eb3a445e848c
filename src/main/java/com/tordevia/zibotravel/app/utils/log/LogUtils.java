/*
 * Sends log messages at a chosen Android level through one shared instance, tagging each with the
 * calling thread and source location. The d, e, i, v and w methods set the level field and hand
 * off to logPrint, which acts only while the static isDebug flag is true. logPrint passes the text
 * to FileUtil with the context that initSaveStrategy stores, so that method should run first.
 */
package com.tordevia.zibotravel.app.utils.log;

import android.content.Context;
import android.os.Environment;
import android.os.HandlerThread;
import android.util.Log;

import java.io.File;

public class LogUtils {
    public static final String tag = "XYTravel";
    private static LogUtils logger;
    private static FileUtil saveLogStrategy;
    private static boolean isDebug;
    private int logLevel = Log.VERBOSE;
    private String customTag = null;
    private Context mContext;

    private LogUtils(String customTag) {
        this.customTag = customTag;
    }

    /**
     * Returns the first stack frame that is not native, not in Thread and not in this class, which
     * is the caller of a level method; the getFunctionName, logPrint and d frames are passed over.
     * Returns an empty string if every frame is skipped.
     */
    private String getFunctionName() {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

        if (sts == null) {
            return null;
        }

        for (StackTraceElement st : sts) {
            if (st.isNativeMethod()) {
                continue;
            }

            if (st.getClassName().equals(Thread.class.getName())) {
                continue;
            }

            if (st.getClassName().equals(this.getClass().getName())) {
                continue;
            }

            Thread thread = Thread.currentThread();
            return "[" + "Thread(id:" + thread.getId() + ", name:"
                    + thread.getName() + ", priority:" + thread.getPriority()
                    + ", groupName:" + thread.getThreadGroup().getName()
                    + "): " + st.getFileName() + ":" + st.getLineNumber() + " "
                    + st.getMethodName() + " ]";
        }

        return "";
    }

    /**
     * Creates the instance with the fixed tag on first call, then returns that same instance.
     */
    public static LogUtils getLogger() {
        if (logger == null) {
            logger = new LogUtils(tag);
        }

        return logger;
    }

    /**
     * cs must not be null while isDebug is true, because its toString is called before printing.
     */
    private void logPrint(int level, Object cs) {
        if (isDebug) {
            String functionName = getFunctionName();
            FileUtil.writeLogCrashContent(mContext,cs.toString());
            Log.println(level, customTag, functionName + " - " + cs);
        }
    }

    public void d(Object cs) {
        // The shared field keeps whichever level was logged last.
        logLevel = Log.DEBUG;
        logPrint(logLevel, cs);
    }

    public void e(Object cs) {
        logLevel = Log.ERROR;
        logPrint(logLevel, cs);
    }

    public void i(Object cs) {
        logLevel = Log.INFO;
        logPrint(logLevel, cs);
    }

    public void initSaveStrategy(Context context) {
        // When not debugging, or once a save strategy exists, mContext is left as it was.
        if (saveLogStrategy != null || !isDebug) {
            return;
        }

        mContext = context;
        String rootCacheDirPath = Environment.getDataDirectory()
                .getAbsolutePath();

        // Prefer the app cache directory, falling back to the data directory
        File pathFile = context.getCacheDir();
        if (pathFile != null) {
            rootCacheDirPath = pathFile.getAbsolutePath();
        }

        // With a cache directory C this gives C/xylog, and the started thread is named
        // Logger.C/xylog.
        String logDirPath = rootCacheDirPath + File.separatorChar + "xylog";
        HandlerThread ht = new HandlerThread("Logger." + logDirPath);
        ht.start();
    }

    public void v(Object cs) {
        logLevel = Log.VERBOSE;
        logPrint(logLevel, cs);
    }

    public void w(Object cs) {
        logLevel = Log.WARN;
        logPrint(logLevel, cs);
    }
}
