package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the app's native-ad helper. Google Mobile Ads is not here, so no native ad is
 * found: the ad frame is emptied and hidden and the screen goes on without it. Callers name the
 * one call loadAd, load or loadNativeAd.
 */
public final class NativeAdHelper {
    public static AdLoader fallbackAdLoader;

    public void loadAd(Activity activity, FrameLayout container, Function1<? super AdViewHolder, ?> adCallback) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    public void load(Activity activity, FrameLayout container, Function1<? super AdViewHolder, ?> adCallback) {
        loadAd(activity, container, adCallback);
    }

    public void loadNativeAd(Activity activity, FrameLayout container, Function1<? super AdViewHolder, ?> adCallback) {
        loadAd(activity, container, adCallback);
    }

    /** Binds a loaded native ad; with no ad ever loading here, nothing can reach it. */
    public static AdViewHolder bindMediaAdView(Activity activity, NativeAd ad, NativeAdView adView, Function1<?, ?> onAdClosed) {
        throw new IllegalStateException("no native ad loads here");
    }
}
