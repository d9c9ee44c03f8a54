package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Dialog;
import android.view.View;

final class DelayedDismissRunnable implements Runnable {
    final DelayedClickListener clickListener;

    DelayedDismissRunnable(DelayedClickListener delayedClickListener) {
        this.clickListener = delayedClickListener;
    }

    // Runs the item's action, then closes the dialog.
    @Override
    public final void run() {
        // Each step here runs 100 ms after the tap, on the thread that handles the view's posted
        // work.
        e.s result;
        DelayedClickListener delayedClickListener = this.clickListener;
        View itemView = delayedClickListener.view;
        try {
            e.l companion = e.n.b;
            DelayedClickListener delayedClickListener2 = this.clickListener;
            // A null trigger skips straight to the dismiss. Because the trigger runs first, a
            // throw from it skips the dismiss and lands in the catch.
            e.w.a.a_2<e.s> trigger = delayedClickListener2.item.getTrigger();
            if (trigger != null) {
                trigger.a();
            }
            Dialog dialog = delayedClickListener2.adapter.dialog;
            // With no dialog on the adapter, the action still runs but nothing is closed.
            if (dialog != null) {
                dialog.dismiss();
                result = e.s.a;
            } else {
                result = null;
            }
            e.n.b(result);
        } catch (Throwable th) {
            e.l companion = e.n.b;
            e.n.b(e.o.a(th));
        }
    }
}
