/*
 * Reads the page number typed into a dialog and reports it to a callback. On click it closes the
 * dialog, looks up the etPageNumber field in the stored dialog view, parses its text and invokes
 * onPageSelected with the result.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;
import androidx.appcompat.app.AlertDialog;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

final class GoToPageClickListener implements View.OnClickListener {
    final Context context;
    final int pageCount;
    final AlertDialog dialog;
    final Function1 onPageSelected;
    final View dialogView;

    // Passes the entered page number on, or 0 if it is not a number.
    @Override
    public final void onClick(View view) {
        int page;
        // The dialog is dismissed before parsing, so it closes even if reading the field fails.
        this.dialog.dismiss();
        View rootView = this.dialogView;
        // Any Throwable, whether from a missing view or from the callback, is dropped and no page
        // is reported.
        try {
            EditText editText = (EditText) rootView.findViewById(ViewIds.etPageNumber);
            // toIntOrNull returns null for empty text, non-digits or values outside the int range.
            // For example, "12" gives 12, while "abc" or "9999999999" give null and fall back to
            // 0.
            Integer pageNumber = StringsKt.toIntOrNull(editText.getText().toString());
            if (pageNumber != null) {
                page = pageNumber.intValue();
            } else {
                page = 0;
            }
            // The value is not clamped to pageCount here, so range handling is left to the
            // callback.
            this.onPageSelected.invoke(Integer.valueOf(page));
        } catch (Throwable th) {
        }
    }

    GoToPageClickListener(View dialogView, Context context, int pageCount, AlertDialog dialog,
            Function1 onPageSelected) {
        this.dialogView = dialogView;
        this.context = context;
        this.pageCount = pageCount;
        this.dialog = dialog;
        this.onPageSelected = onPageSelected;
    }
}
