/*
 * Runs the menu item's trigger and closes the option dialog, reaching both through the
 * DelayedClickListener that posted it.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Dialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class DelayedDismissRunnable implements Runnable {
    final DelayedClickListener clickListener;

    DelayedDismissRunnable(DelayedClickListener delayedClickListener) {
        this.clickListener = delayedClickListener;
    }

    // Runs the item's action, then closes the dialog.
    @Override
    public final void run() {
        // Any Throwable is dropped, so an exception from the trigger also means the dialog is not
        // dismissed.
        try {
            Function0<Unit> trigger = this.clickListener.item.getTrigger();
            // Items without a trigger still close the dialog.
            if (trigger != null) {
                trigger.invoke();
            }
            Dialog dialog = this.clickListener.adapter.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Throwable th) {
        }
    }
}
