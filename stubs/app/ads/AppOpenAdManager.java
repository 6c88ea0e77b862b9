package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the app's app-open ad manager. Google Mobile Ads is a stand-in where no ad loads,
 * so appOpenAd stays null and the splash is told false and goes on.
 */
public final class AppOpenAdManager {
    public boolean isShowingAd;
    public AppOpenAd appOpenAd;
    public long loadTime;

    public void loadAd(Activity activity, Function1<? super Boolean, ?> onLoaded) {
        AppOpenAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        onLoaded.invoke(false);
                    }
                });
    }
}
