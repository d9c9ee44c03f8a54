/*
 * Closes the given AlertDialog when the view it is attached to is clicked, whatever view that is.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;

final class DismissClickListener implements View.OnClickListener {
    final Function1 callback;
    final Context context;
    final int pageCount;
    final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // Dismissing is the whole action, so the callback receives no page value on this path.
        this.dialog.dismiss();
    }

    DismissClickListener(Context context, int pageCount, AlertDialog dialog, Function1 callback) {
        this.context = context;
        this.pageCount = pageCount;
        this.dialog = dialog;
        this.callback = callback;
    }
}
