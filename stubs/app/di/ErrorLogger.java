package app.di;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/** Stands in for koin-android's getKoinScope (ComponentCallbacks.getKoinScope()), under the name the code uses. */
public final class ErrorLogger {
    public static Scope getKoinScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }
}
