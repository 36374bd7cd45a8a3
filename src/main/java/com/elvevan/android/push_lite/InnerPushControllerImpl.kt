/*
 * Implements the controller by delegating to PushRepo: its local preferences hold the device UUID
 * and address, its remote API makes server calls, and WorkManager workers run registration and
 * message-read or message-received reports in the background. init goes on only in the
 * application's main process, reads the logging flag from manifest meta-data and starts
 * registration once a UUID is stored. Setting deviceUid stores the value and starts registration
 * again.
 */
package com.elvevan.android.push_lite

import android.app.ActivityManager
import android.content.Context

import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.location.LocationProvider
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend
import com.elvevan.android.push_lite.utils.CommonUtils

internal open class InnerPushControllerImpl(context: Context, private val pushRepo: PushRepo) : IPushController {

	override val version: String
		get() = "3.5.0"

	/**
	 * Keeps the application context rather than the one passed in, so holding it does not keep a
	 * shorter-lived context such as an activity reachable.
	 */
	private val appContext: Context = context.applicationContext

	init {
		Logger.d("Push controller created")
	}

	override fun init() {
		val processName = appContext.applicationInfo.processName
		// If the current process name differs from the application's default process name, init
		// returns before enabling logs or registering.
		if (getCurrentProcessName() != processName) {
			Logger.d("Stop init. Another process is coming.")
			return
		}
		Logger.d("Call init")
		// Logging is on only when the manifest meta-data sets com.pushserver.android.logs to true;
		// a missing entry means false.
		Logger.isLoggable = CommonUtils.getMetaData(appContext).getBoolean("com.pushserver.android.logs", false)
        // Registration needs a device UUID, so without one init only logs; setting deviceUid later
        // starts registration.
        if (pushRepo.localPreferences.deviceUuid == null) {
			Logger.d("Can`t perform init due empty deviceUuid")
		} else {
			Logger.d("start RegistrationWorker.register")
			RegistrationWorker.register(appContext)
		}
	}

	public override var locationProvider: LocationProvider? = null

	public override var deviceUid: String
		get() {
			Logger.d("Call getDeviceUid")
			return pushRepo.localPreferences.deviceUuid
		}
		set(value) {
			Logger.d("Call setDeviceUid: %s", value)
			// The stored value is read back after writing, so registration starts only if a
			// non-null UUID was kept.
			pushRepo.localPreferences.deviceUuid = value
            if (pushRepo.localPreferences.deviceUuid == null) {
				Logger.d("Can`t perform notifyMessageUpdateNeeded due empty deviceUuid")
			} else {
				Logger.d("start RegistrationWorker.register")
				RegistrationWorker.register(appContext)
			}
		}

	/**
	 * Finds this process's name by matching its pid in the running process list; a null list or no
	 * match gives an empty string, which makes init treat the process as another one.
	 */
	private fun getCurrentProcessName(): String {
		val pid = android.os.Process.myPid()
		val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		val myProcesses = activityManager.runningAppProcesses ?: return ""
		for (processInfo in myProcesses) {
			if (processInfo.pid == pid) {
				return processInfo.processName
			}
		}
		return ""
	}

	@Throws(PushServerErrorException::class)
	public override fun resetCounterSync() {
		Logger.d("Call resetCounterSync")
        // Calls the remote API directly with the stored device address, so a server error reaches
        // the caller as PushServerErrorException.
        pushRepo.remoteApi.resetCounterSync(pushRepo.localPreferences.deviceAddress)
	}

	public override fun notifyMessageUpdateNeeded() {
		Logger.d("Call notifyMessageUpdateNeeded")
        // The report needs a stored device address; without one the call is only logged.
        if (pushRepo.localPreferences.deviceAddress == null) {
			Logger.d("Can`t perform notifyMessageUpdateNeeded due empty deviceAddress")
		} else {
			Logger.d("Send message received force = true, serverId = null ")
			// Schedules the report on MessageReceiverWorker with both arguments null, which the
			// log line records as force = true and no server id.
			MessageReceiverWorker.sendMessageReceived(appContext, null, null)
		}
	}

	public override fun notifyMessageRead(messageId: String) {
		Logger.d("Call notifyMessageRead: %s", messageId)
		// Only enqueues background work and returns at once; MessageReadWorker qualifies the id
		// and sends it.
		MessageReadWorker.sendMessageRead(appContext, messageId)
	}

	public override val deviceAddress: String
		get() {
			Logger.d("Call getDeviceAddress")
            return pushRepo.localPreferences.deviceAddress.deviceAddress
		}

	@Throws(PushServerErrorException::class)
	public override fun sendMessage(content: String?, isSystem: Boolean): InMessageSend.Response {
		Logger.d("Call sendMessage: content = $content isSystem =$isSystem")
		return pushRepo.remoteApi.sendMessage(content, isSystem)
	}

	public override fun sendMessageAsync(
		content: String?,
		isSystem: Boolean,
		callback: RequestCallback<InMessageSend.Response, PushServerErrorException>
	) {
		Logger.d("Call sendMessageAsync: content = $content isSystem =$isSystem")
		// Wraps the caller's callback and passes each result or error through unchanged.
		pushRepo.remoteApi.sendMessageAsync(content, isSystem, object : RequestCallback<InMessageSend.Response, PushServerErrorException> {
			override fun onResult(result: InMessageSend.Response) {
				callback.onResult(result)
			}

			override fun onError(error: PushServerErrorException) {
				callback.onError(error)
			}
		})
	}

	override fun setLogPrefix(logPrefix: String) {
		// Sets the prefix on the shared Logger, so it applies to all of its output, not only this
		// controller's.
		Logger.TAG_PREFIX = logPrefix
	}

}
