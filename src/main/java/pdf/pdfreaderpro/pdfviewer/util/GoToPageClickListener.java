package pdf.pdfreaderpro.pdfviewer.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;

/**
 * The dialog is closed first, and the field is then read from dialogView, which is still held
 * here.
 */
final class GoToPageClickListener implements View.OnClickListener {
    final Context context;
    final int pageCount;
    final androidx.appcompat.app.q dialog;
    final e.w.a.b_2 onPageSelected;
    final View dialogView;

    // Passes the entered page number on, or 0 if it is not a number.
    @Override
    public final void onClick(View view) {
        int page;
        this.dialog.dismiss();
        View rootView = this.dialogView;
        try {
            e.l companion = e.n.b;
            EditText editText = (EditText) rootView.findViewById(ViewIds.et_page_number);
            e.w.b.f_2.c(editText, "et_page_number");
            Integer pageNumber = e.a0.c_2.a(editText.getText().toString());
            // A null result becomes page 0, so "abc" or an empty field sends 0. No range check
            // happens here; the callback gets the value as it is.
            if (pageNumber != null) {
                page = pageNumber.intValue();
            } else {
                page = 0;
            }
            this.onPageSelected.b(Integer.valueOf(page));
            e.n.b(e.s.a);
        } catch (Throwable th) {
            e.l companion = e.n.b;
            e.n.b(e.o.a(th));
        }
    }

    GoToPageClickListener(View dialogView, Context context, int pageCount, androidx.appcompat.app.q dialog,
            e.w.a.b_2 onPageSelected) {
        this.dialogView = dialogView;
        this.context = context;
        this.pageCount = pageCount;
        this.dialog = dialog;
        this.onPageSelected = onPageSelected;
    }
}
