/*
 * Turns user lifecycle events of one SDK instance into UserStateData and fans them out to
 * registered observers. Each public on* method logs, packs its arguments into a data map under the
 * keys from StateNotificationConstants, and hands the result to notifyObservers. notifyObservers
 * calls every observer in turn while holding the set's lock. addObserver and removeObserver share
 * that synchronized set, so registration from another thread waits until a notification pass has
 * finished.
 */
package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.analytics.toJson
import com.moengage.core.internal.collection.buildDataMap
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import java.util.Collections

internal class StateNotifier(private val sdkInstance: SdkInstance) {

    /**
     * Being a set, re-adding an observer equal to one already registered changes nothing. The
     * set's own methods lock on the set itself, which is what notifyObservers synchronizes on.
     */
    private val observers = Collections.synchronizedSet(mutableSetOf<UserStateObserver>())

    fun onLogoutStarted(forced: Boolean) {
        logger.log {
            "${tag}onLogoutStarted() : "
        }
        val data = buildDataMap {
            put(IS_FORCED, forced)
        }
        // Only this event passes false for shouldHandleAsync; every other event keeps the default
        // of true.
        notifyObservers(UserStateData(State.LOGOUT_STARTED, false, data))
    }

    fun onLogoutCompleted(forced: Boolean) {
        logger.log {
            "${tag}onLogoutCompleted() : "
        }
        val data = buildDataMap {
            put(IS_FORCED, forced)
        }
        notifyObservers(UserStateData(State.LOGOUT_COMPLETED, data = data))
    }

    fun onSessionChanged(session: UserSession) {
        logger.log {
            "${tag}onSessionChanged() : session - $session"
        }
        val data = buildDataMap {
            put(SESSION_ID, session.sessionId)
            put(SESSION_START_TIME, session.startTime)
            // The source key is present only when the source converts to JSON, so readers of
            // SESSION_CHANGED data must allow it to be missing.
            session.source.toJson()?.let {
                put(SOURCE, it)
            }
        }
        notifyObservers(UserStateData(State.SESSION_CHANGED, data = data))
    }

    fun onUserIdentityUpdated(currentIdentities: Map<String, String>, previousIdentities: Map<String, String>) {
        logger.log {
            "${tag}onUserIdentityUpdated() : current: $currentIdentities, previous:$previousIdentities"
        }
        val data = buildDataMap {
            put(IDENTITIES, currentIdentities)
            put(PREVIOUS_IDENTITIES, previousIdentities)
        }

        notifyObservers(UserStateData(State.USER_IDENTITY_UPDATED, data = data))
    }

    fun onUserIdentitySet(currentIdentities: LinkedHashMap<String, String>) {
        logger.log {
            "${tag}onUserIdentitySet() : $currentIdentities"
        }
        val data = buildDataMap {
            put(IDENTITIES, currentIdentities)
        }

        notifyObservers(UserStateData(State.USER_IDENTITY_SET, data = data))
    }

    fun onUserUniqueIdSet(uniqueId: String) {
        logger.log {
            "${tag}onUserUniqueIdSet() : $uniqueId"
        }
        val data = buildDataMap {
            put(USER_ID, uniqueId)
        }
        notifyObservers(UserStateData(State.USER_UNIQUE_ID_SET, data = data))
    }

    /**
     * Register the given [observer]
     */
    fun addObserver(observer: UserStateObserver?) {
        logger.log {
            "${tag}addObserver() : $observer"
        }
        // A null observer is ignored, so callers may pass a nullable reference unchecked.
        observer?.let {
            observers.add(it)
        }
    }

    /**
     * UnRegister the given [observer]
     */
    fun removeObserver(observer: UserStateObserver?) {
        logger.log {
            "${tag}removeObserver() : $observer"
        }
        observer?.let {
            observers.remove(it)
        }
    }

    private fun notifyObservers(data: UserStateData) {
        logger.log {
            "${tag}notifyObservers() : Notifying observers - $data"
        }
        try {
            // Iterating a synchronized set needs an explicit lock on the set; without it a
            // concurrent add or remove could break the loop.
            synchronized(observers) {
                observers.forEach {
                    // The per-observer catch keeps one failing observer from stopping the rest.
                    // The outer catch handles failures of the loop itself. An observer that adds
                    // or removes an observer from its callback re-enters the lock on the same
                    // thread and can end the loop that way.
                    try {
                        it.onStateChanged()
                    } catch (e: Throwable) {
                        logger.log(1, e) {
                            "${tag}() : "
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            logger.log(1, e) {
                "${tag}notifyObservers() : "
            }
        }
    }

    /**
     * Read on each access, so logging always goes through the SDK instance's current logger.
     */
    private val logger: Logger
        get() = sdkInstance.logger

    private val tag = "Core_StateNotifier "
}
