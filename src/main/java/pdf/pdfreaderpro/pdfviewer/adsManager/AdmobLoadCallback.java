/*
 * Receives a loaded AdMob native ad and builds the ad view for this position. It posts an
 * AdmobAttachRunnable to the container to show the ad, then passes the ad to the caller's
 * callback.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

final class AdmobLoadCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Context context;
    final int adPosition;
    final FrameLayout container;
    final Function1 callback;

    @Override
    final public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        UnifiedNativeAdView adView = NativeAdManager.createAdmobAdView(this.context, this.adPosition);
        // With no view for this position or no container, nothing is shown, yet the callback below
        // still receives the ad.
        if (adView != null) {
            FrameLayout frame = this.container;
            if (frame != null) {
                 frame.post(new AdmobAttachRunnable(adView, this, ad));
            }
        }

        if (this.callback != null) {
           // The callback runs at once, so it can run before the posted attach has shown the ad.
           this.callback.invoke(ad);
        }

    }



    AdmobLoadCallback(Context context, int adPosition, FrameLayout container, Function1 callback) {
        this.context = context;
        this.adPosition = adPosition;
        this.container = container;
        this.callback = callback;
    }
}
