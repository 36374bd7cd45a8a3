// Stand-in for the MoEngage SDK's GlobalResources (not in the first commit, not served): the
// executor the SDK runs its background tasks on.
package com.moengage.core.internal.global

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object GlobalResources {
    val taskManager: ExecutorService = Executors.newSingleThreadExecutor()
}
