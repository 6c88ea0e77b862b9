/*
 * Forwards a named event and its bundle to a measurement service under the "fp" origin, after
 * three static checks that can each stop the event.
 */
package analytics;

import D4.z_2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.k0_2;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements AnalyticsLogger {

    public static volatile AnalyticsEventLogger instance;
    public final c6.c_2 measurement;

    public AnalyticsEventLogger(c6.c_2 measurement) {
        z_2.h(measurement);
        this.measurement = measurement;
        new ConcurrentHashMap();
    }

    /**
     * Returns without logging when "fp" is in N5.a_2.b or when either N5.a_2 check rejects the
     * name and bundle. Otherwise it queues a k0_2 task built from the same values on the
     * measurement's g0_2 service.
     */
    public final void logEvent(String name, Bundle bundle) {
        if (N5.a_2.b.contains("fp") || !N5.a_2.a(name, bundle) || !N5.a_2.c("fp", name, bundle)) {
            return;
        }
        g0_2 service = (g0_2) this.measurement.b;
        k0_2 logTask = new k0_2(service, "fp", name, bundle, 1);
        service.f(logTask);
    }
}
