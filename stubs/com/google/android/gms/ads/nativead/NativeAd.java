package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' native ad (none is ever loaded here). */
public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
