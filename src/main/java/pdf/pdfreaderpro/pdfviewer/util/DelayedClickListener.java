/*
 * Handles a tap on an option row by posting DelayedDismissRunnable to that row's view, which runs
 * it 100 ms later.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.view.View;

final class DelayedClickListener implements View.OnClickListener {
    final OptionAdapter adapter;
    final MyMenuItem item;
    final View view;

    DelayedClickListener(View view, OptionAdapter optionAdapter, MyMenuItem menuItem) {
        this.view = view;
        this.adapter = optionAdapter;
        this.item = menuItem;
    }

    @Override
    public final void onClick(View view) {
        // Posts on the row view stored at construction, not on the view passed to onClick.
        this.view.postDelayed(new DelayedDismissRunnable(this), 100L);
    }
}
