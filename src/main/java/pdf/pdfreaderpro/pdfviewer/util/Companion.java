package pdf.pdfreaderpro.pdfviewer.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
    private Companion() {
    }

    /**
     * marker is unused. This only delegates to the private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
        this();
    }
}
