/*
 * Posted by FacebookNativeListener to show its loaded ad: it empties the listener's container,
 * binds the ad into the given layout, then adds the layout and makes the container visible.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import android.view.View;

import com.facebook.ads.NativeAdLayout;

final class FacebookAttachRunnable implements Runnable {
    final NativeAdLayout layout;
    final FacebookNativeListener holder;


    @Override
    public final void run() {
        this.holder.container.removeAllViews();
        NativeAdManager.bindFacebookAd(this.holder.nativeAd, this.layout);
        this.holder.container.addView(this.layout);
        this.holder.container.setVisibility(View.VISIBLE);
    }

    FacebookAttachRunnable(NativeAdLayout layout, FacebookNativeListener holder) {
        this.layout = layout;
        this.holder = holder;
    }
}
