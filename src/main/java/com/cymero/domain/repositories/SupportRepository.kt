package com.cymero.domain.repositories

import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Operations for fetching support contacts and sending a request to support.
 */
interface SupportRepository {
    /**
     * Запросить контакты
     */
    fun getSupportContacts(): SingleCreate<*>

    /**
     * Отправить запрос поддержке
     */
    fun sendSupportRequest(): SingleFromCallable<Boolean>
}
