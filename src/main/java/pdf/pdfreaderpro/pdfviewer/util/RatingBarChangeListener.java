package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;
import pdf.pdfreaderpro.pdfviewer.widget.SimpleRatingBar;

/**
 * Every change is logged, including ones not made by the user. Only user changes round, report,
 * submit and update the OK button.
 */
final class RatingBarChangeListener implements SimpleRatingBar.OnRatingChangeListener {
    final Activity activity;
    final e.w.a.b_2 onRated;
    final View dialogView;
    final boolean finishOnRate;
    final RatingSubmitAction rateAction;
    final androidx.appcompat.app.q dialog;

    @Override
    public final void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        e.w.b.f_2.c(simpleRatingBar, "ratingBar1");
        Object[] args = {Float.valueOf(simpleRatingBar.getRating())};
        h.a.d_2.b("Rating %s", args);
        if (fromUser) {
            // Round up to whole stars.
            simpleRatingBar.setRating((float) Math.ceil(rating));
            e.w.a.b_2 callback = this.onRated;
            if (callback != null) {
                e.s result = (e.s) callback.b(Float.valueOf(simpleRatingBar.getRating()));
            }
            // With finishOnRate, one touch sends the rating at once and closes the dialog. A
            // failed dismiss is caught so the rating still counts as sent.
            if (this.finishOnRate) {
                this.rateAction.submitRating();
                try {
                    e.l companion = e.n.b;
                    this.dialog.dismiss();
                    e.n.b(e.s.a);
                } catch (Throwable th) {
                    e.l companion = e.n.b;
                    e.n.b(e.o.a(th));
                }
            }
            View view = this.dialogView;
            e.w.b.f_2.c(view, "dialogView");
            Button button = (AppCompatButton) view.findViewById(ViewIds.ext_btn_ok);
            e.w.b.f_2.c(button, "dialogView.ext_btn_ok");
            // After rounding, any touch above zero gives at least 1 star and enables OK. Only a
            // rating of 0 leaves it disabled.
            button.setEnabled(simpleRatingBar.getRating() > ((float) 0));
        }
    }

    RatingBarChangeListener(Activity activity, e.w.a.b_2 onRated, boolean finishOnRate,
            RatingSubmitAction ratingSubmitAction, androidx.appcompat.app.q dialog, View dialogView) {
        this.activity = activity;
        this.onRated = onRated;
        this.finishOnRate = finishOnRate;
        this.rateAction = ratingSubmitAction;
        this.dialog = dialog;
        this.dialogView = dialogView;
    }
}
