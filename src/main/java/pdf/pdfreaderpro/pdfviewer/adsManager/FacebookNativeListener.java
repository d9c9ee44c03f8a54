/*
 * Listens for one Facebook native ad load for a slot. On success it builds a layout for the
 * position, posts a FacebookAttachRunnable to the container, and hands the ad to the loaded
 * callback. On error it logs through the base class. It then either falls back to an AdMob load
 * when the unit's priority is FACEBOOK_ADMOB, or runs the fallback callback and hides and empties
 * the container.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;

public final class FacebookNativeListener extends BaseNativeAdListener {
    final Context context;
    final NativeAd nativeAd;
    final int position;
    final FrameLayout container;
    final Function1 adLoadedCallback;
    final ADUnitType unitType;
    final Function1 adErrorCallback;
    final Function0 fallbackCallback;



    @Override
    public void onAdLoaded(Ad ad) {
        // Load events for any ad other than the one this listener was made for are ignored.
        // Intrinsics.areEqual compares with equals and accepts null.
        if (Intrinsics.areEqual(this.nativeAd, ad)) {
            NativeAdLayout layout = NativeAdManager.createFacebookAdLayout(this.context, this.position);
            if (layout != null) {
                if (this.container != null) {
                    // The attach runs later through post, while the loaded callback below runs at
                    // once.
                    this.container.post(new FacebookAttachRunnable(layout, this));
                }
            }

            if (this.adLoadedCallback != null) {
                this.adLoadedCallback.invoke(nativeAd);
            }

        }
    }

    @Override
    public void onError(Ad ad, AdError err) {
        super.onError(ad, err);
        if (this.unitType.getPriority() == AdsPriority.FACEBOOK_ADMOB) {
            // The AdMob attempt reuses this slot's context, container, position, unit type and
            // fallback callback, so the second network fills or ends the same slot.
            NativeAdManager.loadAdmobNative(this.context,this.container, this.position, this.unitType, this.adErrorCallback, null,this. fallbackCallback);
            Logger.error("onError native FB " + (err != null
                    ? err.getErrorCode()
                    : null) + ' ' + (err != null ? err.getErrorMessage() : null));
        } else {
            // With any other priority the slot ends: the fallback callback runs, then the
            // container is hidden and cleared. Each step allows a null callback or container.
            if (this.fallbackCallback != null) {
                this.fallbackCallback.invoke();
            }

            FrameLayout frame = this.container;
            if (frame != null) {
                frame.setVisibility(View.GONE);
            }

            frame = this.container;
            if (frame != null) {
                frame.removeAllViews();
            }
        }

    }

    FacebookNativeListener(Context context, NativeAd nativeAd, int position, FrameLayout container, Function1 adLoadedCallback, ADUnitType unitType, Function1 adErrorCallback, Function0 fallbackCallback) {
        super();
        this.context = context;
        this.nativeAd = nativeAd;
        this.position = position;
        this.container = container;
        this.adLoadedCallback = adLoadedCallback;
        this.unitType = unitType;
        this.adErrorCallback = adErrorCallback;
        this.fallbackCallback = fallbackCallback;
    }
}
