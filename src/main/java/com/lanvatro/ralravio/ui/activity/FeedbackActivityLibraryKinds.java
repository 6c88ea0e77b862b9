/*
 * Shows how FeedbackActivity's exit dialog reads windowNoTitle from its theme, and how a Toolbar
 * becomes the screen's action bar. The title style is applied first. The delegate's current action
 * bar is then released and a toolbar-backed one is installed. Finally the window callback is
 * pointed at the new bar before the menu is rebuilt.
 */
package com.lanvatro.ralravio.ui.activity;

import dialogs.ExitDialog;
import actionbar.ActionBarDelegate;
import h.H_2;
import h.M;

/**
 * AppCompat internals written out for FeedbackActivity (setSupportActionBar, Toolbar title
 * styling, the dialog's windowNoTitle read); the real AppCompat calls do this work. Left out of
 * the compile (pom, permanent block) and kept as they were.
 */
final class FeedbackActivityLibraryKinds {
    void showExitDialog(ExitDialog exitDialog) {
                        // Only one attribute is requested, so it sits at index 0; getBoolean falls
                        // back to false when the theme leaves windowNoTitle unset.
                        exitDialog.noTitle = exitDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.windowNoTitle}).getBoolean(0, false);
    }

    void initViews(Toolbar toolbar, Toolbar toolbar2) {
        toolbar.l = R.style.TextAppearance_Screen_Title;
        AppCompatTextView appCompatTextView = toolbar.b;
        // The style is stored in l first and applied to b only when b is non-null.
        if (appCompatTextView != null) {
            appCompatTextView.setTextAppearance(this, R.style.TextAppearance_Screen_Title);
        }
        Toolbar toolbar2 = ((FeedbackBinding) getBinding()).include.toolbar;
        ActionBarDelegate delegate = (ActionBarDelegate) getDelegate();

        if (delegate.host instanceof Activity) {
            delegate.initActionBar();
            com.bumptech.glide.d_2 actionBar2 = delegate.actionBar;
            // A bar of type M comes from the window decor, so the code throws instead of
            // installing a second bar.
            if (actionBar2 instanceof M) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }

            // The old bar's inflater and the bar itself are cleared, with J() called on it, before
            // the new bar takes its place.
            delegate.menuInflater = null;

            if (actionBar2 != null) {
                actionBar2.J();
            }

            delegate.actionBar = null;

            Object host = delegate.host;
            CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.title;

            H_2 toolbarActionBar = new H_2(toolbar2, title, delegate.windowCallback);
            delegate.actionBar = toolbarActionBar;

            // The window callback is given the new bar's c so that its events reach the
            // toolbar-backed bar.
            delegate.windowCallback.actionBarCallback = toolbarActionBar.c;

            toolbar2.setBackInvokedCallbackEnabled(true);
            // This runs last so the menu is rebuilt against the new bar.
            delegate.invalidateOptionsMenu();
        }
    }
}
