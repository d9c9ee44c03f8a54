/*
 * Closes the given AlertDialog, then passes the same click to the first of two stored listeners.
 * DismissThenSecondClickListener holds the same fields but calls the second listener.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

final class DismissThenClickListener implements View.OnClickListener {
    final String title;
    final String message;
    final String positiveText;
    final String negativeText;
    final View.OnClickListener listener;
    final View.OnClickListener listener2;
    final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The dialog is already dismissed when listener runs. Nothing guards this call, so
        // listener must be non-null or the click throws a NullPointerException.
        this.listener.onClick(view);
    }

    DismissThenClickListener(String title, String message, String positiveText, String negativeText,
            AlertDialog dialog, View.OnClickListener listener, View.OnClickListener listener2) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.dialog = dialog;
        this.listener = listener;
        this.listener2 = listener2;
    }
}
