/*
 * Adds or removes a named web message listener on a WebView. Adding passes straight through to
 * U1.e_2.a. Removing first checks m_2.d.b() and throws UnsupportedOperationException when it
 * returns false.
 */
package com.iab.omid.library.bytedance2.utils;

import V1.m_2;

import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class i {
    public void a(WebView webView, String name, Set<String> set, U1.d_2 listener) {
        U1.e_2.a(webView, name, set, listener);
    }

    public void a(WebView webView, String name) {
        int compatLevel = U1.e_2.a;
        if (!m_2.d.b()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        ((WebViewProviderBoundaryInterface) U1.e_2.c(webView).b).removeWebMessageListener(name);
    }
}
