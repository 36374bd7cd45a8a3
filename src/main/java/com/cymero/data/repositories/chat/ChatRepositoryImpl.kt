package com.cymero.data.repositories.chat

import com.cymero.data.memory_storage.ChatMemoryStorage
import com.cymero.domain.repositories.ChatRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Chat state kept in memory: the availability flag and the unread count live in ChatMemoryStorage.
 */
class ChatRepositoryImpl(private val chatMemoryStorage: ChatMemoryStorage) : ChatRepository {

    override fun observeChatAvailability(): Flowable<Boolean> =
        chatMemoryStorage.flagSubject.toFlowable(BackpressureStrategy.LATEST)

    override fun setChatEnabled(isChatEnabled: Boolean) = chatMemoryStorage.flagSubject.onNext(isChatEnabled)

    override fun observeUnreadCount(): Flowable<Int> =
        chatMemoryStorage.counterSubject.toFlowable(BackpressureStrategy.LATEST)

    override fun setUnreadCount(unreadCount: Int) = chatMemoryStorage.counterSubject.onNext(unreadCount)

    // With the chats gone nothing is left unread.
    override fun clearAllChats(): Completable = Completable.fromAction { setUnreadCount(0) }

    // This repository holds no pusher connection of its own, so there is nothing to close.
    override fun clearPusherConnection(): Completable = Completable.complete()
}
