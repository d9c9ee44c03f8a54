package pdf.pdfreaderpro.pdfviewer.adsManager.aoa.interval;

import java.util.concurrent.TimeUnit;

public final class IntervalUtils {
    /**
     * The private constructor stops instantiation from outside this class.
     */
    private IntervalUtils() {
    }

    /**
     * Whether another ad may show at {@code now}, the last one having shown at {@code lastShown}
     * (0: never). NONE allows every time.
     */
    public static boolean isIntervalPassed(long lastShown, long now, long count, IntervalUnit unit) {
        if (lastShown == 0L || unit == IntervalUnit.NONE) {
            return true;
        }
        long unitMillis = unit == IntervalUnit.HOUR ? TimeUnit.HOURS.toMillis(1) : TimeUnit.DAYS.toMillis(1);
        return now - lastShown >= count * unitMillis;
    }
}
