/*
 * Base Audience Network native ad listener that logs load errors and ignores clicks, impressions
 * and media downloads. Subclasses supply onAdLoaded and may extend onError.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import app.logging.Logger;

public abstract class BaseNativeAdListener implements NativeAdListener {
    @Override
    public void onError(Ad ad, AdError err) {
        // A null error logs the word null for both the message and the code.
        Logger.error(
                "onError " +
                        (err != null ? err.getErrorMessage() :
                                null) + ' ' + (err != null ? err.getErrorCode() :
                                null));
    }

    @Override
    public  void onAdClicked(Ad ad) {

    }

    @Override
    public  void onLoggingImpression(Ad ad) {

    }

    @Override
    public  void onMediaDownloaded(Ad ad) {

    }
}
