/*
 * Bundles many unrelated short jobs into one Runnable: a constructor records an integer kind and
 * an untyped target, and run() switches on the kind, casts the target to the type that case
 * expects and calls into it. The target field is the only state the cases share, so a dispatcher
 * must be built with a target whose type matches its kind, or the cast in run() throws
 * ClassCastException. Most cases do one step and return, but case 0 loops forever draining a
 * reference queue, case 17 reposts itself to its view every animation frame, and case 21 blocks
 * while serving sockets until its state counter changes. notifyListener, dispatchPendingValue and
 * queryInvalidatedTables are called from cases 19, 23 and 7.
 */
package app.dispatch;

import app.dispatch.DispatchListener;
import app.dispatch.SessionCoordinator;

import P4.L_2;
import P4.N_2;
import P4.Q_2;
import P4.S_2;

import R.M;

import T4.D1_2;
import T4.E0_2;
import T4.E1_2;
import T4.L0_2;
import T4.P_2;
import T4.T_2;
import T4.W_2;
import T4.X0_2;
import T4.a0_2;
import T4.b1_2;
import T4.d0_2;
import T4.g1;
import T4.i1_2;
import T4.k0_2;
import T4.l1_2;
import T4.m1_2;
import T4.n0_2;
import T4.p1_2;
import T4.u1_2;
import T4.x1_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.Worker;

import com.bytedance.sdk.component.FA.Ht;
import com.bytedance.sdk.component.FA.Mm;
import com.lanvatro.ralravio.ui.activity.SplashScreenActivity;
import com.google.android.gms.internal.measurement.K1_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;

/**
 * Runnable that performs one of several small tasks on {@link #target}, selected by {@link #kind}.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Chooses the switch branch in run(); every constructor sets it and it never changes, while
     * any value outside 0 to 28, negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch of run(), so it must match the kind; the
     * single-argument constructor leaves it null, and the caller must assign it before run() for
     * any case that reads it.
     */
    public Object target;

    /**
     * Sets only the kind; target stays null until assigned from outside.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Reads d and calls c() on it while holding the monitor of the target's c field, so the lookup
     * and the call happen as one step against other code that locks the same object; a null d
     * means nothing is called.
     */
    private final void notifyListener() {
        synchronized (((W4.m_2) this.target).c) {
            W4.c_2 listener = (W4.c_2) ((W4.m_2) this.target).d;
            if (listener != null) {
                listener.c();
            }
        }
    }

    /**
     * Takes the pending value f and puts the sentinel k back in its place while holding lock a,
     * then passes the taken value to g() after the lock is released, so g() never runs under the
     * lock and a new value can be posted while it runs.
     */
    private final void dispatchPendingValue() {
        Object obj;
        synchronized (((androidx.lifecycle.z_2) this.target).a) {
            obj = ((androidx.lifecycle.z_2) this.target).f;
            ((androidx.lifecycle.z_2) this.target).f = androidx.lifecycle.z_2.k;
        }
        ((androidx.lifecycle.z_2) this.target).g(obj);
    }

    /**
     * Reads every row flagged invalidated = 1 and gathers column 0 of each as an Integer; the
     * HashSet folds duplicate ids into one entry, and no rows gives an empty set.
     */
    public HashSet queryInvalidatedTables() {
        HashSet hashSet = new HashSet();
        Cursor cursor = ((E1.e_2) this.target).c.g(new C5.f("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1));
        try {
            while (cursor.moveToNext()) {
                hashSet.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // Closing in finally releases the cursor even when moveToNext or getInt throws.
            cursor.close();
        }
        // f.l() is called only when at least one id was found, so an empty result leaves f
        // untouched.
        if (!hashSet.isEmpty()) {
            ((E1.e_2) this.target).f.l();
        }
        return hashSet;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                d2.g_2 referenceCleaner = (d2.g_2) this.target;
                referenceCleaner.getClass();
                // remove() blocks until a reference is enqueued and each one is handed to p; an
                // interrupt is caught and the thread's interrupt flag set again, and the loop
                // carries on, so this case never returns.
                while (true) {
                    try {
                        referenceCleaner.p((d_2) ((ReferenceQueue) referenceCleaner.d).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 1:
                ((C4.n_2) this.target).e();
                return;
            case 2: {
                B4.c_2 client = ((C4.n_2) ((t2.c_2) this.target).a).b;
                // The message starts with the client's runtime class name, for example a class
                // named Foo gives "Foo disconnecting because it was signed out."
                client.d(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 3:
                ((C4.v_2) this.target).h.c(new A4.b_2(4));
                return;
            case 4:
                throw null;
            case 5: {
                D1.x_2 scroller = (D1.x_2) this.target;
                // If the state field is 1 the running animator is cancelled first, 2 goes straight
                // on, and any other value leaves without touching the animator.
                int state = scroller.A;
                ValueAnimator valueAnimator = scroller.z;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // State becomes 3 and the animator restarts from its current animated value down
                // to 0 over 500 ms.
                scroller.A = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 6:
                ((StaggeredGridLayoutManager) this.target).K0();
                return;
            case 7: {
                // Collects invalidated tables under the read lock, then notifies observers.
                Lock readLock = ((E1.e_2) this.target).c.h.readLock();
                Set set = null;
                try {
                    readLock.lock();
                    // Each early return here still passes through the finally below, so the read
                    // lock is always released.
                    if (!((E1.e_2) this.target).a()) {
                        return;
                    }
                    // Atomically swaps the pending flag from true to false, so only one run
                    // consumes a given request; if the flag was already false another run took it
                    // and this one stops.
                    if (!((E1.e_2) this.target).d.compareAndSet(true, false)) {
                        return;
                    }
                    // The pending flag has already been cleared by this point, so skipping here
                    // while the database is inside a transaction drops this request.
                    if (((SQLiteDatabase) ((E1.e_2) this.target).c.c.B().b).inTransaction()) {
                        return;
                    }
                    E1.i database = ((E1.e_2) this.target).c;
                    // When f is false the query runs directly; otherwise it sits between a() and
                    // g() on the connection, with k() called only after the query finished without
                    // throwing and g() always called from finally.
                    if (!database.f) {
                        set = queryInvalidatedTables();
                    } else {
                        J1.b_2 connection = database.c.B();
                        connection.a();
                        try {
                            set = queryInvalidatedTables();
                            connection.k();
                        } finally {
                            connection.g();
                        }
                    }
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                } finally {
                    readLock.unlock();
                }
                // Observers are touched only for a non-empty set, and the observer map is walked
                // while holding its own monitor.
                if (set != null && !set.isEmpty()) {
                    synchronized (((E1.e_2) this.target).h) {
                        p.b_2 iterator = (p.b_2) ((E1.e_2) this.target).h.iterator();
                        if (iterator.hasNext()) {
                            ((E1.d_2) ((Map.Entry) iterator.next()).getValue()).getClass();
                            throw null;
                        }
                        return;
                    }
                }
                return;
            }
            case 8:
                ((G0.n_2) this.target).e();
                return;
            case 9: {
                M4.e_2 appSetStore = (M4.e_2) this.target;
                // A stored value of -1, which is also the default, means no last-used time was
                // recorded.
                long lastUsedTime = M4.e_2.K((Context) appSetStore.b).getLong("app_set_id_last_used_time", -1L);
                // Adds the fixed period to the last-used time, for example 1,000,000 gives
                // 33,697,000,000, while -1 stays -1 so the check below is skipped.
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1L;
                // Both keys are removed only once the current time is past the computed expiry.
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) appSetStore.b;
                    // commit() writes synchronously and returns false on failure, which is logged
                    // together with the package name.
                    if (!M4.e_2.K(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // String.valueOf always returns a string, so the concatenated message is
                        // used whenever the package name is non-empty and the bare message
                        // otherwise.
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    // The last-used time is removed from the "app_set_id_storage" preferences
                    // whether or not the first removal succeeded.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                Q_2 error = new Q_2(4, "Web view timed out.");
                // getAndSet(null) hands the callback to at most one caller, so if another path
                // already took it the timeout does nothing and the error is never delivered twice.
                P4.f callback = (P4.f) ((P4.g_2) this.target).i.getAndSet(null);
                if (callback != null) {
                    callback.r(error.a());
                    return;
                }
                return;
            }
            case 11: {
                C0.G_2 holder = (C0.G_2) this.target;
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) holder.b;
                DispatchListener dispatchListener = (DispatchListener) holder.c;
                z3.d_2 dismissCallback = new z3.d_2(dispatchListener);
                // When a() reports true the dismiss callback runs at once with null and no form is
                // loaded.
                if (((S_2) ((L_2) P4.b_2.a(splashScreenActivity).g).j_4()).a()) {
                    dismissCallback.onConsentGathered(null);
                    return;
                }
                P4.i formLoader = (P4.i) ((L_2) P4.b_2.a(splashScreenActivity).e).j_4();
                P4.y_2.a();
                L0_2 successCallback = new L0_2(splashScreenActivity, dismissCallback, 20, false);
                t2.d_2 failureCallback = new t2.d_2(13, dismissCallback);
                formLoader.getClass();
                P4.y_2.a();
                P4.j_2 form = (P4.j_2) formLoader.b.get();
                // A null form reports error code 3 through the failure callback and ends the case.
                if (form == null) {
                    failureCallback.r(new Q_2(3, "No available form can be built.").a());
                    return;
                }
                P4.c_2 component = (P4.c_2) formLoader.a.j_4();
                component.getClass();
                P4.b_2 graph = component.a;
                N_2 baseProvider = (N_2) graph.b;
                L_2 scopedProvider = L_2.a(new c6.c_2(12, baseProvider));
                N_2 formProvider = new N_2(form);
                // The delegate is passed into the presenter factory before the form handler it
                // must refer to has been built.
                g2.f delegate = new g2.f(18, false);
                N_2 contextProvider = (N_2) graph.b;
                L_2 cacheProvider = (L_2) graph.f;
                K1_2 executorHolder = (K1_2) graph.h;
                L_2 executorProvider = (L_2) graph.c;
                D4.f presenterFactory = new D4.f(contextProvider, scopedProvider, cacheProvider, executorHolder, delegate, executorProvider, 2);
                K1_2 presenterHolder = new K1_2(scopedProvider, presenterFactory, 22, false);
                L_2 handlerProvider = (L_2) graph.d;
                L_2 formHandlerProvider = L_2.a(new D4.f(contextProvider, handlerProvider, scopedProvider, executorProvider, formProvider, presenterHolder, 1));
                // b has to be unset here; assigning it a second time throws IllegalStateException.
                if ((L_2) delegate.b != null) {
                    throw new IllegalStateException();
                }
                // Storing the form handler in the delegate closes the loop set up by the presenter
                // factory, which is why j_4() is called only after this assignment.
                delegate.b = formHandlerProvider;
                ((P4.g_2) delegate.j_4()).a(successCallback, failureCallback);
                return;
            }
            case 12: {
                y3.s_2 controller = (y3.s_2) this.target;
                // j is cleared before o() runs, so o() sees the updated flag.
                controller.j = false;
                controller.o();
                return;
            }
            case 13:
                ((W_2) this.target).a.H();
                return;
            case 14: {
                l1_2 backgroundTask = (l1_2) this.target;
                K1_2 holder = backgroundTask.c;
                ((i1_2) holder.c).G();
                ((i1_2) holder.c).g().n.g("Application going to the background");
                ((i1_2) holder.c).E().X.a(true);
                ((i1_2) holder.c).G();
                ((i1_2) holder.c).e = true;
                k0_2 measurement = ((k0_2) ((i1_2) holder.c).b);
                // When T() is false the session is closed, and the flag chooses the order: with P0
                // enabled d() runs before a(), otherwise a() runs first.
                if (!measurement.g.T()) {
                    boolean endSessionFirst = measurement.g.R(null, T4.y_2.P0);
                    long timestamp = backgroundTask.b;
                    SessionCoordinator sessionCoordinator = ((i1_2) holder.c).g;
                    if (endSessionFirst) {
                        sessionCoordinator.d(timestamp, false, false);
                        ((m1_2) sessionCoordinator.c).a();
                    } else {
                        ((m1_2) sessionCoordinator.c).a();
                        sessionCoordinator.d(timestamp, false, false);
                    }
                }
                ((i1_2) holder.c).g().m.f(backgroundTask.a, "Application backgrounded at: timestamp_millis");
                // The d1 flag is checked once on this measurement object and again on the service
                // client's own, and work goes on only if both are enabled.
                if (measurement.g.R(null, T4.y_2.d1)) {
                    E0_2 serviceClient = ((i1_2) holder.c).H();
                    serviceClient.G();
                    serviceClient.K();
                    k0_2 clientMeasurement = ((k0_2) serviceClient.b);
                    if (clientMeasurement.g.R(null, T4.y_2.d1)) {
                        X0_2 checkedService = w1.a_2.e(clientMeasurement);
                        // Goes on when W() is false or when L0() is at least 242600; otherwise
                        // nothing is sent.
                        if (!checkedService.W() || checkedService.F().L0() >= 242600) {
                            X0_2 service = w1.a_2.e(clientMeasurement);
                            x1_2 serviceData = service.Z(true);
                            service.P(new b1_2(service, serviceData, 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 15: {
                u1_2 uploader = (u1_2) this.target;
                // Each component is built, has L() called, and only then is stored on the
                // uploader, always in this order.
                uploader.i().G();
                uploader.k = new t2.d_2(uploader);
                T4.j_2 store = new T4.j_2(uploader);
                store.L();
                uploader.c = store;
                T4.f config = uploader.T();
                d0_2 source = uploader.a;
                D4.z_2.h(source);
                config.e = source;
                g1 preferences = new g1(uploader);
                preferences.L();
                uploader.i_2 = preferences;
                E1_2 storageComponent = new E1_2(uploader);
                storageComponent.L();
                uploader.f = storageComponent;
                T_2 networkComponent = new T_2(uploader, 1);
                networkComponent.L();
                uploader.h = networkComponent;
                p1_2 schedulerComponent = new p1_2(uploader);
                schedulerComponent.L();
                uploader.e = schedulerComponent;
                uploader.d = new W_2(uploader);
                Integer initializedCount = uploader.U;
                Integer expectedCount = uploader.V;
                if (initializedCount != expectedCount) {
                    uploader.g().g.e(uploader.U, uploader.V, "Not all upload components initialized");
                }
                // m is set only after every component field has been assigned, whatever the
                // counter check above logged.
                uploader.m = true;
                uploader.i().G();
                T4.j_2 currentStore = uploader.c;
                u1_2.r(currentStore);
                currentStore.T0();
                T4.j_2 cleanupStore = uploader.c;
                u1_2.r(cleanupStore);
                cleanupStore.G();
                cleanupStore.K();
                // Trigger rows are pruned only when t0() is true and the configured age is
                // non-zero; an age of 0 turns pruning off.
                if (cleanupStore.t0()) {
                    T4.F_2 staleTriggerAge = T4.y_2.i0;
                    if (((Long) staleTriggerAge.a(null)).longValue() != 0) {
                        SQLiteDatabase database = cleanupStore.O();
                        ((k0_2) cleanupStore.b).n.getClass();
                        // Deletes rows whose timestamp lies more than the age from now in either
                        // direction, for example with age 1000 and now 5000 a row at 3500 (gap
                        // 1500) is deleted while one at 4200 (gap 800) is kept.
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(staleTriggerAge.a(null))});
                        if (delete > 0) {
                            cleanupStore.g().o.f(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored 0 means no first-run time has been saved yet, so the current time is
                // written once and later runs leave it alone.
                if (uploader.i_2.i.g() == 0) {
                    a0_2 firstRunTime = uploader.i_2.i;
                    uploader.f().getClass();
                    firstRunTime.h(System.currentTimeMillis());
                }
                uploader.H();
                return;
            }
            case 16: {
                k0_2 measurement = (k0_2) this.target;
                D1_2 settings = measurement.l;
                k0_2.b(settings);
                settings.G();
                // Registration goes ahead only when Q0() returns exactly 1; any other value logs
                // and stops.
                if (settings.Q0() != 1) {
                    P_2 logger = measurement.i;
                    k0_2.d(logger);
                    logger.j.g("registerTrigger called but app not eligible");
                    return;
                } else {
                    E0_2 serviceClient = measurement.S;
                    k0_2.c(serviceClient);
                    n0_2 registerTask = new n0_2(3);
                    registerTask.b = serviceClient;
                    // The registration task runs on a new thread, so run() returns without waiting
                    // for it.
                    new Thread(registerTask).start();
                    return;
                }
            }
            case 17: {
                U.d_2 autoScroller = (U.d_2) this.target;
                // o keeps the loop alive; once it is false this run neither scrolls nor reposts,
                // which ends the frame loop.
                if (autoScroller.o) {
                    boolean needsReset = autoScroller.m;
                    U.a_2 scroller = autoScroller.a;
                    // A pending reset sets the scroller's e and f to the current animation time, g
                    // to -1 and h to 0.5, and clears m so this happens once.
                    if (needsReset) {
                        autoScroller.m = false;
                        long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5f;
                    }
                    // Stops when a positive g plus i has passed or when k() reports it cannot
                    // scroll, and clearing o ends the loop.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !autoScroller.k()) {
                        autoScroller.o = false;
                    } else {
                        boolean sendCancel = autoScroller.n;
                        View view = autoScroller.c;
                        // Sends one cancel event (action 3) to the view, at most once per n flag,
                        // then recycles it back to the event pool.
                        if (sendCancel) {
                            autoScroller.n = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // f of 0 means the timing fields were never set, and a delta computed from
                        // it would be meaningless.
                        if (scroller.f == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.a(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scroller.f;
                        scroller.f = currentAnimationTimeMillis;
                        // The factor 4v - 4v² peaks at 1 when v is 0.5 and is 0 at v 0 or 1; for
                        // example 16 ms elapsed, v 0.5 and d 10 gives 16 * 1 * 10 = 160, and v
                        // 0.25 with the same values gives 120.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d);
                        autoScroller.T.scrollListBy(delta);
                        WeakHashMap viewMap = M.a;
                        // Reposting this same runnable runs the next step on the next animation
                        // frame.
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
            case 18: {
                Worker worker = (Worker) this.target;
                // The work result goes to f.j() and any Throwable to f.k(), so no failure from
                // doWork leaves run().
                try {
                    W1.n_2 result = worker.doWork();
                    worker.f.j(result);
                    return;
                } catch (Throwable e) {
                    worker.f.k(e);
                    return;
                }
            }
            case 19:
                notifyListener();
                return;
            case 20:
                ((X.d_2) this.target).n(0);
                return;
            case 21: {
                // Starts the local proxy, checks it with a ping, then serves connections.
                try {
                    Z2.d_2 server = (Z2.d_2) this.target;
                    ((Z2.d_2) this.target).getClass();
                    // Port 0 lets the system choose a free port, with a backlog of 50, on the
                    // address returned by b().
                    server.a = new ServerSocket(0, 50, InetAddress.getByName(Z2.d_2.b()));
                } catch (IOException e) {
                    // The detailed log appears only when l_2.c is set, but a() is called and the
                    // case ends either way.
                    if (Z2.l_2.c) {
                        Log.e("ProxyServer", "create ServerSocket error!  " + Log.getStackTraceString(e));
                    }
                    Log.getStackTraceString(e);
                    ((Z2.d_2) this.target).a();
                    return;
                }
                ((Z2.d_2) this.target).b = ((Z2.d_2) this.target).a.getLocalPort();
                // getLocalPort returns -1 for a socket that is not bound, in which case a() is
                // called and the case ends.
                if (((Z2.d_2) this.target).b == -1) {
                    ((Z2.d_2) this.target).a();
                    return;
                }
                ((Z2.d_2) this.target).getClass();
                // setDefault replaces the proxy selector for the whole process, pointing it at
                // this host and port.
                ProxySelector.setDefault(new Z2.p_2(Z2.d_2.b(), ((Z2.d_2) this.target).b));
                Z2.d_2 proxyServer = (Z2.d_2) this.target;
                proxyServer.getClass();
                // The ping task is submitted before accept() is called, so it can connect while
                // this thread waits to answer it.
                Z2.c_2 pingTask = new Z2.c_2(Z2.d_2.b(), proxyServer.b);
                FutureTask futureTask = new Mm<>(pingTask, 5, 1);
                Ht.mZ().submit(futureTask);
                Socket socket = null;
                try {
                    socket = proxyServer.a.accept();
                    // The 2000 ms read timeout stops a silent client from blocking the setup
                    // accept forever.
                    socket.setSoTimeout(2000);
                    InputStream inputStream = socket.getInputStream();
                    // "OK\n" is written only when the first line read is exactly "Ping"; any other
                    // line gets no reply.
                    if ("Ping".equals(new BufferedReader(new InputStreamReader(inputStream)).readLine())) {
                        OutputStream outputStream = socket.getOutputStream();
                        outputStream.write("OK\n".getBytes(j3.a_2.b));
                        outputStream.flush();
                    }
                } catch (IOException e) {
                    Log.getStackTraceString(e);
                } finally {
                    j3.a_2.k(socket);
                }
                try {
                    // Waits for the ping result; false or any failure from the future calls a()
                    // and ends the case without serving.
                    if (!((Boolean) futureTask.get()).booleanValue()) {
                        Log.e("ProxyServer", "Ping error");
                        proxyServer.a();
                        return;
                    }
                    d3.d_2 listener = Z2.l_2.a;
                } catch (Throwable e) {
                    Log.getStackTraceString(e);
                    proxyServer.a();
                    return;
                }
                // The 0 to 1 swap lets only one run enter the serving loop; if the state is not 0
                // the case returns without calling a().
                if (((Z2.d_2) this.target).c.compareAndSet(0, 1)) {
                    AtomicInteger serverState = ((Z2.d_2) this.target).c;
                    int failures = 0;
                    // The loop runs only while the state stays 1, and it is checked again before
                    // each accept.
                    while (true) {
                        try {
                            if (((Z2.d_2) this.target).c.get() != 1) {
                                break;
                            }
                            Socket accept;
                            try {
                                accept = ((Z2.d_2) this.target).a.accept();
                            } catch (IOException e) {
                                Log.getStackTraceString(e);
                                // The failure count is never reset, so the fourth accept failure
                                // overall ends the loop, for example failures go 1, 2, 3 with
                                // retries and then 4 breaks.
                                if (++failures <= 3) {
                                    continue;
                                }
                                break;
                            }
                            b3.b_2 headerStore = ((Z2.d_2) this.target).d;
                            // Without a header store the accepted socket is closed at once and the
                            // loop goes on.
                            if (headerStore != null) {
                                Z2.f request = new Z2.f(0, false);
                                request.b = headerStore;
                                if (accept == null) {
                                    throw new IllegalArgumentException("socket == null");
                                }
                                request.c = accept;
                                request.d = ((Z2.d_2) this.target).g;
                                Z2.g_2 handler = new Z2.g_2(request);
                                // Each connection is handled on the shared executor, so the loop
                                // can go straight back to accept().
                                Ht.mZ().execute(new Z2.b_2(handler));
                                continue;
                            }
                            j3.a_2.k(accept);
                        } catch (Throwable e) {
                            Log.e("ProxyServer", "proxy server crashed!  ".concat(String.valueOf(Log.getStackTraceString(e))));
                            break;
                        }
                    }
                    // Every way out of the serving loop ends with a().
                    d3.d_2 listener = Z2.l_2.a;
                    ((Z2.d_2) this.target).a();
                    return;
                }
                return;
            }
            case 22: {
                Z2.o_2 proxyTask = (Z2.o_2) this.target;
                proxyTask.getClass();
                return;
            }
            case 23:
                dispatchPendingValue();
                return;
            case 24:
                try {
                    // Removes every header row whose flag is "0"; any Throwable, including failing
                    // to open the database, is swallowed.
                    SQLiteDatabase writableDatabase = ((b3.b_2) this.target).b.getWritableDatabase();
                    String[] whereArgs = new String[1];
                    whereArgs[0] = String.valueOf(0);
                    writableDatabase.delete("video_http_header_t", "flag=?", whereArgs);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 25:
                try {
                    c.m_2.d((c.m_2) this.target);
                    return;
                } catch (IllegalStateException e) {
                    // Only the exact post-save-state message is swallowed; any other
                    // IllegalStateException is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e) {
                    // Likewise only the exact missing host handler message is swallowed, and any
                    // other NullPointerException is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                    return;
                }
            case 26: {
                com.bumptech.glide.m_2 requestManager = (com.bumptech.glide.m_2) this.target;
                requestManager.c.a(requestManager);
                return;
            }
            case 27: {
                d0.n_2 dialogFragment = (d0.n_2) this.target;
                dialogFragment.B0.onDismiss(dialogFragment.J0);
                return;
            }
            case 28: {
                d0.v_2 fragment = (d0.v_2) this.target;
                // k() is called only when k0 is non-null.
                if (fragment.k0 != null) {
                    fragment.k().getClass();
                }
                return;
            }
            // Handles kind 29 and above as well as negatives, calling y(true) on the target.
            default:
                ((d0.L_2) this.target).y(true);
                return;
        }
    }

    /**
     * Sets both fields in one step; the target must match the type that kind's case casts to.
     */
    public TaskDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Fixes the kind at 4 and keeps the callback as the target.
     */
    public TaskDispatcher(C4.j_2 manager, RecoveryCallback callback) {
        this.kind = 4;
        this.target = callback;
    }

    /**
     * Fixes the kind at 13, whose case calls a.H() on the stored uploader.
     */
    public TaskDispatcher(W_2 uploader, boolean flag) {
        this.kind = 13;
        this.target = uploader;
    }

    /**
     * Fixes the kind at 15, whose case builds and stores all of the service's upload components.
     */
    public TaskDispatcher(u1_2 service, G2.f config) {
        this.kind = 15;
        this.target = service;
    }
}
