package com.lanvatro.ralravio.ads;

import K0.t_2;
import S1.d_2;
import U6.b_2;
import W4.m_2;
import W4.o_2;
import a4.e_2;
import android.os.RemoteException;
import androidx.lifecycle.E_2;
import androidx.lifecycle.q_2;
import com.google.android.gms.internal.ads.Kl;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.s7;
import com.google.android.gms.internal.ads.wa;
import d6.k_2;
import h4.D0_2;
import h4.E0_2;
import h4.r_2;
import java.util.concurrent.Executor;
import l4.c_2;
import l4.j_2;
import m4.a_2;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mobile Ads / Firebase SDK internals written out for MyApplication; the stand-ins do that work.
 * Left out of the compile (pom, permanent block) and kept as they were.
 */
final class MyApplicationInlinedSdk {
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, q_2 {
    public a_2 adLoader;
     * Safe to call more than once. Only the call that finds neither flag c nor flag d set starts
     * initialization. Every other call either queues its listener or calls settingsManager.d()
     * directly.
        E0_2 settingsManager = E0_2.e();
        // Only the first caller starts the Mobile Ads initialization
        boolean startInitialization = false;
        // The flags are read and set under lock a, so two concurrent callers cannot both set
        // startInitialization.
        synchronized (settingsManager.a) {
            if (settingsManager.c) {
                // Initialization already started: the listener only joins the queue and nothing is
                // started again.
                settingsManager.b.add(listener);
            } else if (settingsManager.d) {
                settingsManager.d();
            } else {
                settingsManager.c = true;
                settingsManager.b.add(listener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (settingsManager.e) {
                try {
                    settingsManager.c(this);
                    settingsManager.f.A2(new Kl(1, settingsManager));
                    settingsManager.f.C0(new wa());
                    settingsManager.g.getClass();
                    settingsManager.g.getClass();
                } catch (RemoteException e11) {
                    j_2.j("MobileAdsSettingManager initialization failed", e11);
                }
                s7.a(this);
                // Both the T7.a flag and s7.Ma must be true to use executor c_2.a. The same holds
                // for T7.b with c_2.b. Otherwise initialization blocks the calling thread.
                if (((Boolean) T7.a.s()).booleanValue() && ((Boolean) r_2.d.c.a(s7.Ma)).booleanValue()) {
                    j_2.d("Initializing on bg thread");
                    c_2.a.execute(new D0_2(settingsManager, this, 0));
                } else if (((Boolean) T7.b.s()).booleanValue() && ((Boolean) r_2.d.c.a(s7.Ma)).booleanValue()) {
                    c_2.b.execute(new D0_2(settingsManager, this, 1));
                } else {
                    j_2.d("Initializing on calling thread");
                    settingsManager.b(this);
                }
            }
        }
        t2.c_2 callback = new t2.c_2(18);
        a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new e_2(callback), new InterstitialLoadCallback(this));
     * second start in the same process throws b_2. sneakyThrow rethrows it unchanged.
            synchronized (S6.a_2.a) {
                R6.a_2 koinApplication = new R6.a_2();
                if (S6.a_2.b != null)
                    throw new b_2("A Koin Application has already been started");
                // Set before the callback runs, so code inside the callback already sees a started
                // application.
                S6.a_2.b = koinApplication.a;
                callback.invoke(koinApplication);
                koinApplication.a.n();
            }
        Q5.i directExecutor = Q5.i.INSTANCE;
        I5.g_2 firebaseApp = I5.g_2.b();
        firebaseApp.a();
        d6.c_2 remoteConfig = ((k_2) firebaseApp.d.a(k_2.class)).c();
        t_2 settingsBuilder = new t_2(0);
        int[] backoffDurations = e6.g_2.j;
        settingsBuilder.a = 172800L;
        t_2 settings = new t_2(0);
        settings.a = settingsBuilder.a;
        d6.a_2 applySettings = new d6.a_2(remoteConfig, 0, settings);
        Executor executor = remoteConfig.c;
        I4.a_2.f(executor, applySettings);
        Context context = remoteConfig.a;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            d_2 containerBuilder = e6.c_2.c();
            containerBuilder.b = new JSONObject(defaults);
            e6.c_2 defaultsContainer = containerBuilder.a();
            remoteConfig.f.e(defaultsContainer).j(directExecutor, new Y0.g_2(3));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            I4.a_2.B(null);
        }
        e6.g_2 fetchHandler = remoteConfig.g;
        e6.j_2 metadataClient = fetchHandler.g;
        long defaultFetchInterval = e6.g_2.i;
        // Uses the stored interval when present, otherwise the handler's default.
        long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        HashMap headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        o_2 cachedTask = fetchHandler.e.b();
        e6.d_2 fetchContinuation = new e6.d_2(fetchHandler, minimumFetchInterval, headers);
        // The fetch starts only after the cached config task finishes. Activation then runs on the
        // remote config executor.
        o_2 activateTask = cachedTask.e(fetchHandler.c, fetchContinuation)
                .j(directExecutor, new Y0.g_2(4))
                .j(executor, new d6.b_2(remoteConfig));
        C4.k_2 mainExecutor = W4.j_2.a;
        // Tracker is notified on the main executor once the chain completes.
        m_2 completionListener = new m_2(mainExecutor, onFetched);
        activateTask.b.j(completionListener);
        activateTask.o();
        E_2.i_2.f.a(this);
}
