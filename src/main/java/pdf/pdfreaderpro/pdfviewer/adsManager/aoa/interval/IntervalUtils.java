package pdf.pdfreaderpro.pdfviewer.adsManager.aoa.interval;

public final class IntervalUtils {
    /**
     * The private constructor stops instantiation from outside this class.
     */
    private IntervalUtils() {
    }
}
