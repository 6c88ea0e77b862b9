package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' load callback: here every load ends in onAdFailedToLoad. */
public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
