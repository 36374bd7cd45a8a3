/*
 * Reconciles incoming user identifier maps with the ones held in the local repository and decides
 * when to batch pending data, store merged identifiers, notify listeners and sync reports. Both
 * identifyUser and onUserAttributeTracked feed into updateIdentity; the latter first maps the
 * attribute name through attributeNameMap. The trackAttribute callback lets a caller's own
 * tracking run inside that flow. isIdentifierAttribute checks an attribute against the remote
 * config identifier list, and onRemoteConfigUpdate copies the stored unique id into the identifier
 * map under "uid". Failures in the repository-touching methods are logged and swallowed.
 */
package com.moengage.core.internal.data.userattributes

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.data.attributeNameMap
import com.moengage.core.internal.data.getDataType
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.DataTypes
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.logging.LogData
import com.moengage.core.internal.notifier.Notifier
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps no state besides sdkInstance, so each call reads the stored identifiers from the
 * repository again.
 */
class UserIdentityHandler(
    private val sdkInstance: SdkInstance
) {

    fun identifyUser(context: Context, identity: Map<String, String>) {
        sdkInstance.logger.log(
            4,
            null,
            { listOf(LogData("identifiers", Json.encodeToString(identity))) }
        ) { "Core_UserIdentityHandler identifyUser() : Identifying user with identifiers: " }
        // The empty callback means nothing extra is tracked, but storing, notifying and syncing
        // still follow the same rules as the attribute path.
        updateIdentity(context, identity) {
            // Nothing to run after the identity update
        }
    }

    fun onUserAttributeTracked(context: Context, attribute: Attribute, trackAttribute: () -> Unit) {
        sdkInstance.logger.log { "Core_UserIdentityHandler onUserAttributeTracked() : $attribute" }
        // Map the attribute name to its identifier name, if one exists
        val identifierKey = attributeNameMap[attribute.name] ?: attribute.name
        // toString() turns any attribute value into a string so it fits the Map<String, String>
        // shape that updateIdentity expects.
        val identifierValue = attribute.value.toString()
        val identifiers = mapOf(identifierKey to identifierValue)
        // trackAttribute is invoked inside updateIdentity; if an exception is thrown before that
        // point, it never runs.
        updateIdentity(context, identifiers, trackAttribute)
    }

    @SuppressWarnings("NestedBlockDepth")
    fun updateIdentity(context: Context, incomingIdentity: Map<String, String>, trackAttribute: () -> Unit) {
        // Catching Throwable means a failure in the repository, notifier or report calls is only
        // logged at level 1, and any later steps are skipped.
        try {
            sdkInstance.logger.log { "Core_UserIdentityHandler updateIdentifier() : incoming identifiers: $incomingIdentity" }
            val localRepository = CoreInstanceProvider.getRepository(context, sdkInstance)

            val storedIdentifiers = localRepository.localRepository.getStoredIdentifiers()
            sdkInstance.logger.log(
                4,
                null,
                { listOf(LogData("storedIdentifiers", Json.encodeToString(storedIdentifiers))) }
            ) { "Core_UserIdentityHandler updateIdentifier() : stored identifiers:$storedIdentifiers" }

            // Remove the blank keys and the blank values
            val validIncomingIdentifiers =
                incomingIdentity.filter { (key, _) -> key.isNotBlank() }.filter { (_, value) -> value.isNotBlank() }

            // An attribute is still tracked when nothing valid remains. For example, {"uid": " "}
            // filters down to an empty map, so nothing is stored or synced.
            if (validIncomingIdentifiers.isEmpty()) {
                sdkInstance.logger.log { "Core_UserIdentityHandler updateIdentifier() : No identifiers to update." }
                trackAttribute()
                return
            }
            // If nothing is stored earlier and we receive a valid update identifier event
            if (storedIdentifiers == null) {
                sdkInstance.logger.log { "Core_UserIdentityHandler updateIdentifier() : No identifiers set earlier." }
                // Existing data is batched before the first identity is stored, so the batch is
                // formed while the repository still holds no identifiers.
                ReportsManager.batchExistingData(context, sdkInstance)
                localRepository.storeIdentity(validIncomingIdentifiers)
                @Suppress("FoldInitializerAndIfToElvis")
                validIncomingIdentifiers["uid"]?.let {
                    // A "uid" identifier also updates the separately stored unique id, which
                    // onRemoteConfigUpdate later reads.
                    localRepository.storeUniqueId(it)
                }
                trackAttribute()
                // The notifier receives its own LinkedHashMap instance rather than the filtered
                // map itself.
                Notifier.onUserIdentitySet(sdkInstance, LinkedHashMap(validIncomingIdentifiers))
                // Only sync reports if there is a valid update for the report
                ReportsManager.syncReports(
                    context = context,
                    sdkInstance = sdkInstance,
                    reportSyncTriggerPoint = ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                    useWakeLock = true
                )

                return
            }

            // Check if any incoming identifier is different from the stored ones

            val differenceInIdentity = validIncomingIdentifiers.firstNotNullOfOrNull { entry ->
                if (storedIdentifiers[entry.key] != entry.value) entry else null
            }

            // Only incoming keys are compared. With stored {uid: a, email: x} and incoming {uid:
            // a}, no difference is found, so the attribute is just tracked and nothing is
            // rewritten.
            if (differenceInIdentity == null) {
                trackAttribute()
                sdkInstance.logger.log { "Core_UserIdentityHandler updateIdentity() : All the set identities are already present, nothing to process" }
                return
            }

            if (storedIdentifiers == validIncomingIdentifiers) {
                return
            }

            sdkInstance.logger.log { "Core_UserIdentityHandler updateIdentity() : Identity will batch existing data and update identity." }
            // Pending data is batched first, and then the old identifier map is batched, before
            // the merged map replaces it in storage.
            ReportsManager.batchExistingData(context, sdkInstance)
            localRepository.batchIdentity(storedIdentifiers)

            // Merged the incoming and stored identifiers
            val updatedIdentifiers = storedIdentifiers + validIncomingIdentifiers
            // Map plus keeps every stored key and lets incoming values win. Stored {uid: a, email:
            // x} plus incoming {uid: b} gives {uid: b, email: x}.
            sdkInstance.logger.log(
                4,
                null,
                { listOf(LogData("updatedIdentifiers", Json.encodeToString(updatedIdentifiers))) }
            ) { "Core_UserIdentityHandler updateIdentifier() : update identifiers:$updatedIdentifiers" }
            sdkInstance.logger.log { "Core_UserIdentityHandler updateIdentifier() : Merged identifiers: $updatedIdentifiers" }
            // The merged map is stored before trackAttribute runs, so the tracked attribute
            // follows the updated identity.
            localRepository.storeIdentity(updatedIdentifiers)
            @Suppress("FoldInitializerAndIfToElvis")
            validIncomingIdentifiers["uid"]?.let {
                localRepository.storeUniqueId(it)
            }
            trackAttribute()
            // Listeners get both the merged map and the previous map, so they can see which values
            // changed.
            with(Notifier) { sdkInstance.getStateNotifier() }.onUserIdentityUpdated(updatedIdentifiers, storedIdentifiers)

            // Only sync reports if there is a valid update for the report
            ReportsManager.syncReports(
                context = context,
                sdkInstance = sdkInstance,
                reportSyncTriggerPoint = ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                useWakeLock = true
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "Core_UserIdentityHandler updateIdentifier() : "
            }
        }
    }

    /**
     * Uses the same attributeNameMap lookup as onUserAttributeTracked, so the name checked here is
     * the key that updateIdentity would store.
     */
    fun isIdentifierAttribute(attribute: Attribute): Boolean {
        // If the value is anything except strings, we don't have to assume it as identifier
        if (attribute.value.getDataType() != DataTypes.STRING) return false
        val attributeName = attribute.name
        val attributeNameToCheck = attributeNameMap[attributeName] ?: attributeName
        return sdkInstance.remoteConfig.dataTrackingConfig.identifiers.contains(attributeNameToCheck)
    }

    fun onRemoteConfigUpdate(context: Context) {
        // If uid is an identifier, copy the value of uid to storedIdentifiers under the key "uid" with the same value
        try {
            sdkInstance.logger.log { "Core_UserIdentityHandler onRemoteConfigUpdate() : " }
            // Nothing to do
            if (sdkInstance.remoteConfig.dataTrackingConfig.identifiers.isEmpty()) {
                sdkInstance.logger.log { "Core_UserIdentityHandler onRemoteConfigUpdate() : No identifiers to update." }
                return
            }
            // Is uid one of the identifiers, if not nothing further to do
            if (!sdkInstance.remoteConfig.dataTrackingConfig.identifiers.contains("uid")) {
                sdkInstance.logger.log { "Core_UserIdentityHandler onRemoteConfigUpdate() : uid is not an identifier, nothing to copy." }
                return
            }
            val repository = CoreInstanceProvider.getRepository(context, sdkInstance)

            val localRepository = repository.localRepository

            val uniqueId = localRepository.getUniqueId()
            // If no unique id has been stored, there is nothing to copy and the identifier map is
            // left as it is.
            if (uniqueId.isNullOrEmpty()) {
                sdkInstance.logger.log { "Core_UserIdentityHandler onRemoteConfigUpdate() : USER_ATTRIBUTE_UNIQUE_ID is null or blank, nothing to copy" }
                return
            }

            // A missing identifier map is treated as empty, so a stored unique id can start a new
            // map holding only "uid".
            val storedIdentifiers = localRepository.getStoredIdentifiers() ?: emptyMap()
            // If uid is already present in stored identifiers, nothing to copy
            if (storedIdentifiers.containsKey("uid")) {
                sdkInstance.logger.log { "Core_UserIdentityHandler onRemoteConfigUpdate() : uid already present in stored identifiers, nothing to copy." }
                return
            }
            // The copy keeps every other stored identifier and adds "uid" beside them.
            val identifiersToStore = storedIdentifiers.toMutableMap()
            identifiersToStore["uid"] = uniqueId

            // Unlike updateIdentity, this path stores the identity without batching data,
            // notifying listeners or syncing reports.
            repository.storeIdentity(identifiersToStore)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "Core_UserIdentityHandler onRemoteConfigUpdate() : " }
        }
    }
}
