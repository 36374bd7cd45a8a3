/*
 * Installs a process-wide uncaught exception handler that logs the crash, notifies one listener
 * and then passes the exception to the handler that was installed before it. The installer and the
 * handler share two static fields: the listener and the previous handler.
 */
package ru.cymero.kfc_delivery.utils;

import androidx.annotation.NonNull;

/**
 * Wrapper app uncaught exception handler.
 */
public class UncaughtExceptionHandlerWrapper {

    /**
     * The handler that was in place before the wrapper; it is set once and may be null.
     */
    private static Thread.UncaughtExceptionHandler defaultHandler;
    private static UncaughtExceptionListener listener;

    private UncaughtExceptionHandlerWrapper() {
    }

    /**
     * Calling this again replaces the listener; the default handler is wrapped only once.
     */
    public static void setAsDefaultHandler(@NonNull final UncaughtExceptionListener listener) {
        UncaughtExceptionHandlerWrapper.listener = listener;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Keeps the wrapper from wrapping itself, which would make the handler call itself.
        if (!(current instanceof MyUncaughtExceptionHandler)) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler());
        }
    }

    private static class MyUncaughtExceptionHandler
            implements Thread.UncaughtExceptionHandler {

        public MyUncaughtExceptionHandler() {
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // Logging and the listener run inside a try block, so a failure in either is ignored
            // and the previous handler below is still reached.
            try {
                //Log uncaught exception
                Log.lock();
                Log.delemiter();
                Log.e("Uncaught exception handled for thread: " + thread.getName());
                Log.e(ex);
                Log.delemiter();
                Log.unlock();

                if (listener != null) {
                    listener.onUncaughtException();
                }

            } catch (Exception ignored) {
            }

            // Passes the exception on so the previous handler's crash handling still runs after
            // the app's own logging.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }

    /**
     * Called on the crashing thread after the crash is logged and before the previous handler
     * runs.
     */
    public interface UncaughtExceptionListener {

        void onUncaughtException();
    }
}
