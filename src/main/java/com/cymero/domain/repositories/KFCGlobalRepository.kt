package com.cymero.domain.repositories

/**
 * Репозиторий для работы с глобальными данными приложения.
 */
interface KFCGlobalRepository {

    /**
     * Инициализация
     */
    fun init()
}
