/*
 * Maps each AdsPriority ordinal to a switch case number, with the same numbering 1 to 4 as
 * AdsPriorityCaseMap. Unlisted constants stay 0.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

// Case numbers used when switching over AdsPriority.
    public abstract class AdsPrioritySwitchMap {
        public static final int[] $SwitchMap$pdf$pdfreaderpro$pdfviewer$adsManager$AdsPriority;

        static {
            // Using values().length as the size keeps every ordinal lookup in range.
            int[] mapping = new int[AdsPriority.values().length];
            mapping[AdsPriority.ADMOB.ordinal()] = 1;
            mapping[AdsPriority.ADMOB_FACEBOOK.ordinal()] = 2;
            mapping[AdsPriority.FACEBOOK.ordinal()] = 3;
            mapping[AdsPriority.FACEBOOK_ADMOB.ordinal()] = 4;
            $SwitchMap$pdf$pdfreaderpro$pdfviewer$adsManager$AdsPriority = mapping;
        }
    }
