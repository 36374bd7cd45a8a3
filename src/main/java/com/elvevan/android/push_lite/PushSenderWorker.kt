/*
 * Handles one incoming push as a WorkManager job. onNewPush copies the push bundle's string
 * values, plus the push service name, into the work input, and doWork rebuilds a Bundle from that
 * input. The worker rejects pushes that PushUtils does not recognise and removes duplicates by
 * server message id. It then either draws a notification itself or broadcasts the push to the app.
 * Unless the push is marked short-only, it enqueues MessageReceiverWorker to fetch the full
 * content. Finally, non-technical pushes are acknowledged to the server and to the named push
 * client.
 */
package com.elvevan.android.push_lite

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.utils.PushUtils
import javax.inject.Inject

class PushSenderWorker(private val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var configuration: Configuration
    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher
    @Inject
    lateinit var pushRepo: PushRepo

    init {
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    override fun doWork(): Result {
        Logger.d("Start PushSenderWorker...")
        // The rebuilt bundle also contains extra.pns_name, because keyValueMap holds every input
        // entry.
        val message = bundleOf(*inputData.keyValueMap.toList().toTypedArray())

        // Rejected pushes end as failure and are never acknowledged.
        if (!PushUtils.isEdnaPush(message)) {
            Logger.d("Can`t find required params in push/data")
            return Result.failure()
        }
        // The short code under "ps" is mapped to a server id by configuration.
        val serverId = configuration.getServerId(message.getString(PUSH_SERVER_CODE))
        val serverMessageId = message.getString(PUSH_SERVER_MESSAGE_ID)

        // A push seen before skips display and fetching, but the acknowledgement further down
        // still runs for non-technical pushes.
        if (pushRepo.localPreferences.isPushReceived(serverMessageId)) {
            Logger.d("push with same serverMessageId is already handled")
        } else {
            val sessionKey = message.getString(PUSH_SESSION_KEY)
            // A push counts as technical when it has a session key but no alert text. Technical
            // pushes are tracked in a separate received set, and a repeat returns success early,
            // skipping both the fetch and the acknowledgement.
            if (isTechnicalPush(message)) {
                if (pushRepo.localPreferences.isTechnicalPushReceived(serverMessageId)) {
                    return Result.success()
                }
                Logger.d("Technical push $message is coming...")
                pushRepo.localPreferences.markTechnicalPushReceived(serverMessageId)
            } else {
                pushRepo.localPreferences.markPushReceived(serverMessageId)
                // Only the first push for a given session key is shown or broadcast. Later pushes
                // with the same key are still marked as received and can still trigger a fetch.
                if (!pushRepo.localPreferences.containsSessionKey(sessionKey)) {
                    pushRepo.localPreferences.addSessionKey(sessionKey)
                    val pushTextMessage = message.getString(PUSH_ALERT)
                    Logger.d("New edna push message received: alertText = $pushTextMessage with data: $message")
                    // For example, server id "s1" and message id "42" give "s1:42".
                    val messageKey = serverId + ":" + serverMessageId
                    Logger.d("Show push bundle: $message")
                    // parseBoolean is true only for "true" in any letter case. A missing or other
                    // value selects the broadcast path.
                    val forceDrawNotification = java.lang.Boolean.parseBoolean(message.getString(FORCE_DRAW_NOTIFICATION))
                    Logger.d("Show push internal: $forceDrawNotification")
                    if (forceDrawNotification) {
                        notificationDispatcher.processRemoteMessage(message)
                    } else {
                        PushBroadcastReceiver.sendNewPushMessage(context, configuration.permissionsPrefix, messageKey,
                            pushTextMessage, message)
                    }
                }
            }
            // Parsed the same way, so only "true" suppresses the content fetch.
            if (message.containsKey(PUSH_ONLY_SHORT_MESSAGE) && java.lang.Boolean.parseBoolean(
                    message.getString(PUSH_ONLY_SHORT_MESSAGE))) {
                Logger.d("Message without full content")
            } else {
                Logger.d("Message has full content")
                MessageReceiverWorker.sendMessageReceived(context, sessionKey, serverId)
            }
        }
        // Technical pushes are never acknowledged, whether or not they were new.
        if (!isTechnicalPush(message)) {
            Logger.d("Sending push received (to server and cloud)")
            sendReceivedToServer(serverId, message, inputData.getString(EXTRA_PNS_NAME))
        }
        return Result.success()
    }

    private fun isTechnicalPush(pushMessage: Bundle): Boolean {
        val sessionKey = pushMessage.getString(PUSH_SESSION_KEY)
        val alertText = pushMessage.getString(PUSH_ALERT)
        return !sessionKey.isNullOrEmpty() && alertText == null
    }

    /**
     * A failure to mark the push on the server is logged and swallowed, so the job still succeeds.
     * sendAck is not wrapped, so an exception from it propagates out of doWork.
     */
    private fun sendReceivedToServer(serverId: String, pushMessage: Bundle, pnsName: String?) {
        val serverMessageId = pushMessage.getString(PUSH_SERVER_MESSAGE_ID)
        if (serverMessageId != null) {
            Logger.d("Sending push received to server")
            try {
                pushRepo.remoteApi
                    .markPushAsReceived(serverMessageId, serverId, pnsName)
            } catch (ex: Exception) {
                Logger.d("markPushAsReceived exception: $ex")
            }
        } else {
            Logger.d("Empty serverMessageId, can`t send received to server")
        }

        if (pnsName != null) {
            configuration.getPushClient(pnsName)
                .sendAck(context, pushMessage.getString(PUSH_MESSAGE_ID))
        } else {
            Logger.d("Empty serverMessageId, can`t send received to server")
        }
    }

    companion object {
        private const val EXTRA_PNS_NAME = "extra.pns_name"

        private const val PUSH_SERVER_CODE = "ps"
        private const val PUSH_SERVER_MESSAGE_ID = "serverMessageId"
        private const val PUSH_SESSION_KEY = "sessionKey"
        private const val PUSH_ONLY_SHORT_MESSAGE = "onlyPush"
        private const val PUSH_MESSAGE_ID = "messageId"
        private const val PUSH_ALERT = "alert"
        private const val FORCE_DRAW_NOTIFICATION = "forceDrawNotification"

        /**
         * Values that are not strings are read by Bundle.getString as null. The pns name is put
         * last, so it overwrites any incoming key with the same name.
         */
        fun onNewPush(context: Context, pnsName: String, incomeMessage: Bundle) {
            Logger.d("Send new push")
            val dataBuilder = Data.Builder()

            for (key in incomeMessage.keySet()) {
                dataBuilder.putString(key, incomeMessage.getString(key))
            }

            dataBuilder.putString(EXTRA_PNS_NAME, pnsName)
            val workRequest = OneTimeWorkRequest.Builder(PushSenderWorker::class.java)
                .setInputData(dataBuilder.build())
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
