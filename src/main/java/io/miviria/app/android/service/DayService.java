package io.miviria.app.android.service;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the period search, shown as yyyy.MM.dd.
 */
public class DayService {

    private static final String DOTTED = "yyyy.MM.dd";

    public static String getToday() {
        return new SimpleDateFormat(DOTTED, Locale.US).format(new Date());
    }

    /**
     * The start date counted back from endDate for the period: day, week, mon, three, six or year.
     */
    public static String calDay(String endDate, String viewType) {
        SimpleDateFormat format = new SimpleDateFormat(DOTTED, Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(endDate));
        } catch (ParseException e) {
            LogService.e(e.getMessage());
        }
        switch (viewType) {
            case "week": calendar.add(Calendar.DAY_OF_MONTH, -7); break;
            case "mon": calendar.add(Calendar.MONTH, -1); break;
            case "three": calendar.add(Calendar.MONTH, -3); break;
            case "six": calendar.add(Calendar.MONTH, -6); break;
            case "year": calendar.add(Calendar.YEAR, -1); break;
            default: break;
        }
        return format.format(calendar.getTime());
    }

    /**
     * "yyyy.MM.dd ~ yyyy.MM.dd" from dotted or undotted (yyyyMMdd) dates.
     */
    public static String makePeriod(String startDate, String endDate) {
        return addDot(startDate) + " ~ " + addDot(endDate);
    }

    private static String addDot(String date) {
        return date.length() == 8 ? date.substring(0, 4) + "." + date.substring(4, 6) + "." + date.substring(6) : date;
    }
}
