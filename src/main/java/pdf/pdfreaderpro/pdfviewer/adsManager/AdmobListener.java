/*
 * Handles AdMob load events for one native ad slot. A failure is logged, then either handed on to
 * the Facebook loader when the unit's priority is ADMOB_FACEBOOK, or ends the slot by running the
 * fail callback and hiding and emptying the container.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.logging.Logger;
import com.google.android.gms.ads.AdListener;

public final class AdmobListener extends AdListener {
    final Context context;
    final ADUnitType unitType;
    final FrameLayout container;
    final int position;
    final Function1 loadedCallback;
    final Function0 failCallback;



    @Override
    public void onAdClosed() {
        Logger.error("onAdClosed ");
    }

    @Override
    public void onAdFailedToLoad(int error) {
        Logger.error("onADFailed AM " + error);
        // Only ADMOB_FACEBOOK falls back. The same context, container, position, unit type and
        // callbacks are passed on, so the second network fills the same slot.
        if (this.unitType.getPriority() == AdsPriority.ADMOB_FACEBOOK) {
            NativeAdManager.loadFacebookNative(this.context,this.container, this.position, this.unitType, this.loadedCallback, null,this. failCallback);
        } else {
            if (this.failCallback != null) {
                 this.failCallback.invoke();
            }

            // The container may be null, so each step checks it. Setting GONE keeps the empty slot
            // from taking layout space, and clearing drops any earlier ad view.
            FrameLayout frame = this.container;
            if (frame != null) {
                 frame.setVisibility(View.GONE);
            }

            frame = this.container;
            if (frame != null) {
                 frame.removeAllViews();
            }
        }

    }

    AdmobListener(Context context, ADUnitType unitType, FrameLayout container, int position, Function1 loadedCallback, Function0 failCallback) {
        super();
        this.context = context;
        this.unitType = unitType;
        this.container = container;
        this.position = position;
        this.loadedCallback = loadedCallback;
        this.failCallback = failCallback;
    }
}
