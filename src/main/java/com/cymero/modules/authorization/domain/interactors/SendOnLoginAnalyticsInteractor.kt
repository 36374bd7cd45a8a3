/*
 * Builds and logs the analytics events that follow a successful login. send logs three events in
 * one call: a generic auth-success event, then a signup or login event chosen by isNewUser, then
 * an SDK login event carrying the user's id, phone and city. The signup and login events share the
 * same device context, gathered from the default time zone, the language and country from the
 * service-data repository, the screen size in dp, and the location and notification permission
 * states.
 */
package com.cymero.modules.authorization.domain.interactors

import android.content.Context
import com.cymero.data.utils.permissions.PermissionsData
import com.cymero.model.user.KfcUser
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.authorization.analytics_events.AccountLoginEvent
import com.cymero.modules.authorization.analytics_events.AccountSignupEvent
import com.cymero.modules.authorization.analytics_events.AuthSuccessEvent
import com.cymero.modules.authorization.analytics_events.CustomerLoginMobileAppSDK
import com.cymero.utils.permissions.PermissionsHelper
import com.cymero.utils.ui_helpers.DimensionHelper
import java.util.TimeZone
import javax.inject.Inject

class SendOnLoginAnalyticsInteractor @Inject constructor(
        private val context: Context,
        private val userRepository: UserRepository,
        private val permissionsHelper: PermissionsHelper,
        private val serviceDataRepository: ServiceDataRepository,
        private val analyticsService: AnalyticsService
) {

    companion object {
        private const val LOG_TAG = "SendOnLoginAnalyticsInteractor"
    }

    fun send(isNewUser: Boolean, userProfileModel: KfcUser) {
        analyticsService.logEvents(listOf(
                AuthSuccessEvent(),
                getProperEvent(isNewUser, userProfileModel),
                CustomerLoginMobileAppSDK(userProfileModel?.kfcId ?: "", userProfileModel?.phone
                        ?: "", userProfileModel?.city ?: "")
        ))
    }

    private fun getProperEvent(isNewUser: Boolean, profile: KfcUser?): AnalyticsEvent {
        return if (isNewUser)
            // Both branches pass identical context arguments; only the event type differs.
            AccountSignupEvent(profile, getOS(), this.getTimezone(), getCountry(), getLanguage(), getScreenSize(), getPermissions())
        else
            AccountLoginEvent(profile, getOS(), getTimezone(), getCountry(), getLanguage(), getScreenSize(), getPermissions())
    }

    private fun getTimezone(): String {
        val tz = TimeZone.getDefault()
        // Returns the zone ID string of the JVM default zone, such as "Europe/Moscow", not a
        // numeric offset.
        return tz.id
    }

    private fun getLanguage(): String {
        return serviceDataRepository.getLanguage()
    }

    private fun getCountry(): String {
        return serviceDataRepository.getCountry()
    }

    private fun getScreenSize(): String {
        // Joins width and height in dp with a slash, so a width of 360 and a height of 640 give
        // "360/640".
        return DimensionHelper.getScreenWidthDp(context).toString() + "/" + DimensionHelper.getScreenHeightDp(context).toString()
    }

    private fun getPermissions(): PermissionsData {
        // Reads both permission states at call time, so the values reflect the settings at the
        // moment of login.
        return PermissionsData(permissionsHelper.isLocationPermissionEnabled(), permissionsHelper.notificationManager.areNotificationsEnabled())
    }

    private fun getOS(): String {
        return "android"
    }
}
