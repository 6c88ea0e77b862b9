/*
 * Runs startup components named in a metadata Bundle and caches what each one creates.
 * discoverAndInitialize keeps keys whose value equals a string resource and whose class implements
 * Initializer, then passes each class to doInitialize. doInitialize builds a component's listed
 * dependencies first, recursively, before calling its create, and stores results in mInitialized
 * so later requests get the cached object. getInstance lazily builds one shared instance with
 * double-checked locking on LOCK.
 */
package app.startup;

import B6.InitializationException;

import K6.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

    public static final Object LOCK = new Object();
    /**
     * Declared volatile so that the unlocked first read in getInstance sees a fully constructed
     * instance published by another thread.
     */
    public static volatile AppInitializer sInstance;

    /**
     * Kept across calls, so a second discoverAndInitialize runs doInitialize again on earlier
     * finds, which then just return their cached results.
     */
    public final HashSet<Class<?>> mDiscovered;
    public final Context mContext;
    public final HashMap<Class<?>, Object> mInitialized;

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public AppInitializer(Context context) {
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    public final void discoverAndInitialize(Bundle metadata) {
        String startup = mContext.getString(2131886107);

        // Without metadata nothing is registered, do nothing.
        if (metadata == null) {
            return;
        }
        try {
            // One set is shared by every top-level doInitialize call here, so it holds only the
            // chain currently being built.
            HashSet<Class<?>> initializing = new HashSet<>();
            // Collect the initializer classes whose metadata value matches the startup marker.
            for (String key : metadata.keySet()) {
                String value = metadata.getString(key, null);
                // A key whose value is absent or differs from the marker is skipped, because
                // startup.equals(null) is false.
                if (startup.equals(value)) {
                    // An unknown class name throws ClassNotFoundException, which is rewrapped as
                    // InitializationException below; a found class that is not an Initializer is
                    // ignored.
                    Class<?> clazz = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        mDiscovered.add(clazz);
                    }
                }
            }
            // Next init everything we found.
            for (Class<?> component : mDiscovered) {
                doInitialize(component, initializing);
            }
        } catch (ClassNotFoundException exception) {
            throw new InitializationException(exception);
        }
    }

    /**
     * Returns the created or cached object for component. For example, if A lists B,
     * doInitialize(A) adds A to initializing, recurses into B and caches B's result, then creates
     * A and removes it. If B in turn listed A, the recursion would find A in initializing and
     * throw.
     */
    public final Object doInitialize(Class<?> component, HashSet<Class<?>> initializing) {
        boolean traceEnabled = ViewFinder.isTracingEnabled();
        try {
            if (traceEnabled) {
                String section = component.getSimpleName();
                ViewFinder.beginTrace(section);
            }
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }

            Object result;
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer initializer = (Initializer) instance;
                    List<? extends Class<?>> dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<?> clazz : dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                // Any failure in the recursion, including a cycle's
                                // IllegalStateException, is caught below and wrapped in a further
                                // InitializationException.
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    result = initializer.create(mContext);
                    // Removal lets the top-level loop call doInitialize again on an already built
                    // class without the check above reporting a false cycle; if create fails, the
                    // class stays in the set.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
