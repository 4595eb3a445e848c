package com.tordevia.zibotravel.app.utils.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {

    /**
     * "20190315083000" (a card record's time) gives "2019-03-15 08:30:00"; text that does not parse
     * is returned unchanged.
     */
    public static String formatDate(String yyyyMMddHHmmss) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            return out.format(in.parse(yyyyMMddHHmmss));
        } catch (ParseException e) {
            return yyyyMMddHHmmss;
        }
    }

    /**
     * A calendar day (month counted from 1) as "yyyy-MM-dd", e.g. (2019, 3, 5) gives "2019-03-05".
     */
    public static String formatDate(int year, int month, int day) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * Whether the current local time lies in [begin, end). The end may be 24:00, and a window
     * whose end is before its begin runs past midnight.
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMinute, int endHour, int endMinute) {
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int begin = beginHour * 60 + beginMinute;
        int end = endHour * 60 + endMinute;
        if (begin <= end) {
            return current >= begin && current < end;
        }
        return current >= begin || current < end;
    }
}
