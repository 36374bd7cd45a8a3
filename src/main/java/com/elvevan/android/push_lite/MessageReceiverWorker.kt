/*
 * Runs as a WorkManager job that fetches pending push messages from the server and passes them to
 * the app as broadcasts. A caller enqueues it through sendMessageReceived with a session key and a
 * server id, and doWork then calls doSync. doSync chooses the plain loop or the enrichment loop
 * from configuration. Each loop starts from the stored sync token for that server, requests one
 * page at a time, records received and read message ids, saves the next token, and repeats while
 * the server asks for another request. Push-server errors end the job as failed and are reported
 * through an error broadcast.
 */
package com.elvevan.android.push_lite

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.exception.PushServerInteractionException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import javax.inject.Inject

class MessageReceiverWorker(private val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var configuration: Configuration
    @Inject
    lateinit var pushController: IPushController
    @Inject
    lateinit var pushRepo: PushRepo

    init {
        // Injection runs during construction, so the lateinit fields are set before doWork reads
        // them.
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    /**
     * Only the two push-server exception types are caught here. Each returns Result.failure, so
     * WorkManager does not retry the job. Any other exception propagates to WorkManager.
     */
    override fun doWork(): Result {
        Logger.d("Start MessageReceiverWorker...")
        return try {
            delegateIntent()
            Result.success()
        } catch (ex: PushServerErrorException) {
            Logger.e("Message receive handling failed ${ex.message}")
            // The server-error exception reports its own errorMessage field, while the interaction
            // exception reports its general message.
            PushBroadcastReceiver.sendError(context, configuration.permissionsPrefix, ex.errorMessage)
            Result.failure()
        } catch (ex: PushServerInteractionException) {
            Logger.e("Message receive handling failed ${ex.message}")
            PushBroadcastReceiver.sendError(context, configuration.permissionsPrefix, ex.message)
            Result.failure()
        }
    }

    private fun delegateIntent() {
        Logger.d("Handle ACTION_RECEIVED_MESSAGE")
        doSync(inputData)
    }

    /**
     * This is public, so it can be called with any Data. A missing server id falls back to
     * primaryServerId. key.id is read only in the enrichment branch, and sendMessageReceived never
     * puts it, so on that path geoMessageId is null.
     */
    fun doSync(data: Data) {
        val sessionKey = data.getString(EXTRA_KEY_SESSION)
        val serverId =
            data.getString(EXTRA_KEY_SERVER_ID) ?: configuration.primaryServerId
        Logger.d("Run sync with serverId = $serverId, sessionKey = $sessionKey")
        if (configuration.isEnableMessagesEnrichment) {
            val geoMessageId = data.getString(EXTRA_KEY_ID)
            syncWithEnrichment(sessionKey, serverId, geoMessageId)
        } else {
            sync(sessionKey, serverId)
        }
    }

    private fun syncWithEnrichment(
        sessionKey: String?,
        serverId: String,
        geoMessageId: String?
    ) {
        Logger.d("SyncWithEnrichment: sessionKey = $sessionKey serverId = $serverId")
        var needYetAnotherRequest: Boolean
        // The token is read once here. After that it is kept in memory and saved after every step,
        // so a run interrupted between steps resumes from the last saved token.
        var syncToken: String? = pushRepo.localPreferences.getSyncToken(serverId)
        do {
            // Location is sampled again on every step. If there is no provider or no fix,
            // longitude and latitude are sent as null.
            val location = pushController.locationProvider?.location
            var longitude: String? = null
            var latitude: String? = null
            if (location != null) {
                longitude = location.longitude.toString()
                latitude = location.latitude.toString()
            }
            Logger.d(
                "Sync one step with enrichment: sessionKey = $sessionKey syncToken = $syncToken serverId = $serverId" +
                        " geoMessageId = $geoMessageId longitude = $longitude latitude = $latitude"
            )
            val response = pushRepo.remoteApi.getMessagesWithEnrichment(sessionKey, syncToken, serverId,
                geoMessageId, longitude, latitude)
            Logger.d("syncOneStep received: $response")
            if (response != null) {
                storeReceivedMessages(response.pushMessages)
                with(response.readMessageIds) {
                    storeReadMessages(this)
                }
                // A null flag counts as false, and a null response also ends the loop. The loop
                // continues only when the server explicitly returns true.
                needYetAnotherRequest = response.needYetAnotherRequest ?: false
                if (needYetAnotherRequest) {
                    Logger.d("doSync: has more messages")
                }
                // The literal text "null" is treated like a missing token. For example, a response
                // token of "null" leaves syncToken unchanged and saves nothing.
                if (response.nextSyncToken != null && response.nextSyncToken != "null") {
                    syncToken = response.nextSyncToken
                    pushRepo.localPreferences.setSyncToken(syncToken, serverId)
                }
            } else {
                needYetAnotherRequest = false
                Logger.d("doSync: has no more messages")
            }
            Logger.d("doSync: step finished")
        } while (needYetAnotherRequest)
    }

    /**
     * Same paging loop as syncWithEnrichment, without location or a geo message id.
     */
    private fun sync(
        sessionKey: String?,
        serverId: String
    ) {
        Logger.d("Sync: sessionKey = $sessionKey serverId = $serverId")
        var needYetAnotherRequest: Boolean
        var syncToken: String? = pushRepo.localPreferences.getSyncToken(serverId)
        do {
            Logger.d("Sync one step: sessionKey = $sessionKey syncToken = $syncToken serverId = $serverId")
            val response = pushRepo.remoteApi.getMessages(sessionKey, syncToken, serverId)
            Logger.d("syncOneStep received: $response")
            if (response != null) {
                storeReceivedMessages(response.pushMessages)
                with(response.readMessageIds) {
                    storeReadMessages(this)
                }
                needYetAnotherRequest = response.needYetAnotherRequest ?: false
                if (needYetAnotherRequest) {
                    Logger.d("doSync: has more messages")
                }
                if (response.nextSyncToken != null && response.nextSyncToken != "null") {
                    syncToken = response.nextSyncToken
                    pushRepo.localPreferences.setSyncToken(syncToken, serverId)
                }
            } else {
                needYetAnotherRequest = false
                Logger.d("doSync: has no more messages")
            }
            Logger.d("doSync: step finished")
        } while (needYetAnotherRequest)
    }

    /**
     * Ids are deduplicated into a set and added to the stored received ids. Then the whole stored
     * set is reported, which can include ids left over from earlier runs. The store is cleared
     * only after markMessagesAsReceived returns, so if that call throws, the ids stay stored and
     * the messages are not broadcast.
     */
    private fun storeReceivedMessages(receivedMessages: List<PushMessage>) {
        if (receivedMessages.isNotEmpty()) {
            Logger.d("Received message ids count: [${receivedMessages.size}] ")
            receivedMessages.map { it.messageId }
                .toHashSet()
                .let { messageIdSet ->
                    pushRepo.localPreferences.addReceivedMessageIds(messageIdSet)
                    pushRepo.remoteApi
                        .markMessagesAsReceived(pushRepo.localPreferences.receivedMessageIds)

                    pushRepo.localPreferences.removeReceivedMessages()

                    PushBroadcastReceiver.saveMessages(applicationContext, configuration.permissionsPrefix,
                        ArrayList(receivedMessages))
                }
        }
    }

    /**
     * removeUnreadMessages takes no ids, so the clearing does not depend on which ids were
     * reported as read.
     */
    private fun storeReadMessages(readMessageIds: List<String>) {
        if (readMessageIds.isNotEmpty()) {
            pushRepo.localPreferences.removeUnreadMessages()
            Logger.d("Read message ids: $readMessageIds")
            PushBroadcastReceiver.messagesWereRead(applicationContext, configuration.permissionsPrefix,
                ArrayList(readMessageIds))
        }
    }

    companion object {
        private const val EXTRA_KEY_ID = "key.id"
        private const val EXTRA_KEY_SESSION = "key.session"
        private const val EXTRA_KEY_SERVER_ID = "key.serverId"

        /**
         * serverId may be null, in which case doSync uses the primary server. No geo message id is
         * put, and each call enqueues a separate one-time job.
         */
        fun sendMessageReceived(context: Context, sessionKey: String?, serverId: String?) {
            val data = Data.Builder()
                .putString(EXTRA_KEY_SESSION, sessionKey)
                .putString(EXTRA_KEY_SERVER_ID, serverId).build()

            val workRequest =
                OneTimeWorkRequest.Builder(MessageReceiverWorker::class.java)
                    .setInputData(data)
                    .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
