package androidx.profileinstaller;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * One frame callback class with two roles: kind = 0 runs a Runnable, kind = 1 resumes a coroutine.
 */
public final /* synthetic */ class RunOrResumeFrameCallback implements Choreographer.FrameCallback {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ RunOrResumeFrameCallback(Runnable runnable) {
        this.kind = 0;
        this.target = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Object obj = this.target;
        switch (this.kind) {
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
     * This constructor leaves target null, so doFrame's default branch would cast null and fail on
     * resumeUndispatched unless target gets a continuation.
     */
    public /* synthetic */ RunOrResumeFrameCallback() {
        this.kind = 1;
        this.target = null;
    }
}
