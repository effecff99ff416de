package com.valvator.commonlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class TimeUtilTest {

    private static final long MINUTE = 60_000L;

    private static Date at(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time);
    }

    @Test
    public void countdownPartsAreTwoDigitsEach() {
        // 18:00:00 left, as on the order page 6 hours after confirming.
        long left = 64_800_000L;
        assertEquals("18", TimeUtil.getHourTime(left));
        assertEquals("00", TimeUtil.getMinuteTime(left));
        assertEquals("00", TimeUtil.getSecondTime(left));

        long oneHour = 3_600_000L;
        assertEquals("00", TimeUtil.getMinuteTime(oneHour));
        assertEquals("60", TimeUtil.getRushSupplyMinuteTime(oneHour));
        assertEquals("59", TimeUtil.getMinuteTime(oneHour - 1000));
        assertEquals("59", TimeUtil.getSecondTime(oneHour - 1000));
    }

    @Test
    public void dayCountsIgnoreTheClockTime() throws ParseException {
        Date now = at("2024-03-10 15:00:00");
        assertEquals(0, TimeUtil.differentDaysByMillisecond(now, at("2024-03-10 00:00:00")));
        assertEquals(-1, TimeUtil.differentDaysByMillisecond(now, at("2024-03-09 23:59:59")));
        assertEquals(182, TimeUtil.differentDaysByMillisecond(now, at("2024-09-08 08:00:00")));
    }

    @Test
    public void theDefaultDeadlineIsAWeekFromToday() {
        List<String> days = TimeUtil.getNextSevenData();
        Calendar week = Calendar.getInstance();
        week.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(8, days.size());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(week.getTime()), days.get(7));
    }

    @Test
    public void playerTimesShowHoursOnlyWhenNeeded() {
        assertEquals("02:05", TimeUtil.playTime(125));
        assertEquals("01:00:01", TimeUtil.playTime(3601));
        assertEquals("01:35", TimeUtil.getVideoTime(95_400));
    }

    @Test
    public void recentTimesReadAsAgo() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtil.getTimeFormatText(new Date(now - 10_000)));
        assertEquals("5分钟前", TimeUtil.getTimeFormatText(new Date(now - 5 * MINUTE - 1000)));
        assertEquals("3小时前", TimeUtil.getLiveCommentTimeText(new Date(now - 3 * 60 * MINUTE - 1000)));
        assertEquals("3天前", TimeUtil.getTimeFormatText(new Date(now - 3 * 24 * 60 * MINUTE - 1000)));
    }

    @Test
    public void serverTimesThatDoNotParse() {
        assertEquals(0, TimeUtil.getMills("not a time"));
        assertEquals("not a time", TimeUtil.getSupplyRefreshTime("not a time"));
        assertNull(TimeUtil.formatISOTime("yesterday"));
    }

    @Test
    public void messagesOfOneDayShareTheirLabel() throws ParseException {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals("今天", TimeUtil.getInteractionTime(today + " 00:00:01"));
        assertEquals(TimeUtil.getInteractionTime("2020-05-01 08:00:00"),
                TimeUtil.getInteractionTime("2020-05-01 22:30:00"));
        assertEquals("2020年05月01日", TimeUtil.getInteractionTime("2020-05-01 08:00:00"));
    }
}
