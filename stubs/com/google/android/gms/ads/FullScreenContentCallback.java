package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' full-screen ad callback (no ad is ever shown here). */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
