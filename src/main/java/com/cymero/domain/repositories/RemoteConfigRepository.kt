/*
 * Declares synchronous getters for two lists of integer ids and a chat-enabled flag.
 */
package com.cymero.domain.repositories

interface RemoteConfigRepository {

    fun getHotlineHiddenList(): List<Int>

    fun getSupportChatCitiesId(): List<Int>

    fun isChatEnabled(): Boolean
}
