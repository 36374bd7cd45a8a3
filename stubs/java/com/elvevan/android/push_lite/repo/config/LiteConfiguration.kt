// Stand-in for the push_lite library's LiteConfiguration (the library's class is not in the sources):
// the library's settings, read from the app manifest's meta-data ("com.pushserver.android.*"); the push
// server is one entry (serverId, serverUrl); the push clients are FCM, and HMS when the app has its config.
package com.elvevan.android.push_lite.repo.config

import android.content.Context
import android.os.Bundle
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.fcm.FcmPushClient
import com.elvevan.android.push_lite.huawei.HcmPushClient
import com.elvevan.android.push_lite.utils.CommonUtils
import com.huawei.agconnect.config.AGConnectServicesConfig

class LiteConfiguration(private val context: Context) : Configuration {

    private val meta: Bundle = try {
        CommonUtils.getMetaData(context)
    } catch (e: RuntimeException) {
        Bundle()
    }

    private val clients: Map<String, PushClient> by lazy {
        val map = linkedMapOf<String, PushClient>(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE to FcmPushClient(context))
        if (AGConnectServicesConfig.fromContext(context).getString("client/app_id") != null) {
            val hcm = HcmPushClient(context)
            map[hcm.pns] = hcm
        }
        map
    }

    private fun meta(key: String): String? = meta.get("$PREFIX$key")?.toString()

    override fun isUsingDefaultDeviceUID(): Boolean = meta("useDefaultDeviceUid")?.toBoolean() ?: true

    override fun getPermissionsPrefix(): String = meta("permissionsPrefix") ?: context.packageName

    override fun getPrimaryServerId(): String = meta("serverId") ?: DEFAULT_SERVER_ID

    override fun getServerId(serverCode: String?): String =
        if (serverCode != null && isServerIdValid(serverCode)) serverCode else primaryServerId

    override fun getServerList(): List<String> = listOf(primaryServerId)

    override fun isServerIdValid(serverId: String?): Boolean = serverId == primaryServerId

    override fun getServerUrlByCode(serverId: String?): String? =
        if (isServerIdValid(serverId)) meta("serverUrl") else null

    override fun isEnableMessagesEnrichment(): Boolean = meta("messagesEnrichment")?.toBoolean() ?: false

    override fun getProviderUid(): String? = meta("providerUid")

    override fun getPushClients(): Map<String, PushClient> = clients

    override fun getPushClient(pnsName: String?): PushClient? = clients[pnsName]

    private companion object {
        const val PREFIX = "com.pushserver.android."
        const val DEFAULT_SERVER_ID = "main"
    }
}
