/*
 * Types 0 and 1 both open the same web page in a viewer and return Unit. Any other type returns
 * the PreferenceStore resolved from the activity's Koin scope.
 */
package app.recovery.ui;

import android.content.Intent;
import android.net.Uri;

import com.lanvatro.ralravio.ui.activity.RulesActivity;

import app.recovery.export.PreferenceStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Deferred action for the rules screen. invoke() runs the branch chosen by type.
 */
public final class RulesLinkAction extends Lambda implements Function0 {
    public final int type;
    public final RulesActivity activity;

    public RulesLinkAction(RulesActivity rulesActivity, int type) {
        super(0);
        this.type = type;
        this.activity = rulesActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/file_recovery/")));
                return Unit.INSTANCE;
            case 1:
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/file_recovery/")));
                return Unit.INSTANCE;
            default:
                // This branch yields a real value instead of Unit. The Koin lookup throws if the
                // scope has no PreferenceStore definition.
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        }
    }
}
