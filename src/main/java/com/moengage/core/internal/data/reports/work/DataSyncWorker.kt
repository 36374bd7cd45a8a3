/*
 * Runs one report sync pass as a WorkManager job, using the "sync_type" and "trigger_point"
 * strings from the worker's input data. doWork reads both keys, turns the trigger into a
 * ReportSyncTriggerPoint and asks ReportsManager to attempt the sync. If that returns false, it
 * passes the ATTEMPT_COUNT input on to ReportsManager's retry logic. For the two periodic sync
 * types, it then asks ReportsManager to schedule the next background sync. Every path, thrown
 * errors included, returns success, so WorkManager never retries this job itself.
 */
package com.moengage.core.internal.data.reports.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.logger.Logger

class DataSyncWorker(private val context: Context, private val parameters: WorkerParameters) :
    Worker(context, parameters) {

    private val logTag = "Core_DataSyncWorker"
    override fun doWork(): Result {
        try {
            Logger.print { "$logTag doWork(): Data sync worker triggered." }
            val inputData = parameters.inputData
            val syncType = inputData.getString("sync_type")
            // A missing key ends the job with success, not failure, so WorkManager does not re-run
            // it.
            if (syncType == null) {
                Logger.print { "$logTag doWork(): Data sync aborted, sync type missing." }
                return Result.success()
            }
            val triggerPoint = inputData.getString("trigger_point")
            if (triggerPoint == null) {
                Logger.print { "$logTag doWork(): Data sync aborted, trigger point missing." }
                return Result.success()
            }
            // valueOf throws for a name that is not in the enum; the catch below logs the error
            // and the job still reports success.
            val trigger = ReportSyncTriggerPoint.valueOf(triggerPoint)

            Logger.print { "$logTag doWork() : Sync Type: $syncType, Trigger Point: $trigger" }

            val hasCompleted = ReportsManager.attemptSync(applicationContext, syncType, trigger)

            if (!hasCompleted) {
                // Missing or non-integer attempt count is passed on as -1
                val attemptCount: Int =
                    when (val attempt = parameters.inputData.keyValueMap["ATTEMPT_COUNT"]) {
                        is Int -> attempt
                        else -> -1
                    }

                ReportsManager.retryLaterIfRequired(context, attemptCount)
            }

            // The job reschedules whether or not the sync completed, and after any retry request.
            if (syncType == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC" ||
                syncType == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC"
            ) {
                Logger.print { "$logTag doWork() : Scheduling background sync if required." }
                ReportsManager.scheduleAppropriateBackgroundSync(context, syncType)
            }
        } catch (e: Throwable) {
            // Catching Throwable also swallows Errors, so nothing escapes to WorkManager.
            Logger.print(1, e) { "$logTag doWork(): " }
        }
        Logger.print { "$logTag doWork(): Data sync worker completed." }
        return Result.success()
    }

}
