/*
 * Shows a loaded AdMob native ad in the container held by an AdmobLoadCallback. That callback
 * posts it to the container, so the view work runs on the UI thread.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import android.view.View;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

final class AdmobAttachRunnable implements Runnable {
    final UnifiedNativeAdView adView;
    final AdmobLoadCallback listener;
    final UnifiedNativeAd ad;


    @Override
    public final void run() {
        // Clearing first keeps only this ad in a reused container, and binding finishes before the
        // view is added and shown.
        this.listener.container.removeAllViews();
        NativeAdManager.bindAdmobAd(this.ad, this.adView);
        this.listener.container.addView(this.adView);
        this.listener.container.setVisibility(View.VISIBLE);
    }

    AdmobAttachRunnable(UnifiedNativeAdView adView, AdmobLoadCallback listener, UnifiedNativeAd ad) {
        this.adView = adView;
        this.listener = listener;
        this.ad = ad;
    }
}
