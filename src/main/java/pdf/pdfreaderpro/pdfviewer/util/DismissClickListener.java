package pdf.pdfreaderpro.pdfviewer.util;

import android.content.Context;
import android.view.View;

/**
 * Closing the dialog is the whole action. This click reports nothing through the callback, and the
 * activity keeps running.
 */
final class DismissClickListener implements View.OnClickListener {
    final e.w.a.b_2 callback;
    final Context context;
    final int requestCode;
    final androidx.appcompat.app.q dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    DismissClickListener(Context context, int requestCode, androidx.appcompat.app.q dialog, e.w.a.b_2 callback) {
        this.context = context;
        this.requestCode = requestCode;
        this.dialog = dialog;
        this.callback = callback;
    }
}
