// Stand-in for the MoEngage SDK's ReportsManager (not in the first commit, not served): records the
// syncs asked for; no data leaves the device.
package com.moengage.core.internal.data.reports

import android.content.Context

object ReportsManager {
    /** Syncs done so far: sync type and trigger point of each. */
    val syncs = mutableListOf<Pair<String, ReportSyncTriggerPoint>>()
    val scheduledSyncs = mutableListOf<String>()

    fun attemptSync(context: Context, syncType: String, triggerPoint: ReportSyncTriggerPoint): Boolean {
        syncs.add(syncType to triggerPoint)
        return true
    }

    fun retryLaterIfRequired(context: Context, attemptCount: Int) {
        scheduledSyncs.add("retry:$attemptCount")
    }

    fun scheduleAppropriateBackgroundSync(context: Context, syncType: String) {
        scheduledSyncs.add(syncType)
    }
}
