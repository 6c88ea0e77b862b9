package app.ads;

import android.app.Application;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stand-in for the app's callback of the interstitial preloaded at start: no interstitial loads
 * here, so there is never one to keep.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public InterstitialLoadCallback(Application application) {
    }
}
