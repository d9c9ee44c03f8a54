/*
 * Loads native ads into a frame and interstitial ads for a placement from two networks, starting
 * with the network that the placement's priority puts first. For native ads, loadNative checks the
 * premium and remote gates and then calls loadAdmobNative or loadFacebookNative. Each of those
 * builds its network's loader with listener objects that carry the frame, the layout and the
 * callbacks. The create and bind helpers inflate that layout into the network's ad container and
 * fill its headline, body, call-to-action and media slots through ViewIds. For interstitials, each
 * loader wraps its ad in an InterAdPair, hands it on once loaded, and on failure starts the other
 * network only for the two mixed priorities; with an unchanged priority, a chain tries at most two
 * networks.
 */
@file:JvmName("NativeAdManager")

package pdf.pdfreaderpro.pdfviewer.adsManager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.logging.Logger
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import pdf.pdfreaderpro.pdfviewer.resources.ViewIds

/**
 * Loads the native ad of [adUnit] into [frame] with the content [layout], AdMob first for ADMOB
 * and ADMOB_FACEBOOK, Facebook first for the others. No ad for premium users or when
 * [enableRemote] is switched off: the frame hides and [onFail] is posted.
 */
fun Context.loadNative(
    frame: FrameLayout?,
    adUnit: ADUnitType,
    layout: Int,
    enableRemote: String,
    onFail: (() -> Unit)? = null
) {
    // onFail is posted on the frame rather than called here, so it runs later from the frame's
    // message queue; with a null frame nothing is posted and onFail never runs.
    if (AdsUtilsKt.checkIfPremium(this) || !AdsUtilsKt.isEnabledRemotely(enableRemote)) {
        frame?.visibility = View.GONE
        frame?.post(AdCallbackRunnable(onFail))
        return
    }
    // The callbacks passed as null here are those for a successful load; whether to fall back is
    // decided by the listeners, which receive adUnit.
    when (adUnit.priority) {
        AdsPriority.ADMOB, AdsPriority.ADMOB_FACEBOOK ->
            loadAdmobNative(this, frame, layout, adUnit, null, null, onFail)
        AdsPriority.FACEBOOK, AdsPriority.FACEBOOK_ADMOB ->
            loadFacebookNative(this, frame, layout, adUnit, null, null, onFail)
    }
}

/** [onFacebookLoaded] is handed on to the Facebook loader when AdMob fails for ADMOB_FACEBOOK. */
fun loadAdmobNative(
    context: Context,
    frame: FrameLayout?,
    position: Int,
    adUnit: ADUnitType,
    onAdLoaded: ((Any?) -> Unit)?,
    onFacebookLoaded: ((Any?) -> Unit)?,
    onFail: (() -> Unit)?
) {
    // Here position carries the layout id from loadNative; the load callback and the listener both
    // get it to inflate the ad view.
    AdLoader.Builder(context, adUnit.admobId(context))
        .forUnifiedNativeAd(AdmobLoadCallback(context, position, frame, onAdLoaded))
        .withAdListener(AdmobListener(context, adUnit, frame, position, onFacebookLoaded, onFail))
        .build()
        .loadAd(AdRequest.Builder().build())
}

/** [onAdmobLoaded] is handed on to the AdMob loader when Facebook fails for FACEBOOK_ADMOB. */
fun loadFacebookNative(
    context: Context,
    frame: FrameLayout?,
    position: Int,
    adUnit: ADUnitType,
    onAdLoaded: ((Any?) -> Unit)?,
    onAdmobLoaded: ((Any?) -> Unit)?,
    onFail: (() -> Unit)?
) {
    val nativeAd = NativeAd(context, adUnit.facebookId(context))
    // The listener is attached before loadAd, so the load result reaches it.
    nativeAd.setAdListener(
        FacebookNativeListener(context, nativeAd, position, frame, onAdLoaded, adUnit, onAdmobLoaded, onFail)
    )
    nativeAd.loadAd()
}

/**
 * Inflating with attachToRoot true makes the layout a child of the ad view, so the bind helpers
 * can find the slot ids under it.
 */
fun createAdmobAdView(context: Context, position: Int): UnifiedNativeAdView =
    UnifiedNativeAdView(context).also { LayoutInflater.from(context).inflate(position, it, true) }

fun createFacebookAdLayout(context: Context, position: Int): NativeAdLayout =
    NativeAdLayout(context).also { LayoutInflater.from(context).inflate(position, it, true) }

/**
 * Texts and media view are placed in the view first, and setNativeAd comes last to hand the filled
 * view to the ad.
 */
fun bindAdmobAd(ad: UnifiedNativeAd, adView: UnifiedNativeAdView) {
    bindTexts(adView, ad.headline, ad.body, ad.callToAction)
    adView.setMediaView(addMediaView(adView, MediaView(adView.context)))
    adView.setNativeAd(ad)
}

fun bindFacebookAd(nativeAd: NativeAd, layout: NativeAdLayout) {
    // The Facebook ad has no headline field here, so advertiserName fills the headline slot.
    bindTexts(layout, nativeAd.advertiserName, nativeAd.adBodyText, nativeAd.adCallToAction)
    nativeAd.registerViewForInteraction(layout, addMediaView(layout, com.facebook.ads.MediaView(layout.context)))
}

/**
 * Each of the three ids must be in the inflated layout, or setting its text throws; a null string
 * clears the text.
 */
private fun bindTexts(adView: View, headline: String?, body: String?, callToAction: String?) {
    adView.findViewById<TextView>(ViewIds.adHeadline).text = headline
    adView.findViewById<TextView>(ViewIds.adBody).text = body
    adView.findViewById<TextView>(ViewIds.adCallToAction).text = callToAction
}

/** Puts [media] in the layout's media slot; its images keep their ratio and fill by center-crop. */
private fun <T : ViewGroup> addMediaView(adView: View, media: T): T {
    // The listener goes on before the media view is added, so it is already in place when the ad
    // later fills the view.
    media.setOnHierarchyChangeListener(ImageHierarchyListener())
    adView.findViewById<FrameLayout>(ViewIds.adMedia).addView(media)
    return media
}

/**
 * Loads the interstitial of [adUnit] by its priority and hands it to [onAdLoaded]. No ad when
 * [checkPremium] is set and the user is premium, or when [isAdNeedsToShow] is switched off.
 */
fun Context.loadInterstitialAd(
    adUnit: ADUnitType,
    checkPremium: Boolean,
    onAdLoaded: (InterAdPair) -> Unit,
    isAdNeedsToShow: String
) {
    // With checkPremium false, premium users still get the ad; when gated, onAdLoaded is never
    // called and the caller gets no pair.
    if ((checkPremium && AdsUtilsKt.checkIfPremium(this)) || !AdsUtilsKt.isEnabledRemotely(isAdNeedsToShow)) {
        return
    }
    when (adUnit.priority) {
        AdsPriority.ADMOB, AdsPriority.ADMOB_FACEBOOK -> loadAdmobInterstitial(adUnit, onAdLoaded)
        AdsPriority.FACEBOOK, AdsPriority.FACEBOOK_ADMOB -> loadFacebookInterstitial(adUnit, onAdLoaded)
    }
}

private fun Context.loadAdmobInterstitial(adUnit: ADUnitType, onAdLoaded: (InterAdPair) -> Unit) {
    // A new ad and pair are made for each load; the pair exists before the listener so the
    // listener's callbacks all refer to it.
    val ad = InterstitialAd(this)
    val pair = InterAdPair(interAM = ad)
    ad.setAdUnitId(adUnit.admobId(this))
    ad.setAdListener(object : AdListener() {
        override fun onAdLoaded() = onAdLoaded(pair)

        override fun onAdFailedToLoad(errorCode: Int) {
            Logger.error("onADFailed inter AM $errorCode")
            // Only ADMOB_FACEBOOK falls back to Facebook; for plain ADMOB the failure is just
            // logged.
            if (adUnit.priority == AdsPriority.ADMOB_FACEBOOK) loadFacebookInterstitial(adUnit, onAdLoaded)
        }

        override fun onAdClosed() {
            // onClosed is set by InterAdPair.show, so closing runs the callback given to the
            // latest show.
            pair.onClosed?.invoke()
        }
    })
    ad.loadAd(AdRequest.Builder().build())
}

private fun Context.loadFacebookInterstitial(adUnit: ADUnitType, onAdLoaded: (InterAdPair) -> Unit) {
    val ad = com.facebook.ads.InterstitialAd(this, adUnit.facebookId(this))
    val pair = InterAdPair(interFB = ad)
    ad.setAdListener(object : InterstitialAdListener {
        override fun onAdLoaded(loaded: Ad) = onAdLoaded(pair)

        override fun onError(failed: Ad, error: AdError) {
            Logger.error("onError inter FB ${error.errorCode} ${error.errorMessage}")
            // Only FACEBOOK_ADMOB falls back to AdMob; plain FACEBOOK just logs.
            if (adUnit.priority == AdsPriority.FACEBOOK_ADMOB) loadAdmobInterstitial(adUnit, onAdLoaded)
        }

        override fun onInterstitialDismissed(dismissed: Ad) {
            pair.onClosed?.invoke()
        }

        override fun onAdClicked(clicked: Ad) {}

        override fun onLoggingImpression(shown: Ad) {}
    })
    ad.loadAd()
}
