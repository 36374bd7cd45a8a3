/*
 * Runs as a WorkManager job that fetches the current push token, registers it with the push server
 * through pushRepo, and reports the outcome to the host app with PushBroadcastReceiver broadcasts.
 * register enqueues the job as unique work. The init block fills configuration and pushRepo before
 * doWork runs. doWork then chains getPushToken, the remote register call, writes to
 * localPreferences and the broadcasts. Stored values are compared with new ones, so the
 * device-address and receiver-id broadcasts fire only on change.
 */
package com.elvevan.android.push_lite

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.InvalidTokenException
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.utils.PushUtils
import com.elvevan.android.push_lite.utils.Strings
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

class RegistrationWorker(private val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var pushRepo: PushRepo

    /**
     * Injection runs in init, so both lateinit fields are set before WorkManager calls doWork; the
     * lib component is built here if no earlier call created it.
     */
    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    override fun doWork(): Result {
        Logger.d("Start RegistrationWorker...")

        // An InvalidTokenException becomes null, so it ends the job the same way as a token that
        // could not be fetched.
        val newPushToken: String? = try {
            getPushToken(applicationContext)
        } catch (exception: InvalidTokenException) {
            Logger.d("Current push token is invalid. " + exception.message)
            null
        }

        if (newPushToken == null) {
            Logger.d("Cancel registration")
            // Result.failure tells WorkManager not to retry this run.
            return Result.failure()
        }

        Logger.d("Current push token received")

        try {
            val response = pushRepo.remoteApi.register(applicationContext, newPushToken)

            // A non-null deviceAddress leads to the update path; a null one leads to the failure
            // broadcast in the run block below.
            response.deviceAddress?.let {
                // The broadcast fires only when the stored address differs, and that includes the
                // case where none is stored yet.
                if (it != pushRepo.localPreferences.deviceAddress) {
                    Logger.d("Send device address updated deviceAddress: ${it.deviceAddress}")
                    pushRepo.localPreferences.deviceAddress = it

                    PushBroadcastReceiver.sendDeviceAddressUpdated(
                        context,
                        configuration.permissionsPrefix,
                        it.deviceAddress
                    )
                }

                // The token is saved and announced only when it differs from the stored one;
                // saveRegisterData also writes the version literal that
                // verifyToSendMessageReceived checks.
                if (!Strings.equals(pushRepo.localPreferences.localPushToken, newPushToken)) {
                    saveRegisterData(newPushToken)

                    Logger.d("Send new receiver id")
                    PushBroadcastReceiver.sendNewReceiverId(
                        context,
                        configuration.permissionsPrefix,
                        newPushToken
                    )
                }
            } ?: run {
                // serviceError is preferred over systemError's errorCode; if neither is set, the
                // failure broadcast carries a null message.
                val errorMsg = when {
                    response.serviceError != null -> "response.serviceError: " + response.serviceError
                    response.systemError?.errorCode != null -> "response.systemError.errorCode: " + response.systemError!!.errorCode
                    else -> null
                }
                PushBroadcastReceiver.sendDeviceAddressUpdateFailed(
                    context,
                    configuration.permissionsPrefix,
                    errorMsg
                )
            }

            // This runs after the branches above, so with a new token it sees the token just
            // saved; it also needs a stored device address.
            if (verifyToSendMessageReceived(newPushToken)) {
                Logger.d("Send message received force = false, serverId = null ")
                MessageReceiverWorker.sendMessageReceived(context, null, null)
            }
        } catch (exception: PushServerErrorException) {
            Logger.e("Failed to complete token refresh: " + exception.message)
            PushBroadcastReceiver.sendDeviceAddressUpdateFailed(
                context,
                configuration.permissionsPrefix,
                "Failed to complete token refresh: " + exception.message
            )
            return Result.failure()
        }
        return Result.success()
    }

    private fun saveRegisterData(newPushToken: String) {
        pushRepo.localPreferences.localPushToken = newPushToken
        pushRepo.localPreferences.libVersion = "3.5.0"
    }

    /**
     * All three must hold: a device address is stored, the stored token equals the new one, and
     * the stored version equals the literal that saveRegisterData writes.
     */
    private fun verifyToSendMessageReceived(newPushToken: String): Boolean {
        return pushRepo.localPreferences.deviceAddress != null &&
                Strings.equals(pushRepo.localPreferences.localPushToken, newPushToken) &&
                Strings.equals(pushRepo.localPreferences.libVersion, "3.5.0")
    }

    /**
     * A raw token is returned only when exactly one client exists and it is keyed "gcm". Any other
     * setup collects tokens per zone id and passes the map to PushUtils.pushAddressToJson. For
     * example, clients {"gcm", "zone2"} take the map path even though "gcm" is present.
     */
    private fun getPushToken(context: Context): String? {
        val pushClients = configuration.pushClients

        val gcmClient = pushClients["gcm"]

        return if (pushClients.size == 1 && gcmClient != null) {
            try {
                gcmClient.getToken(context)
            } catch (e: IOException) {
                Logger.e("Failed get token from FCM: " + e.message)
                null
            }
        } else {
            val result = HashMap<String, String>(pushClients.size)

            // A client whose getToken throws IOException is logged and left out of the map, and
            // the other zones are still encoded.
            for ((zoneId, pushClient) in pushClients) {
                try {
                    result[zoneId] = pushClient.getToken(context)
                } catch (e: IOException) {
                    Logger.e("Failed get token from $zoneId: " + e.message)
                }
            }

            PushUtils.pushAddressToJson(result)
        }
    }

    companion object {

        private const val WORKER_NAME = "com.elvevan.android.push_lite.RegistrationWorker"

        fun register(context: Context) {
            Logger.d("Start registration")

            val request = OneTimeWorkRequest.Builder(RegistrationWorker::class.java).build()

            // KEEP leaves a pending or running registration under WORKER_NAME in place and drops
            // this request, so repeated calls do not stack runs.
            WorkManager.getInstance(context).enqueueUniqueWork(
                WORKER_NAME,
                ExistingWorkPolicy.KEEP,
                request
            )
        }
    }
}
