package com.cymero.utils.chat_initializer

import android.content.Context
import com.cymero.domain.repositories.ChatRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sets up the chat state when the profile opens: whether the chat is on follows the config, and
 * no session is open yet, so nothing is unread.
 */
@Singleton
class ChatInitializer @Inject constructor(
    private val context: Context,
    private val webimUserInfoInteractor: WebimUserInfoInteractor,
    private val chatRepository: ChatRepository,
    private val analyticsService: AnalyticsService,
    private val configRepository: ConfigRepository,
) {

    fun init() {
        chatRepository.setChatEnabled(configRepository.isDebugMode())
        chatRepository.setUnreadCount(0)
    }
}
