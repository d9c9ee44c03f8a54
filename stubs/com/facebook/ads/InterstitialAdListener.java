// Stand-in for Facebook Audience Network (an ad service, not rebuilt): the events of an
// interstitial.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
