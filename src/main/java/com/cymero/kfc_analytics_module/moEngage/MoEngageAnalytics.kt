/*
 * Keeps the MoEngage user profile in step with the app's current user and city. After init is
 * called, a combined stream of user state and city title is turned into a customer by
 * MoEngageCustomerMapper. Each emission either sets the MoEngage unique id and profile attributes,
 * or resets the id to empty. logEvent forwards single events straight to MoEAnalyticsHelper and
 * does not depend on init. The injected Context is passed to every MoEngage call.
 */
package com.cymero.kfc_analytics_module.moEngage

import android.annotation.SuppressLint
import android.content.Context

import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.moEngage.data.MoEngageCustomerMapper
import com.cymero.logging.logInfo
import com.cymero.model.user.KfcUser
import com.cymero.model.user.states.UserStates
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.moengage.core.analytics.MoEAnalyticsHelper

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injection shares one instance, so the sync is meant to run from a single place.
 */
@Singleton
@SuppressLint
class MoEngageAnalytics @Inject constructor(
    private val userRepository: UserRepository,
    private val cityInteractor: CityInteractor,
    private val moEngageCustomerMapper: MoEngageCustomerMapper,
    val context: Context
) {

    /**
     * Each call adds another subscription. The returned Disposable is not kept, so nothing in this
     * class stops the stream. combineLatest emits only after both the user stream and the city
     * stream have emitted, then again whenever either one changes. distinctUntilChanged drops
     * repeated equal user states, but a repeated city title still passes through.
     */
    fun init() {
        Flowable.combineLatest(
            userRepository.observeUserStates().distinctUntilChanged(),
            cityInteractor
                .citiesRepository
                .observeCities().map(::cityTitle)
        ) { userState: UserStates, cityName: String ->
            val user: KfcUser? = when (userState) {
                is UserStates.SuccessData -> userState.kfcUser
                // Signed-out and failed states both yield a null user, which the mapper receives
                // along with the current city name.
                UserStates.UserNotAuthorized, is UserStates.Failure -> null
            }
            // Any exception thrown by the mapper reaches doOnError and then the one-minute retry,
            // which subscribes to both sources again.
            moEngageCustomerMapper.toMoEngageCustomer(user, cityName)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { logInfo("MoEngageAnalytics", "MoEngageAnalytics stream error: ${it.message}") }
            // Subscribes again a minute after an error, so a lasting one is not retried in a loop.
            .retryWhen { errors -> errors.delay(1, TimeUnit.MINUTES) }
            .subscribe(
                {
                    // A blank kfcId counts as no identified user, so profile attributes are
                    // written only when an id is present.
                    if (it.kfcId.isNotBlank()) {
                        MoEAnalyticsHelper.setUniqueId(context, it.kfcId)
                        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_FIRST_NAME", it.name)
                        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_LAST_NAME", it.lastName)
                        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_GENDER", it.gender)
                        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_PHONE", it.phone)
                        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_BIRTHDAY", it.birthday)
                        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_EMAIL", it.email)
                        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_CITY", it.city)
                    } else {
                        // For a blank id only the unique id is reset to an empty string;
                        // attributes set earlier are not touched here.
                        MoEAnalyticsHelper.setUniqueId(context, "")
                    }

                },
                { logInfo("MoEngageAnalytics", "MoEngageAnalytics stream error: ${it.message}") }
            )
    }

    /**
     * Sends one event to MoEngage with its title and parameters as given; nothing here checks or
     * changes them.
     */
    fun logEvent(eventTitle: String, params: Map<String, Any>) {
        MoEAnalyticsHelper.trackEvent(context, eventTitle, params)
    }

    companion object {
        const val defaultValue = 0
    }
}
