/*
 * Shared SimpleDateFormat instances and helpers to format and parse app dates, all in the default
 * locale and time zone. formatTimestamp and parseDate share the yyyy-MM-dd HH:mm:ss pattern, so
 * parseDate reads back what formatTimestamp writes, but only to the second: formatting 1500 ms and
 * parsing the text back gives 1000.
 */
package app.util3;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormats {
    public static final DateFormats INSTANCE;
    /**
     * These mutable static formats are shared by every caller; SimpleDateFormat is not
     * thread-safe, so use from several threads at once needs outside locking.
     */
    public static SimpleDateFormat timeFormat;
    public static SimpleDateFormat dayMonthFormat;
    public static SimpleDateFormat dateTimeFormat;
    public static SimpleDateFormat compactFormat;
    public static SimpleDateFormat FORMAT;
    public static SimpleDateFormat minuteFormat;

    static {
        INSTANCE = null;
        timeFormat = new SimpleDateFormat("hh:mm a");
        dayMonthFormat = new SimpleDateFormat("dd MMM yyyy");
        new SimpleDateFormat("ddMMyyyy");
        new SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz");
        dateTimeFormat = new SimpleDateFormat("dd MMM hh:mm:ss a");
        compactFormat = new SimpleDateFormat("yyyyMMddHHmm");
        FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    public static final String formatDayMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String formatted = dayMonthFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "dayMonthFormat.format(date)");
        return formatted;
    }

    public static final String formatTimestamp(long timeInMillis) {
        String formatted = FORMAT.format(new Date(timeInMillis));
        Intrinsics.checkNotNullExpressionValue(formatted, "FORMAT.format(Date(timeInMillis))");
        return formatted;
    }

    /**
     * Throws, unchecked, the ParseException for text that does not start with that pattern; a null
     * argument fails the check inside the try, which only catches ParseException.
     */
    public static final long parseDate(String date) {
        try {
            Intrinsics.checkNotNullParameter(date, "date");
            Date parsed = FORMAT.parse(date);
            Intrinsics.checkNotNullExpressionValue(parsed, "FORMAT.parse(date)");
            return parsed.getTime();
        } catch (ParseException ex) {
            // Throwing the helper's return value satisfies the compiler; the helper itself throws
            // before it can return.
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
