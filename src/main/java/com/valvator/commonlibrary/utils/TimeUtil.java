package com.valvator.commonlibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time text for lists, chats and countdowns. Server times come as "yyyy-MM-dd HH:mm:ss" in the
 * device's time zone. Relative texts count back from now: under a minute (or in the future)
 * "刚刚", then "n分钟前", then "n小时前" within 24 hours; past that each screen has its own form.
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Older than a day: "n天前" under 30 days, "n个月前" under a year, else "n年前".
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        long days = (now() - date.getTime()) / DAY;
        if (days < 30) {
            return orRecent(date, days + "天前");
        }
        return days < 365 ? (days / 30) + "个月前" : (days / 365) + "年前";
    }

    /**
     * Older than a day: "昨天" for the day before today, "MM-dd" this year, else "yyyy-MM-dd".
     */
    public static String getSupplyTimeFormatText(Date date) {
        return date == null ? null : orRecent(date, dayText(date, ""));
    }

    /**
     * getSupplyTimeFormatText of a server time; text that does not parse comes back as it is.
     */
    public static String getSupplyRefreshTime(String time) {
        try {
            return getSupplyTimeFormatText(parse(time));
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /**
     * Like getSupplyTimeFormatText, with the clock time after the day: "昨天 08:30", "03-05 08:30".
     */
    public static String getLYChatTimeFormatText(Date date) {
        return date == null ? null : orRecent(date, dayText(date, " HH:mm"));
    }

    /**
     * Chat row headers: "HH:mm" today, "昨天 HH:mm", "MM-dd HH:mm" this year, else
     * "yyyy-MM-dd HH:mm".
     */
    public static String getChatTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        if (calendarDays(date, new Date()) == 0) {
            return format(date, "HH:mm");
        }
        return dayText(date, " HH:mm");
    }

    /**
     * Comment times: "n天前" under 30 days, then the date as in getSupplyTimeFormatText.
     */
    public static String getLiveCommentTimeText(Date date) {
        if (date == null) {
            return null;
        }
        long days = (now() - date.getTime()) / DAY;
        return orRecent(date, days < 30 ? days + "天前" : dayText(date, ""));
    }

    /**
     * Community posts: "n天前" under a week, then the date part of the server text as given.
     */
    public static String getCommunityTimeFormatText(Date date, String time) {
        long days = (now() - date.getTime()) / DAY;
        String dayPart = time != null && time.length() >= 10 ? time.substring(0, 10) : time;
        return orRecent(date, days < 7 ? days + "天前" : dayPart);
    }

    /**
     * One label per day, so messages of the same day share it: "今天", "昨天", "MM月dd日" this
     * year, else "yyyy年MM月dd日".
     */
    public static String getInteractionTime(String time) throws ParseException {
        Date date = parse(time);
        int days = calendarDays(date, new Date());
        if (days == 0) {
            return "今天";
        }
        if (days == 1) {
            return "昨天";
        }
        return sameYear(date) ? format(date, "MM月dd日") : format(date, "yyyy年MM月dd日");
    }

    /**
     * Milliseconds of a server time, or 0 when it does not parse.
     */
    public static long getMills(String time) {
        try {
            return parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static long getEndTime(String time) {
        return getMills(time);
    }

    /**
     * Whole days since a server time (0 on its own day), or 0 when it does not parse.
     */
    public static long getDayTime(String time) {
        try {
            return calendarDays(parse(time), new Date());
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Calendar days from date to now: 0 today, 1 yesterday.
     */
    public static int getDayDiff(Date date) {
        return calendarDays(date, new Date());
    }

    /**
     * Calendar days from start to end, negative when end is on an earlier day. The clock time
     * does not count, so any time today against now gives 0.
     */
    public static int differentDaysByMillisecond(Date start, Date end) {
        return calendarDays(start, end);
    }

    /**
     * Local midnight that began today, in milliseconds.
     */
    public static long getCurrentDayZero() {
        return startOfDay(new Date()).getTimeInMillis();
    }

    /**
     * Today and the seven days after it as "yyyy-MM-dd"; index 7 is a week from today.
     */
    public static List<String> getNextSevenData() {
        List<String> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i <= 7; i++) {
            days.add(format(calendar.getTime(), "yyyy-MM-dd"));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * An ISO-8601 UTC time such as "2024-01-02T03:04:05Z" as a local server time, or null when
     * it does not parse.
     */
    public static String formatISOTime(String isoTime) {
        if (isoTime == null) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"};
        for (String pattern : patterns) {
            SimpleDateFormat iso = new SimpleDateFormat(pattern, Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format(iso.parse(isoTime), SERVER_PATTERN);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * Player time of a count of seconds: "mm:ss", or "HH:mm:ss" from an hour on.
     */
    public static String playTime(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * Length of a video given in milliseconds, as playTime shows it.
     */
    public static String getVideoTime(long millis) {
        return playTime(millis / 1000);
    }

    /**
     * Countdown parts of a span in milliseconds, two digits each: whole hours, the minutes within
     * the hour and the seconds within the minute.
     */
    public static String getHourTime(long millis) {
        return twoDigits(millis / HOUR);
    }

    public static String getMinuteTime(long millis) {
        return twoDigits(millis % HOUR / MINUTE);
    }

    public static String getSecondTime(long millis) {
        return twoDigits(millis % MINUTE / 1000);
    }

    /**
     * All whole minutes of the span, for countdowns with no hour part: an hour gives "60".
     */
    public static String getRushSupplyMinuteTime(long millis) {
        return twoDigits(millis / MINUTE);
    }

    private static String twoDigits(long value) {
        return String.format(Locale.US, "%02d", value);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /**
     * The "刚刚" / "n分钟前" / "n小时前" text within 24 hours, else older.
     */
    private static String orRecent(Date date, String older) {
        long diff = now() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        return older;
    }

    /**
     * "昨天", "MM-dd" or "yyyy-MM-dd", each followed by the clock pattern given ("" for none).
     */
    private static String dayText(Date date, String clockPattern) {
        if (calendarDays(date, new Date()) == 1) {
            return "昨天" + (clockPattern.isEmpty() ? "" : format(date, clockPattern));
        }
        return format(date, (sameYear(date) ? "MM-dd" : "yyyy-MM-dd") + clockPattern);
    }

    private static boolean sameYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) == year;
    }

    private static int calendarDays(Date start, Date end) {
        long from = startOfDay(start).getTimeInMillis();
        long to = startOfDay(end).getTimeInMillis();
        // Rounding absorbs the hour a daylight-saving switch adds or takes.
        return (int) Math.round((to - from) / (double) DAY);
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Date parse(String time) throws ParseException {
        return new SimpleDateFormat(SERVER_PATTERN, Locale.US).parse(time);
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
