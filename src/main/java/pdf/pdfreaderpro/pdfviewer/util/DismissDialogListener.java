package pdf.pdfreaderpro.pdfviewer.util;

import android.view.View;

/**
 * Closes the dialog and nothing more. The activity stays open, and no rating is sent.
 */
final class DismissDialogListener implements View.OnClickListener {
    final boolean finishOnRate;
    final androidx.appcompat.app.q dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    DismissDialogListener(boolean finishOnRate, androidx.appcompat.app.q dialog) {
        this.finishOnRate = finishOnRate;
        this.dialog = dialog;
    }
}
