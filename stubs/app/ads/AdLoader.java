package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stand-in for the app's "interstitial, then go on" helper. It asks Google Mobile Ads (a stand-in
 * where no ad loads) for an interstitial; when none comes the callback's steps and onComplete run,
 * so the user goes on. Callers name the one call loadAd, show or showAd.
 */
public final class AdLoader {
    public void loadAd(Activity activity, AdCompleteListener callback, FrameLayout container) {
        InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (callback instanceof StepListener) {
                            ((StepListener) callback).onStepBegin();
                            ((StepListener) callback).onStepEnd();
                        }
                        callback.onComplete();
                    }
                });
    }

    public void show(Activity activity, AdCompleteListener callback, FrameLayout container) {
        loadAd(activity, callback, container);
    }

    public void showAd(Activity activity, AdCompleteListener callback, FrameLayout container) {
        loadAd(activity, callback, container);
    }

    /** No interstitial is ever held here. */
    public boolean isLoaded() {
        return false;
    }
}
