// Stand-in for Facebook Audience Network (an ad service, not rebuilt): no network; a placement id
// that is not empty loads an ad made from it, an empty one fails as an invalid request.
// Registering the ad's view puts its image, a plain coloured block, in the media view.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(this, AdError.INVALID_REQUEST);
        } else {
            listener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return "Facebook " + placementId;
    }

    public String getAdBodyText() {
        return "A native ad of placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public void registerViewForInteraction(View view, MediaView mediaView) {
        ImageView image = new ImageView(mediaView.getContext());
        image.setBackgroundColor(Color.rgb(24, 119, 242));
        mediaView.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
