package com.cymero.domain.repositories

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableCreate

/**
 * Репозиторий для проверки интернет-соединения
 */
interface NetworkRepository {
    /**
     * Проверка состояния сети
     */
    fun isOnline(): Boolean

    /**
     * Наблюдение за изменением состояния сети
     */
    fun observeConnectivity(): ObservableCreate<Boolean>

    fun listenVpnConnectState(): Observable<Boolean>
}
