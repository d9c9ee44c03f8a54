/*
 * Shows an array of MyMenuItem options inside a dialog. The InflatingArrayAdapter parent inflates
 * each row and calls bindView, which sets the label, draws the icon to the left of the text and
 * attaches a DelayedClickListener. That listener later reads this adapter's dialog field to close
 * the dialog after the item's trigger runs.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;
import pdf.pdfreaderpro.pdfviewer.ui.adapter.InflatingArrayAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapter extends InflatingArrayAdapter<MyMenuItem> {
    final Activity activity;
    final MyMenuItem[] items;
    final Dialog dialog;

    OptionAdapter(Context context, int layoutResId, Activity activity, Dialog dialog, MyMenuItem[] menuItems) {
        super(context, layoutResId);
        this.activity = activity;
        this.dialog = dialog;
        this.items = menuItems;
    }

    @Override
    public void bindView(View view, MyMenuItem menuItem, int position) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // A null item leaves the row untouched and without a new click listener.
        if (menuItem == null) {
            return;
        }
        ((TextView) view.findViewById(ViewIds.option_text)).setText(menuItem.getName());
        ((TextView) view.findViewById(ViewIds.option_text)).setCompoundDrawablesWithIntrinsicBounds(menuItem.getIcon(), 0, 0, 0);
        // Each bind creates a new listener and replaces any earlier one on the view, so the row
        // acts on the item last bound to it.
        view.setOnClickListener(new DelayedClickListener(view, this, menuItem));
    }
}
