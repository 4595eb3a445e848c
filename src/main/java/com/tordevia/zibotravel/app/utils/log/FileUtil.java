/*
 * Each call appends one line, stamped with the time of day, to the file for the current day, so
 * one day's entries collect in a single file. If the folder cannot be made, the line is dropped.
 * Write failures are printed and otherwise ignored.
 */
package com.tordevia.zibotravel.app.utils.log;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines to a file per day under the cache's "xylog" folder, the folder
 * LogUtils.initSaveStrategy names.
 */
public class FileUtil {

    public static void writeLogCrashContent(Context context, String content) {
        if (context == null) {
            return;
        }
        File dir = new File(context.getCacheDir(), "xylog");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(now);
        // Opening with true appends to an existing file. The name follows "log-yyyyMMdd.txt".
        try (FileWriter writer = new FileWriter(new File(dir, "log-" + day + ".txt"), true)) {
            writer.write(time + " " + content + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
