package com.google.android.ump;

/** Stand-in for UMP's consent form error (no form runs here, so none is ever made). */
public final class FormError {
    private FormError() {
    }
}
