package pdf.pdfreaderpro.pdfviewer.util;

public final class Companion {
    private Companion() {
    }

    /**
     * marker is unused. This only delegates to the private constructor.
     */
    public Companion(e.w.b.d_2 marker) {
        this();
    }
}
