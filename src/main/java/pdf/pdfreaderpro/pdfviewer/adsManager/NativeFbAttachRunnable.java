/*
 * Shows the Facebook ad held in a NativeAdPair: it clears the container, binds the pair's Facebook
 * ad into the given layout, then adds the layout and shows the container.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.Objects;

final class NativeFbAttachRunnable implements Runnable {
    final NativeAdLayout layout;
    final NativeAdPair pair;
    final FrameLayout container;



    @Override
    final public void run() {
        this.container.removeAllViews();
        NativeAd nativeFB = this.pair.getNativeFB();
        // A pair with no Facebook ad throws here, after the container was already emptied, so
        // nothing is shown.
        Objects.requireNonNull(nativeFB);
        NativeAdManager.bindFacebookAd(nativeFB, this.layout);
        this.container.addView(this.layout);
        this.container.setVisibility(View.VISIBLE);
    }

    NativeFbAttachRunnable(NativeAdLayout layout, NativeAdPair pair, FrameLayout container) {
        this.layout = layout;
        this.pair = pair;
        this.container = container;
    }
}
