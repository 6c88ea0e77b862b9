package com.google.android.ump;

/** Stand-in for UMP's consent state: no consent form is required here, so ads may be requested. */
public final class ConsentInformation {
    ConsentInformation() {
    }

    public boolean canRequestAds() {
        return true;
    }
}
