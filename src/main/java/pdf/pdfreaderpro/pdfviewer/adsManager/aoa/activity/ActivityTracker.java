/*
 * Holds the most recently created activity, if it is an AppCompatActivity, for subclasses to read
 * through getCurrentActivity. The constructor registers the instance for lifecycle callbacks. Each
 * create overwrites the single field, and any pause or destroy clears it, whichever activity sends
 * the event.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager.aoa.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.logging.Logger;

/**
 * Keeps track of the most recently created {@link AppCompatActivity} until it is paused or destroyed.
 * Registers itself for activity lifecycle callbacks on the given application.
 */
public abstract class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public ActivityTracker(Application application) {
        registerCallbacks(application);
    }

    private void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    private AppCompatActivity currentActivity;

    protected final AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // A created activity that is not an AppCompatActivity sets the field to null rather than
        // keeping the previous one.
        currentActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        Logger.error("onActivityCreated " +activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.error("onActivityStarted " +activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.error("onActivityResumed " +activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Resume never restores the field, so after a pause the getter returns null until another
        // activity is created.
        currentActivity = null;
        Logger.error("onActivityPaused " +activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing here covers an activity destroyed without a later create.
        currentActivity = null;
        Logger.error("onActivityDestroyed " +activity);
    }

}
