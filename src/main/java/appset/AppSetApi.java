/*
 * Describes the app-set API and builds the request that fetches from it, but fails early when the
 * availability check does not pass.
 */
package appset;

import B4.g_2;

import C4.w_2;

import W4.o_2;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.K1_2;

public final class AppSetApi extends g_2 implements x4.a_2 {

    public static final K1_2 API;

    public final Context context;
    public final A4.g_2 availability;

    public AppSetApi(Context context, A4.g_2 availability) {
        super(context, API, B4.b_2.a, B4.f.b);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final o_2 a() {
        // Any nonzero result from the availability check returns a failure wrapping Status code 17
        // at once, so no request is built or sent.
        int result = this.availability.c(this.context, 212800000);
        if (result != 0) {
            return I4.a_2.A(new B4.d_2(new Status(17, null, null, null)));
        }
        // The builder gets a callback bound to this instance, and the required feature list goes
        // into w_2 together with 27601, passed as given.
        g2.f builder = new g2.f(2, false);
        A4.d_2[] features = {x4.d_2.a};
        builder.b = new u5.e_2(this);
        return c(0, new w_2(builder, features, false, 27601));
    }

    static {
        // The API descriptor is built once when the class loads, and every instance passes it to
        // the superclass constructor.
        u5.e_2 clientKey = new u5.e_2(4);
        F4.b_2 clientBuilder = new F4.b_2(1);
        API = new K1_2("AppSet.API", clientBuilder, clientKey);
    }
}
