/*
 * Sets up the app process: onCreate starts Koin through initKoin, which also runs the framework's
 * Application.onCreate, then registers this object for activity callbacks and configures Firebase
 * Remote Config. Remote Config gets a 48-hour minimum fetch interval and defaults parsed from an
 * XML resource, then a fetch-and-activate whose completion goes to a Tracker. Ads are separate:
 * initAds starts Mobile Ads and loadAd requests an interstitial, handing the result to
 * InterstitialLoadCallback. The class also watches the process lifecycle, while its activity
 * callbacks do nothing.
 */
package com.lanvatro.ralravio.ads;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.util.HashMap;

import listeners.InitializationListener;
import app.ads.InterstitialLoadCallback;

import org.koin.core.context.GlobalContext;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.async.internal.UiCallback;

import tracking.Tracker;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Not assigned anywhere in this class, so it stays null until something outside sets it.
     */
    public InterstitialAd adLoader;

    /**
     * Safe to call more than once: Mobile Ads starts on the first call only.
     */
    public final void initAds() {
        InitializationListener listener = new InitializationListener();
        MobileAds.initialize(this, listener);
        // Each call to initAds also requests a new interstitial, even when Mobile Ads was already
        // started.
        loadAd();
    }

    public final void loadAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        // Loading is asynchronous; the loaded ad or the failure is reported to
        // InterstitialLoadCallback, which is given this application.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", requestBuilder.build(), new InterstitialLoadCallback(this));
    }

    /**
     * Also runs Application.onCreate through super, so onCreate must not call super itself. A
     * second start in the same process throws KoinApplicationAlreadyStartedException. sneakyThrow
     * rethrows it unchanged.
     */
    public final void initKoin() {
        try {
            super.onCreate();
            UiCallback callback = new UiCallback(15, this);
            GlobalContext.INSTANCE.startKoin(callback);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onCreate() {
        // Must run first: it is the only place super.onCreate is reached, so the framework's
        // onCreate work happens before the registrations below.
        initKoin();
        registerActivityLifecycleCallbacks(this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // Apply the remote config settings (minimum fetch interval in seconds)
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // 172800 seconds is 48 hours; within that window fetchAndActivate serves cached values
        // instead of fetching again.
        settingsBuilder.setMinimumFetchIntervalInSeconds(172800L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(settings);

        // Read the default values from the XML resource
        HashMap<String, Object> defaults = new HashMap<>();
        try {
            Resources resources = getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(2132082690);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // The loop is a small state machine: a START_TAG records the open tag, TEXT under
                // key or value fills that slot, and the closing entry tag stores the pair. For
                // example, an entry whose key is a and whose value is b adds "a" to "b". Values
                // stay strings. A repeated key overwrites the earlier one.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing either part is logged and dropped rather than
                            // stored with a null.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Resetting here keeps a key from one entry from pairing with the
                            // value of the next.
                            key = null;
                            value = null;
                        }
                        // Clearing on every END_TAG means text between tags is not taken as a key
                        // or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries parsed before the error stay in the map and are still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Runs on every path; if resources were null, the defaults are simply empty.
        remoteConfig.setDefaultsAsync(defaults);

        // Fetch and activate the remote config
        Tracker onFetched = new Tracker();
        // Tracker is notified once the fetch and activation complete.
        remoteConfig.fetchAndActivate().addOnCompleteListener(onFetched);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Every activity callback body is empty, so activity events trigger no work here.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // sees that the path ends.
        throw (T) thrown;
    }
}
