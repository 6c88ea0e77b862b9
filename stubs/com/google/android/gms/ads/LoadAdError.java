package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' load error; here it always means "no ad found". */
public final class LoadAdError {
}
