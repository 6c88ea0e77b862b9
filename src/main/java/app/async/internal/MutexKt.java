/*
 * Holds a NO_OWNER constant and builds Mutex instances constructed with false.
 */
package app.async.internal;

public abstract class MutexKt {
    public static final B5.b_2 noOwner = new B5.b_2("NO_OWNER", 1);

    public static Mutex createMutex() {
        return new Mutex(false);
    }
}
