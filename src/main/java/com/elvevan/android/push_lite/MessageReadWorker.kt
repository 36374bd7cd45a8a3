/*
 * Reports a message as read in the background: sendMessageRead enqueues a one-time WorkManager job
 * carrying the message id, and doWork qualifies that id with the primary server id when needed.
 * The id joins the ids kept in local preferences, the whole stored set goes to the remote API, the
 * ids it returns are broadcast as read, and the stored set is then cleared.
 */
package com.elvevan.android.push_lite

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.exception.PushServerInteractionException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo

import javax.inject.Inject

/**
 * Class for handling messages marked as read (ACTION_READ_MESSAGE).
 */
internal class MessageReadWorker(private val context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

	@Inject
	lateinit var configuration: Configuration

	@Inject
	lateinit var pushRepo: PushRepo

	init {
		// Injection runs in the constructor, so configuration and pushRepo are set before
		// WorkManager calls doWork.
		DaggerInjector.getOrCreateLibComponent(context).inject(this)
	}

	override fun doWork(): Result {
		Logger.d("Start MessageReceiverWorker...")
		// Both server and interaction failures are broadcast as errors and end the job with
		// failure, which WorkManager does not retry; other exceptions are not caught here.
		var result = Result.success()
		try {
			delegateIntent()
		} catch (e: PushServerErrorException) {
			Logger.e("Message read handling failed ${e.message}")
			PushBroadcastReceiver.sendError(context, configuration.permissionsPrefix, e.errorMessage)
			result = Result.failure()
		} catch (e: PushServerInteractionException) {
			Logger.e("Message read handling failed ${e.message}")
			PushBroadcastReceiver.sendError(context, configuration.permissionsPrefix, e.message)
			result = Result.failure()
		}
		return result
	}

	@Throws(PushServerInteractionException::class)
    private fun delegateIntent() {
		Logger.d("Handle ACTION_READ_MESSAGE")
		val messageId = getMessageId(inputData)
		if (messageId != null) {
			// Ids left in storage by earlier runs are sent along with this one; if the remote call
			// throws, the clearing step below is skipped and they stay stored.
			val messageReadIds = HashSet<String?>()
			messageReadIds.add(messageId)
            pushRepo.localPreferences.addUnreadMessageIds(messageReadIds)
            Logger.d("Run mark message as read messageIds = $messageReadIds")
			PushBroadcastReceiver.messagesWereRead(
				applicationContext, configuration.permissionsPrefix,
                ArrayList(pushRepo.remoteApi.markMessagesAsRead(pushRepo.localPreferences.getUnreadMessageIds()))
			)
            pushRepo.localPreferences.removeUnreadMessages()
		}
	}

    private fun getMessageId(data: Data): String? {
		// An id without a colon gets the primary server id as a prefix, e.g. with primaryServerId
		// 1 the id 42 becomes 1:42, while 7:42 stays as it is; a missing extra gives null and no
		// work is done.
		val messageId = data.getString(EXTRA_KEY_ID) ?: return null
		return if (!messageId.contains(":")) {
			"${configuration.primaryServerId}:$messageId"
		} else {
			messageId
		}
	}

	companion object {
		private const val EXTRA_KEY_ID = "key.id"

		/**
		 * Each call enqueues a separate one-time request with no constraints; repeated ids are not
		 * merged here.
		 */
		fun sendMessageRead(context: Context, messageId: String) {
			val data = Data.Builder()
				.putString(EXTRA_KEY_ID, messageId)
				.build()
			val workRequest: WorkRequest = OneTimeWorkRequestBuilder<MessageReadWorker>()
				.setInputData(data)
				.build()
			WorkManager.getInstance(context).enqueue(workRequest)
		}
	}

}
