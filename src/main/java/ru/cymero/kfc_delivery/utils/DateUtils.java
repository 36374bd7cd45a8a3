/*
 * Formats and parses dates and clock times with shared SimpleDateFormat instances fixed to GMT,
 * GMT+3 or a per-call zone, and compares dates and times of day. Numeric patterns use the English
 * locale, so digits do not change with the user's language. The month-name patterns follow a
 * locale that resetDateFormats reloads from Application; until that call they use the JVM default
 * locale. The public format and parse methods go through formatDate and parseDate, which turn null
 * or empty input into an empty string or null rather than throwing. The today and yesterday labels
 * come from localized string resources.
 */
package ru.cymero.kfc_delivery.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;

public class DateUtils {

    /**
     * Fixed-zone formatters are final because their pattern, locale and zone never change after
     * the static block.
     */
    private static final SimpleDateFormat TIME_GMT0_FORMAT;
    private static final SimpleDateFormat DATE_GMT0_FORMAT;
    private static final SimpleDateFormat TIME_FORMAT;
    private static final SimpleDateFormat TIME_GMT3_FORMAT;
    private static final SimpleDateFormat DATE_GMT3_FORMAT;
    /**
     * Not final because resetDateFormats replaces these three when the app locale changes.
     */
    private static SimpleDateFormat FULL_DATE_FORMAT;
    private static SimpleDateFormat DAY_AND_MONTH_DATE_FORMAT;
    private static SimpleDateFormat DATE_GMT3_PRETTY_FORMAT;

    static {
        TIME_GMT0_FORMAT = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        DATE_GMT0_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
        FULL_DATE_FORMAT = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        DAY_AND_MONTH_DATE_FORMAT = new SimpleDateFormat("d MMMM", Locale.getDefault());
        // Has no zone of its own: formatTime sets the zone on every call, so the last caller's
        // zone sticks to this shared instance.
        TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        TIME_GMT3_FORMAT = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        DATE_GMT3_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
        DATE_GMT3_PRETTY_FORMAT = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());

        TIME_GMT0_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        DATE_GMT0_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        TIME_GMT3_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        DATE_GMT3_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        DATE_GMT3_PRETTY_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT+3"));
    }

    private DateUtils() {}

    /**
     * Call after the app locale changes, otherwise month names keep the old language; the pretty
     * GMT+3 format needs its zone set again because it is a new instance.
     */
    public static void resetDateFormats() {
        final Locale locale = Application.getInstance().getDefaultLocale();
        FULL_DATE_FORMAT = new SimpleDateFormat("d MMMM yyyy", locale);
        DAY_AND_MONTH_DATE_FORMAT = new SimpleDateFormat("d MMMM", locale);
        DATE_GMT3_PRETTY_FORMAT = new SimpleDateFormat("d MMMM yyyy", locale);
        DATE_GMT3_PRETTY_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT+3"));
    }

    /**
     * The argument is the epoch-millisecond time of the last request. For example, a request 30 s
     * ago gives sec = 30 and returns 60; after 120 s it returns 0; a timestamp in the future is
     * clamped to 0 elapsed and returns the full 90.
     */
    public static int getSecondsUntilResendCode(final long timeFromLastRequest) {
        try {
            int sec = (int) ((System.currentTimeMillis() - timeFromLastRequest) / 1000);
            if (sec < 0) {
                sec = 0;
            }

            // a code may be resent 90 seconds after the last request
            sec = 90 - sec;

            if (sec < 0) {
                sec = 0;
            }

            return sec;
        } catch (Exception ex) {
            return 0;
        }
    }

    public static String formatTimeGMT0(final Date date) {
        return date == null ? "" : TIME_GMT0_FORMAT.format(date);
    }

    public static String formatDateGMT0(final Date date) {
        return formatDate(DATE_GMT0_FORMAT, date);
    }

    public static Date parseDateGMT0(final String stringDate) {
        return parseDate(DATE_GMT0_FORMAT, stringDate);
    }

    public static String formatDateGMT3(final Date date) {
        return formatDate(DATE_GMT3_FORMAT, date);
    }

    public static Date parseDateGMT3(final String stringDate) {
        return parseDate(DATE_GMT3_FORMAT, stringDate);
    }

    public static String formatTimeGMT3(final Date date) {
        return formatDate(TIME_GMT3_FORMAT, date);
    }

    /**
     * Mutates the shared TIME_FORMAT before formatting, so the zone and the format call must stay
     * in this order.
     */
    public static String formatTime(final Date date, final TimeZone timeZone) {
        TIME_FORMAT.setTimeZone(timeZone);
        return formatDate(TIME_FORMAT, date);
    }

    public static String formatDateGMT3Pretty(final Date date) {
        return formatDate(DATE_GMT3_PRETTY_FORMAT, date);
    }

    /**
     * Null or empty text and unparseable text both return null, so callers cannot tell the two
     * cases apart.
     */
    private static Date parseDate(final DateFormat dateFormat, final String stringDate) {
        if (TextUtils.isEmpty(stringDate)) {
            return null;
        }
        try {
            return dateFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String formatDate(final DateFormat dateFormat, final Date date) {
        return date == null ? "" : dateFormat.format(date);
    }

    /** True if either date is null, otherwise dateA.after(dateB) */
    public static boolean after(final Date dateA, final Date dateB) {
        if (dateA == null || dateB == null) {
            return true;
        }

        return dateA.after(dateB);
    }

    /**
     * Compares year and day-of-year in the device's default zone, not GMT or GMT+3.
     */
    public static boolean isSameDay(final Date dateA, final Date dateB) {
        if (dateA == null || dateB == null) {
            return false;
        }

        final Calendar calA = Calendar.getInstance();
        calA.setTime(dateA);

        final Calendar calB = Calendar.getInstance();
        calB.setTime(dateB);

        return calA.get(Calendar.YEAR) == calB.get(Calendar.YEAR)
                && calA.get(Calendar.DAY_OF_YEAR) == calB.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns the full date for another year, the localized "today" or "yesterday" label for those
     * days, and day plus month otherwise, all judged in the device's default zone.
     */
    public static String getTodayYesterdayOrDate(final Date date) {
        if (date == null) {
            return "";
        }

        final Calendar today = Calendar.getInstance();

        final Calendar date_cal = Calendar.getInstance();
        date_cal.setTime(date);

        if (today.get(Calendar.YEAR) != date_cal.get(Calendar.YEAR)) {
            return FULL_DATE_FORMAT.format(date);
        }

        if (today.get(Calendar.DAY_OF_YEAR) == date_cal.get(Calendar.DAY_OF_YEAR)) {
            return Application.getInstance().getLocalizedString(R.string.today);
        }

        // Moves the "today" calendar back one day so its day-of-year can be compared with the
        // date's.
        today.add(Calendar.DAY_OF_YEAR, -1);

        if (today.get(Calendar.DAY_OF_YEAR) == date_cal.get(Calendar.DAY_OF_YEAR)) {
            return Application.getInstance().getLocalizedString(R.string.yesterday);
        }

        return DAY_AND_MONTH_DATE_FORMAT.format(date);
    }

    /**
     * Changes the zone of both caller-owned calendars to GMT, then compares hour and minute only.
     * For example, 10:30 against 10:30 gives true, 09:59 against 10:00 gives false, and either
     * argument null gives false.
     */
    public static boolean isTimeAfter(final Calendar timeA, final Calendar timeB) {
        boolean result = false;
        if (timeA != null && timeB != null) {
            timeA.setTimeZone(TimeZone.getTimeZone("GMT"));
            timeB.setTimeZone(TimeZone.getTimeZone("GMT"));

            final int hourA = timeA.get(Calendar.HOUR_OF_DAY);
            final int hourB = timeB.get(Calendar.HOUR_OF_DAY);
            if (hourA == hourB) {
                result = timeA.get(Calendar.MINUTE) >= timeB.get(Calendar.MINUTE);
            } else if (hourA >= hourB) {
                result = true;
            }
        }

        return result;
    }
}
