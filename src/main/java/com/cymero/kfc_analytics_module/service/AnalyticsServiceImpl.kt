/*
 * Sends each analytics event to every system it targets: Galvenor, Firebase, AppsFlyer, AppMetrica
 * or MoEngage. Construction starts two Rx subscriptions. One keeps a shared map of general
 * parameters current, and the other starts the AppMetrica profile report. dispatchEvents merges
 * that map into each event's parameters for the SDK-backed systems. Galvenor events instead go
 * through a proxy that holds per-event send-once flags. Logout ends the MoEngage user session on
 * its default instance.
 */
package com.cymero.kfc_analytics_module.service

import android.annotation.SuppressLint

import com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics
import com.cymero.kfc_analytics_module.appMetrica.domain.ProfileMetricaDataInteractor
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics
import com.cymero.kfc_analytics_module.domain.GetAnalyticsGeneralDataInteractor
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.kfc_analytics_module.firebase.KfcFirebaseAnalytics
import com.cymero.kfc_analytics_module.moEngage.MoEngageAnalytics
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.utils.events.GalvenorEventsProxy
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager

import dagger.Reusable

import io.reactivex.BackpressureStrategy
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import io.sentry.protocol.User

import javax.inject.Inject

@SuppressLint
@Reusable
class AnalyticsServiceImpl @Inject constructor(
    private val galvenorEventsProxy: GalvenorEventsProxy,
    private val kfcAppsFlyerAnalytics: KfcAppsFlyerAnalytics,
    private val kfcFirebaseAnalytics: KfcFirebaseAnalytics,
    private val appMetricaAnalytics: AppMetricaAnalytics,
    private val moEngageAnalytics: MoEngageAnalytics,
    profileMetricaDataInteractor: ProfileMetricaDataInteractor,
    getAnalyticsGeneralDataInteractor: GetAnalyticsGeneralDataInteractor
) : AnalyticsService {

    /**
     * The subscription below writes this on an io scheduler thread, and dispatchEvents reads it on
     * whatever thread calls it. Volatile makes each new map visible to readers, and the map is
     * only ever replaced whole.
     */
    @Volatile
    private var analyticsGeneralData = mapOf<String, String>()

    init {
        // LATEST keeps only the newest map if updates arrive faster than the io thread handles
        // them, since each update replaces the previous one anyway.
        getAnalyticsGeneralDataInteractor.generalDataSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(Schedulers.io())
            .subscribe(
                { data ->
                    analyticsGeneralData = data
                },
                {
                    reportError(
                        TAG,
                        "listenAnalyticsGeneralData FAILED, lastData: $analyticsGeneralData",
                        cause = it
                    )
                    // An error ends the subscription, so from here on events are sent without any
                    // general parameters.
                    analyticsGeneralData = mapOf()
                }
            )

        profileMetricaDataInteractor.reportProfile()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                {
                    // A failed profile report is only logged at info level and does not stop
                    // construction.
                    logInfo(TAG, "reportAppMetricaUserProfile")
                }
            )
    }

    @SuppressLint
    override fun setSentryUserId(sentryUserId: String) {
        // Replaces the whole Sentry user with one that carries only the id.
        Sentry.setUser(
            User().apply {
                id = sentryUserId
            }
        )
    }

    override fun logout() {
        val context = moEngageAnalytics.context
        // When MoEngage has no default instance, the block is skipped and logout does nothing.
        SdkInstanceManager.defaultInstance?.run {
            CoreInstanceProvider.getControllerForInstance(this).logoutUser(context)
        }
    }

    override fun reportEvents(vararg events: AnalyticsEvent) {
        dispatchEvents(events.asList())
    }

    override fun dispatchEvents(events: List<AnalyticsEvent>) {
        // Parameters are built per system from the event's own map plus the general data, and a
        // key in both takes the general value. For example, event {a=1, b=2} plus general {b=9}
        // gives {a=1, b=9}.
        return events.forEach { event ->
            event.targetSystems().forEach { system ->
                event.eventParams(system)
                    .plus(analyticsGeneralData)
                    .run {
                        when (system) {
                            AnalyticsSystem.GALVENOR -> {
                                // The cast throws ClassCastException for any event that targets
                                // GALVENOR but is not a GalvenorAnalyticsEvent.
                                event.eventName(system).let { eventName ->
                                    event as GalvenorAnalyticsEvent
                                    // Galvenor gets its own request body, not the merged parameter
                                    // map.
                                    galvenorEventsProxy.run {
                                        // A flagged event is sent only while its flag is set, then the flag is cleared
                                        if (eventFlags.containsKey(eventName)) {
                                            // A key mapped to false drops the event, so if a
                                            // flagged event arrives twice after its flag is set,
                                            // only the first is sent.
                                            if (eventFlags[eventName] == true) {
                                                // The flag is cleared before the send, so it stays
                                                // cleared even if sendOperation throws.
                                                eventFlags[eventName] = false
                                                galvenorRepository.sendOperation(
                                                    operationSystemName = eventName,
                                                    isAuthorization = event.isSendable(),
                                                    body = event.getBody()
                                                )
                                            }
                                        } else {
                                            // Events with no entry in eventFlags are sent every
                                            // time.
                                            galvenorRepository.sendOperation(
                                                operationSystemName = eventName,
                                                isAuthorization = event.isSendable(),
                                                event.getBody()
                                            )
                                        }
                                    }

                                }
                            }
                            // Firebase, AppsFlyer, AppMetrica and MoEngage each get the same
                            // merged map, under the name the event gives for that system.
                            AnalyticsSystem.FIREBASE -> {
                                kfcFirebaseAnalytics.logEvent(
                                    name = event.eventName(system),
                                    params = this
                                )
                            }

                            AnalyticsSystem.APPS_FLYER -> {
                                kfcAppsFlyerAnalytics.logEvent(
                                    name = event.eventName(system),
                                    params = this
                                )
                            }

                            AnalyticsSystem.APP_METRICA -> {
                                appMetricaAnalytics.logEvent(
                                    eventTitle = event.eventName(system),
                                    params = this
                                )
                            }

                            AnalyticsSystem.MO_ENGAGE ->
                                moEngageAnalytics.logEvent(
                                    eventTitle = event.eventName(system),
                                    params = this
                                )
                        }
                    }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}

/**
 * Tag shared by the error and info logs in this file.
 */
private const val TAG = "AnalyticsServiceImpl"
