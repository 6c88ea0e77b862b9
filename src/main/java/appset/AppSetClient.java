/*
 * Binds to the app-set service through the base client. It supplies the interface descriptor, the
 * start action and the feature list, and turns the returned binder into an AppSetServiceProxy.
 */
package appset;

import B4.h_2;

import D4.f;
import D4.i;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetClient extends i {
    public AppSetClient(Context context, Looper looper, int clientId, f settings, h_2 connectionCallbacks, B4.i connectionFailedListener) {
        super(context, looper, clientId, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int e() {
        // This is the same value AppSetApi passes to its availability check.
        return 212800000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder yields null. An in-process implementation is reused only when it is
        // already an AppSetServiceProxy; otherwise the raw binder is wrapped in a new one.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (queryLocalInterface instanceof AppSetServiceProxy) {
            return (AppSetServiceProxy) queryLocalInterface;
        }
        return new AppSetServiceProxy(iBinder);
    }

    @Override
    public final A4.d_2[] q() {
        return x4.d_2.b;
    }

    @Override
    public final String u() {
        // This must stay equal to the descriptor string queried in o.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean w() {
        return true;
    }
}
