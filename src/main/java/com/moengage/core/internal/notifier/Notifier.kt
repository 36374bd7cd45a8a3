/*
 * Routes core SDK happenings to per-instance notifiers. Logout, identity and session changes go to
 * a StateNotifier, while tracked events and user attributes go to an ActionNotifier. Each entry
 * point logs through the instance's logger and then delegates. The notifier is looked up by the
 * instance's instanceId, and a new one is created only when none is stored yet.
 */
package com.moengage.core.internal.notifier

import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import com.moengage.core.internal.notifier.action.ActionNotifier
import com.moengage.core.internal.notifier.state.StateNotifier

internal object Notifier {

    /**
     * Both maps are keyed by instanceId, and getActionNotifier and getStateNotifier lock on their
     * own map before reading or inserting.
     */
    val actionNotifiers = linkedMapOf<String, ActionNotifier>()
    val stateNotifiers = linkedMapOf<String, StateNotifier>()

    /**
     * Logout start and completion both pass shouldHandleSync through unchanged to the instance's
     * StateNotifier.
     */
    fun onLogoutStarted(sdkInstance: SdkInstance, shouldHandleSync: Boolean) {
        sdkInstance.logger.log { "Core_Notifier onLogoutStarted() : " }
        sdkInstance.getStateNotifier().onLogoutStarted(shouldHandleSync)
    }

    fun onLogoutCompleted(sdkInstance: SdkInstance, shouldHandleSync: Boolean) {
        sdkInstance.logger.log { "Core_Notifier onLogoutCompleted() : " }
        sdkInstance.getStateNotifier().onLogoutCompleted(shouldHandleSync)
    }

    fun onUserIdentitySet(sdkInstance: SdkInstance, identities: LinkedHashMap<String, String>) {
        sdkInstance.logger.log { "Core_Notifier onUserIdentitySet() : Identifiers: $identities" }
        sdkInstance.getStateNotifier().onUserIdentitySet(identities)
    }

    fun onSessionChanged(sdkInstance: SdkInstance, session: UserSession) {
        sdkInstance.logger.log { "Core_Notifier onSessionChanged() : Session: $session" }
        sdkInstance.getStateNotifier().onSessionChanged(session)
    }

    /**
     * The event is forwarded as it is, and ActionNotifier builds the observer payload from it.
     */
    fun onEventTracked(sdkInstance: SdkInstance, event: Event) {
        sdkInstance.logger.log { "Core_Notifier onEventTracked() : Even: $event" }
        sdkInstance.getActionNotifier().onEventTracked(event)
    }

    fun onUserAttributeTracked(sdkInstance: SdkInstance, attribute: Attribute) {
        sdkInstance.logger.log { "Core_Notifier onUserAttributeTracked() : $attribute" }
        sdkInstance.getActionNotifier().onUserAttributeTracked(attribute)
    }

    // One notifier per SDK instance, created lazily with a lookup under the map's lock.
    fun SdkInstance.getActionNotifier(): ActionNotifier {
        return synchronized(actionNotifiers) {
            actionNotifiers[this.instanceMeta.instanceId] ?: ActionNotifier(this).also {
                actionNotifiers[this.instanceMeta.instanceId] = it
            }
        }
    }

    /**
     * Same lazy, locked creation as getActionNotifier, but for state changes and in a separate
     * map, so the two notifier kinds never share a lock.
     */
    fun SdkInstance.getStateNotifier(): StateNotifier {
        return synchronized(stateNotifiers) {
            stateNotifiers[this.instanceMeta.instanceId] ?: StateNotifier(this).also {
                stateNotifiers[this.instanceMeta.instanceId] = it
            }
        }
    }
}
