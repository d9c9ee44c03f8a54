/*
 * Wraps an optional no-argument Kotlin callback as a Runnable that invokes it when run and does
 * nothing when it is null.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import kotlin.jvm.functions.Function0;

 final class AdCallbackRunnable implements Runnable {
    final Function0 callback;

    @Override
    public final void run() {
        if (this.callback != null) {
             this.callback.invoke();
        }

    }

    AdCallbackRunnable(Function0 callback) {
        this.callback = callback;
    }
}
