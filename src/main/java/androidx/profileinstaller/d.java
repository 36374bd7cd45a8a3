package androidx.profileinstaller;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * One frame callback class with two roles: a = 0 runs a Runnable, a = 1 resumes a coroutine.
 */
public final /* synthetic */ class d implements Choreographer.FrameCallback {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    public /* synthetic */ d(Runnable runnable) {
        this.a = 0;
        this.b = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Object obj = this.b;
        switch (this.a) {
            case 0:
                ((Runnable) obj).run();
                return;
            default:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) obj;
                // Resumes without dispatching, so the continuation gets the frame time in
                // nanoseconds on the Choreographer thread at once.
                cancellableContinuation.resumeUndispatched(MainDispatcherLoader.dispatcher, Long.valueOf(frameTimeNanos));
                return;
        }
    }

    /**
     * This constructor leaves b null, so doFrame's default branch would cast null and fail on
     * resumeUndispatched unless b gets a continuation.
     */
    public /* synthetic */ d() {
        this.a = 1;
        this.b = null;
    }
}
