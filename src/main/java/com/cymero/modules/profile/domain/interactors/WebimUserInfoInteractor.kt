package com.cymero.modules.profile.domain.interactors

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.profile.domain.error_processor.AuthWebimErrorProcessor
import com.cymero.modules.profile.domain.repository.WebimAuthRepository
import com.cymero.webim.domain.UserInfo
import io.reactivex.Single
import javax.inject.Inject

/**
 * Gets the chat credentials for the current session from the backend and wraps them for the chat
 * screen; a failed identification comes out as the error processor's error.
 */
class WebimUserInfoInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val webimAuthRepository: WebimAuthRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val authWebimErrorProcessor: AuthWebimErrorProcessor,
    private val analyticsService: AnalyticsService,
) {

    fun loadUserInfo(): Single<UserInfo> =
        serviceDataRepository.getServiceData(false)
            .flatMap { serviceData -> webimAuthRepository.requestWebimAuth(serviceData, null) }
            .onErrorResumeNext { error: Throwable -> authWebimErrorProcessor.process(error) }
            .map { credentials -> UserInfo(credentials) }
}
