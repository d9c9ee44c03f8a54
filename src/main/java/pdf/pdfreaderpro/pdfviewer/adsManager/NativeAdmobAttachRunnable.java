/*
 * Shows the AdMob ad held in a NativeAdPair: it clears the container, binds the pair's AdMob ad
 * into the given view, then adds the view and makes the container visible.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

final class NativeAdmobAttachRunnable implements Runnable {
    final UnifiedNativeAdView nativeAdView;
    final NativeAdPair pair;
    final FrameLayout container;



    @Override
    final public void run() {
        this.container.removeAllViews();
        UnifiedNativeAd nativeAM = this.pair.getNativeAM();
        // If the pair holds no AdMob ad, this throws NullPointerException before binding, and the
        // container stays empty because it was already cleared.
        Objects.requireNonNull(nativeAM);
        NativeAdManager.bindAdmobAd(nativeAM, this.nativeAdView);
        this.container.addView(this.nativeAdView);
        this.container.setVisibility(View.VISIBLE);
    }

    NativeAdmobAttachRunnable(UnifiedNativeAdView nativeAdView, NativeAdPair pair, FrameLayout container) {
        this.nativeAdView = nativeAdView;
        this.pair = pair;
        this.container = container;
    }
}
