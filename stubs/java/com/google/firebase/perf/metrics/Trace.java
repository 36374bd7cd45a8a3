// Stand-in for Firebase Performance's Trace (firebase-perf, not served): keeps its name and its
// start and stop times in memory; nothing is sent.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    /** Starts the trace once; a second call is ignored. */
    public void start() {
        if (startNanos < 0) {
            startNanos = System.nanoTime();
        }
    }

    /** Stops a started trace once; stopping one never started, or already stopped, is ignored. */
    public void stop() {
        if (startNanos >= 0 && stopNanos < 0) {
            stopNanos = System.nanoTime();
        }
    }
}
