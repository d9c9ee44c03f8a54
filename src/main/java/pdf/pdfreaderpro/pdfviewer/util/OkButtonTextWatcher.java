/*
 * Enables the btnOkGtp button inside the given view only while the watched text is non-empty,
 * checking again on every change.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;

public final class OkButtonTextWatcher implements TextWatcher {
    final View view;

    /**
     * Only onTextChanged acts; the other two callbacks are empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public OkButtonTextWatcher(View view) {
        this.view = view;
    }

    // The OK button is only enabled while the field holds text.
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A null sequence leaves the button in its current state.
        if (charSequence != null) {
            // The button is looked up in the stored view on each change rather than cached.
            Button button = (AppCompatButton) this.view.findViewById(ViewIds.btnOkGtp);
            button.setEnabled(charSequence.length() > 0);
        }
    }
}
