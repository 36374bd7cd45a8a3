package com.cymero.data.room.progressPromo;

import java.util.concurrent.Callable;

// Stub: both methods always throw a NullPointerException.
class ProgressPromoCallable implements Callable {
    /**
     * Throws on every call, so any stream built on it fails immediately.
     */
    @Override
    public final Object call() throws Exception {
        throw null;
    }

    @Override
    public final void finalize() {
        throw null;
    }
}
