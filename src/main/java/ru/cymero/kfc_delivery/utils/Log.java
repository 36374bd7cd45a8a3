/*
 * Wraps android.util.Log with one tag. It adds a lock that threads take around a group of lines,
 * so another thread that also locks cannot interleave its own group.
 */
package ru.cymero.kfc_delivery.utils;

/**
 * The older version's log: messages go to android.util.Log under one tag; lock/unlock keep a
 * block of lines (an uncaught exception report) together.
 */
public final class Log {
    private static final String TAG = "legacy";
    private static final Object LOCK = new Object();
    /**
     * The thread holding the lock, or null; it is written only while holding LOCK.
     */
    private static volatile Thread sOwner;

    private Log() {
    }

    public static void d(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        android.util.Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void entered() {
        d(caller() + " entered");
    }

    public static void finished() {
        d(caller() + " finished");
    }

    public static void delemiter() {
        e("----------------------------------------");
    }

    /** Holds other threads' lock() until unlock(), so a block of lines stays together. */
    public static void lock() {
        synchronized (LOCK) {
            // The owner may call lock again without waiting, but a single unlock releases it. An
            // interrupt while waiting restores the interrupt flag and returns without taking the
            // lock.
            while (sOwner != null && sOwner != Thread.currentThread()) {
                try {
                    LOCK.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            sOwner = Thread.currentThread();
        }
    }

    public static void unlock() {
        synchronized (LOCK) {
            // A thread that does not own the lock changes nothing.
            if (sOwner == Thread.currentThread()) {
                sOwner = null;
                LOCK.notifyAll();
            }
        }
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // trace[0] is this method and trace[1] is entered or finished, so trace[2] is the method
        // that called them.
        StackTraceElement element = trace.length > 2 ? trace[2] : trace[trace.length - 1];
        return element.getClassName() + "." + element.getMethodName();
    }
}
