/*
 * Closes the given AlertDialog, then forwards the click to listener2, the second stored listener.
 * DismissThenClickListener holds the same fields but forwards to the first listener.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

final class DismissThenSecondClickListener implements View.OnClickListener {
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
        // The clicked view is passed on unchanged, and listener2 must be non-null. The title and
        // text fields play no part in this call.
        this.listener2.onClick(view);
    }

    DismissThenSecondClickListener(String title, String message, String positiveText, String negativeText,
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
