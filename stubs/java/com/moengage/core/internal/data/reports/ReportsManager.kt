// Stand-in for the MoEngage SDK's ReportsManager (not in the first commit, not served): records the
// syncs asked for; no data leaves the device.
package com.moengage.core.internal.data.reports

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

object ReportsManager {
    /** Syncs done so far: sync type and trigger point of each. */
    val syncs = mutableListOf<Pair<String, ReportSyncTriggerPoint>>()
    val scheduledSyncs = mutableListOf<String>()

    /** App ids of the instances whose tracked data was batched. */
    val batches = mutableListOf<String>()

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

    fun batchExistingData(context: Context, sdkInstance: SdkInstance) {
        batches.add(sdkInstance.appId)
    }

    fun syncReports(context: Context, sdkInstance: SdkInstance, reportSyncTriggerPoint: ReportSyncTriggerPoint, useWakeLock: Boolean) {
        syncs.add(sdkInstance.appId to reportSyncTriggerPoint)
    }
}
