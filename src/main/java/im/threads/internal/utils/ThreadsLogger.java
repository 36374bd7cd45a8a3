/*
 * Static wrapper over Android Log that adds a fixed prefix to every message and writes empty text
 * for a null message. Verbose, debug and info output appears only while
 * Config.instance.isDebugLoggingEnabled is true. Warnings and errors are always written.
 */
package im.threads.internal.utils;

import android.util.Log;

import im.threads.internal.Config;

@SuppressWarnings("UnusedDeclaration")
public final class ThreadsLogger {

    private static final String PREFIX = "EDNA_THREADS_LIB: ";

    private ThreadsLogger() {
    }

    public static void v(final String tag, final String msg) {
        // The flag is read on every call, so changing it affects the next message, and
        // Config.instance must already be set.
        if (Config.instance.isDebugLoggingEnabled) {
            Log.v(tag, PREFIX + (msg == null ? "" : msg));
        }
    }

    public static void d(final String tag, final String msg) {
        if (Config.instance.isDebugLoggingEnabled) {
            Log.d(tag, PREFIX + (msg == null ? "" : msg));
        }
    }

    public static void d(final String tag, final String msg, Throwable e) {
        if (Config.instance.isDebugLoggingEnabled) {
            Log.d(tag, PREFIX + (msg == null ? "" : msg), e);
        }
    }

    public static void i(final String tag, final String msg) {
        if (Config.instance.isDebugLoggingEnabled) {
            Log.i(tag, PREFIX + (msg == null ? "" : msg));
        }
    }

    public static void w(final String tag, final String msg) {
        // No debug-flag check here, so warnings appear even when debug logging is off.
        Log.w(tag, PREFIX + (msg == null ? "" : msg));
    }

    public static void w(final String tag, final String msg, Throwable e) {
        Log.w(tag, PREFIX + (msg == null ? "" : msg), e);
    }

    public static void e(final String tag, final String msg) {
        Log.e(tag, PREFIX + (msg == null ? "" : msg));
    }

    public static void e(final String tag, final String msg, Throwable e) {
        Log.e(tag, PREFIX + (msg == null ? "" : msg), e);
    }
}
