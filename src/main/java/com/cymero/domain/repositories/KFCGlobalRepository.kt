package com.cymero.domain.repositories

/**
 * Репозиторий для работы с глобальными данными приложения.
 */
interface KFCGlobalRepository {

    /**
     * Инициализация
     */
    fun init()

    /** Tells the shared app layer that the city changed, as the old map and address interactors call it; completes at once here (the live map reports the city through KFCGlobalManagerInput.onCitySelected). */
    fun notifyReactCityChanged(kfcCityId: String): io.reactivex.Completable = io.reactivex.Completable.complete()

    /** Leaves the map for the menu, as the old map interactor calls it; completes at once here (the live map closes itself through its router). */
    fun returnToMenu(): io.reactivex.Completable = io.reactivex.Completable.complete()
}
