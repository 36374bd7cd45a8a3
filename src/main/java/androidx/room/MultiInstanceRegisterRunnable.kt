/*
 * Kind 0 registers the client's callback with its service, stores the returned client id and
 * starts observing the invalidation tracker. Other kinds only remove that observer.
 */
package androidx.room

import android.os.RemoteException
import android.util.Log

private class MultiInstanceRegisterRunnable(val client: MultiInstanceInvalidationClient, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    val service = client.mService
                    // With no service, nothing is registered or observed.
                    if (service != null) {
                        client.mClientId = service.registerCallback(client.mCallback, client.mName)
                        client.mInvalidationTracker.addObserver(client.mObserver)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            else -> {
                client.mInvalidationTracker.removeObserver(client.mObserver)
            }
        }
    }
}
