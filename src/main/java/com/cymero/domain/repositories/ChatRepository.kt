package com.cymero.domain.repositories

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Репозиторий для работы с чатом
 */
interface ChatRepository {

    /**
     * Включён ли чат
     */
    fun observeChatAvailability(): Flowable<Boolean>

    /**
     * Включение чата
     */
    fun setChatEnabled(isChatEnabled: Boolean)

    /**
     * Подписка на количество непрочитанных сообщений
     */
    fun observeUnreadCount(): Flowable<Int>

    /**
     * Обновление количества непрочитанных сообщений
     */
    fun setUnreadCount(unreadCount: Int)

    /**
     * Удаление всех чатов
     */
    fun clearAllChats(): Completable

    /**
     * Отключение пушера
     */
    fun clearPusherConnection(): Completable
}
