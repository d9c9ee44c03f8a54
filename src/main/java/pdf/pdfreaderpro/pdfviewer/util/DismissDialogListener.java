/*
 * Closes the given AlertDialog on click, whatever the stored finishOnRate flag holds.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

final class DismissDialogListener implements View.OnClickListener {
    final boolean finishOnRate;
    final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // Only the dialog closes; the activity keeps running.
        this.dialog.dismiss();
    }

    DismissDialogListener(boolean finishOnRate, AlertDialog dialog) {
        this.finishOnRate = finishOnRate;
        this.dialog = dialog;
    }
}
