/*
 * Tracks activity starts and stops, through ActivityTracker, to find when the app moves to the
 * foreground, and at that moment shows the app-open ad loaded by fetchAd. startedActivities counts
 * started minus stopped activities, so a start that finds it at zero is a foreground entry.
 * showAdIfAvailable shows the ad only if no ad is showing, one is loaded, a current activity
 * exists and the interval since lastShownAt has passed. Dismissal clears the ad, loads the next
 * one and then runs onDone.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager.aoa;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.logging.Logger;
import pdf.pdfreaderpro.pdfviewer.adsManager.aoa.activity.ActivityTracker;
import pdf.pdfreaderpro.pdfviewer.adsManager.aoa.interval.AoaAdUnit;
import pdf.pdfreaderpro.pdfviewer.adsManager.aoa.interval.IntervalUtils;

/**
 * Shows an app-open ad over the tracked activity each time the app comes to the foreground, no
 * sooner after the last one than the interval allows. onDone runs when the ad closes, or at once
 * when none is shown. A new ad is loaded after one is shown.
 */
public class AppOpenManager extends ActivityTracker {
    private final Application application;
    private final AoaAdUnit interval;
    private final String adUnitId;
    private final AdRequest adRequest;
    private final int orientation;
    private final Function0<Unit> onDone;
    /**
     * This is null until a load succeeds, and null again from dismissal until the next load
     * succeeds.
     */
    private AppOpenAd appOpenAd;
    private boolean isShowingAd;
    /**
     * This starts at 0 and is set when a show begins, so the interval counts from when the
     * previous ad appeared.
     */
    private long lastShownAt;
    private int startedActivities;

    public AppOpenManager(Application application, AoaAdUnit interval, String adUnitId, AdRequest adRequest,
            int orientation, Function0<Unit> onDone) {
        super(application);
        this.application = application;
        this.interval = interval;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.orientation = orientation;
        this.onDone = onDone;
        // The first ad is requested at construction; if it is not loaded by the first foreground
        // entry, that entry only runs onDone.
        fetchAd();
    }

    private void fetchAd() {
        AppOpenAd.load(application, adUnitId, adRequest, orientation, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAppOpenAdFailedToLoad(int errorCode) {
                Logger.error("onAppOpenAdFailedToLoad " + errorCode);
            }
        });
    }

    // The app comes to the foreground when its first activity starts.
    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        // The old value is compared before the increment. A starts (0 to 1, shows), B starts (1 to
        // 2, no show), both stop (back to 0), and the next start shows again.
        if (startedActivities++ == 0) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        startedActivities--;
    }

    private void showAdIfAvailable() {
        AppCompatActivity activity = getCurrentActivity();
        long now = System.currentTimeMillis();
        if (isShowingAd || appOpenAd == null || activity == null
                || !IntervalUtils.isIntervalPassed(lastShownAt, now, interval.getCount(), interval.getUnit())) {
            onDone.invoke();
            return;
        }
        isShowingAd = true;
        lastShownAt = now;
        appOpenAd.show(activity, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The shown ad is dropped before fetchAd, so it cannot be shown twice; onDone runs
                // only after the next load has been requested.
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
                onDone.invoke();
            }
        });
    }
}
