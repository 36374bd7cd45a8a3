package com.cymero.domain.repositories

import io.reactivex.Single

/**
 * Whether the support chat is on, and the hotline phone.
 */
interface SupportRepository {
    /**
     * Включён ли чат поддержки
     */
    fun isChatActivated(): Single<Boolean>

    /**
     * Телефон горячей линии
     */
    fun getHotlinePhone(): Single<String>
}
