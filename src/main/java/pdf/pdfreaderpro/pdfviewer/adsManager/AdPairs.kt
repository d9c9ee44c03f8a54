package pdf.pdfreaderpro.pdfviewer.adsManager

import android.app.Activity
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.UnifiedNativeAd

/** A loaded native ad of either network. */
class NativeAdPair(val nativeAM: UnifiedNativeAd? = null, val nativeFB: NativeAd? = null)

/** A loaded interstitial of either network; each one shows once. */
class InterAdPair(
    private val interAM: InterstitialAd? = null,
    private val interFB: com.facebook.ads.InterstitialAd? = null
) {
    /** Run by the load listeners when the shown ad is closed. */
    internal var onClosed: (() -> Unit)? = null

    fun isLoaded(): Boolean = interAM?.isLoaded == true || interFB?.isAdLoaded == true

    /** Shows the ad over [activity]; [onClosed] runs when it is closed, or at once if none is loaded. */
    fun show(activity: Activity, onClosed: () -> Unit) {
        if (!isLoaded()) {
            onClosed()
            return
        }
        this.onClosed = onClosed
        if (interAM?.isLoaded == true) interAM.show(activity) else interFB?.show()
    }
}
