package pdf.pdfreaderpro.pdfviewer.adsManager;

import android.view.View;

final class AdmobAttachRunnable implements Runnable {
    final com.google.android.gms.ads.formats.n adView;
    final AdmobLoadCallback listener;
    final com.google.android.gms.ads.formats.m ad;


    /**
     * Posted to the container's thread; replaces any existing child with this ad view and makes
     * the container visible.
     */
    @Override
    public final void run() {
        this.listener.container.removeAllViews();
        NativeAdManager.bindAdmobAd(this.ad, this.adView);
        this.listener.container.addView(this.adView);
        this.listener.container.setVisibility(View.VISIBLE);
    }

    AdmobAttachRunnable(com.google.android.gms.ads.formats.n adView, AdmobLoadCallback listener, com.google.android.gms.ads.formats.m ad) {
        this.adView = adView;
        this.listener = listener;
        this.ad = ad;
    }
}
