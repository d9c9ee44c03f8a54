// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the view of a native ad; setting the
// ad puts its image, a plain coloured block, in the media view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class UnifiedNativeAdView extends FrameLayout {
    private MediaView mediaView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        if (mediaView != null) {
            ImageView image = new ImageView(getContext());
            image.setBackgroundColor(Color.rgb(66, 133, 244));
            mediaView.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
