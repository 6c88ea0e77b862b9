package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

/** Stand-in for the app's app-open ad show callback: once the ad is closed the app goes on. */
public final class AdShowCallback extends FullScreenContentCallback {
    private final AppOpenAdManager manager;
    private final Function0<?> onFinished;

    public AdShowCallback(AppOpenAdManager manager, Function0<?> onFinished) {
        this.manager = manager;
        this.onFinished = onFinished;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        onFinished.invoke();
    }
}
