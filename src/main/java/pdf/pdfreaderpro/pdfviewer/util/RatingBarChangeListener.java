/*
 * Reacts to the star bar in a rating dialog. Every change is logged. User changes are rounded up
 * to whole stars and reported to the optional onRated callback. With finishOnRate set, the rating
 * is then submitted at once through RatingSubmitAction and the dialog is closed. Otherwise the
 * choice waits for the OK button, which is enabled only for ratings above zero.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;
import pdf.pdfreaderpro.pdfviewer.widget.SimpleRatingBar;
import androidx.appcompat.app.AlertDialog;
import app.logging.Logger;
import kotlin.jvm.functions.Function1;

final class RatingBarChangeListener implements SimpleRatingBar.OnRatingChangeListener {
    final Activity activity;
    final Function1 onRated;
    final View dialogView;
    final boolean finishOnRate;
    final RatingSubmitAction rateAction;
    final AlertDialog dialog;

    @Override
    public final void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        // The log shows the bar's current rating rather than the rating argument.
        Object[] args = {Float.valueOf(simpleRatingBar.getRating())};
        Logger.debug("Rating %s", args);
        // Only user changes are acted on; all others are just logged.
        if (fromUser) {
            // Round up to whole stars.
            simpleRatingBar.setRating((float) Math.ceil(rating));
            // The callback receives the rounded value, so a drag to 3.2 is reported as 4.0.
            Function1 callback = this.onRated;
            if (callback != null) {
                callback.invoke(Float.valueOf(simpleRatingBar.getRating()));
            }
            // In this mode the rating is submitted as soon as it is picked, with no OK press.
            if (this.finishOnRate) {
                this.rateAction.submitRating();
                // A failing dismiss is ignored, so the OK button update below still runs.
                try {
                    this.dialog.dismiss();
                } catch (Throwable th) {
                }
            }
            View view = this.dialogView;
            Button button = (AppCompatButton) view.findViewById(ViewIds.extBtnOk);
            // A rating of 0 keeps OK disabled. Any positive rating, which ceil turns into at least
            // 1, enables it.
            button.setEnabled(simpleRatingBar.getRating() > 0);
        }
    }

    RatingBarChangeListener(Activity activity, Function1 onRated, boolean finishOnRate,
            RatingSubmitAction ratingSubmitAction, AlertDialog dialog, View dialogView) {
        this.activity = activity;
        this.onRated = onRated;
        this.finishOnRate = finishOnRate;
        this.rateAction = ratingSubmitAction;
        this.dialog = dialog;
        this.dialogView = dialogView;
    }
}
