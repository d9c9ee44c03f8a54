// Stand-in for Google Mobile Ads (an ad service, not rebuilt): no network; a unit id that is not
// empty loads, an empty one fails as an invalid request; showing is an AdDialog over the activity.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {
    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAppOpenAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        } else {
            callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId));
        }
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        AdDialog.show(activity, adUnitId, callback::onAdDismissedFullScreenContent);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
        }
    }
}
