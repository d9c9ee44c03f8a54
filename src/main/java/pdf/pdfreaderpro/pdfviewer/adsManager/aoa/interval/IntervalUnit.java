package pdf.pdfreaderpro.pdfviewer.adsManager.aoa.interval;

/**
 * Defines the available interval units between two advertisements.
 */
public enum IntervalUnit {
    /**
     * Declaration order fixes ordinal() and values() order, so reordering changes both.
     */
    HOUR,
    DAYS,
    NONE;

}
