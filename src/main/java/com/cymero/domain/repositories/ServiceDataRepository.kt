package com.cymero.domain.repositories

import com.cymero.model.service_data.ServiceData
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.single.SingleCreate

/**
 * Интерфейс репозитория для работы с сервисными данными приложения
 */
interface ServiceDataRepository {
    /**
     * Получить сервисные данные
     * @param isFirstSession Первый сеанс работы с приложением?
     */
    fun getServiceData(isFirstSession: Boolean): Single<ServiceData>

    /**
     * Загрузить кэшированные данные
     */
    fun loadCachedData(): SingleCreate<Boolean>

    /**
     * Сохранить сервисные данные
     */
    fun saveServiceData(isCrash: Boolean): CompletableCreate

    /**
     * Запросить версию приложения
     */
    fun fetchVersion(): Single<String>

    /**
     * Загружены ли данные
     */
    fun isDataLoaded(): Boolean

    /**
     * Установить, загружены ли данные
     */
    fun setDataLoaded(isDataLoaded: Boolean)

    /**
     * Установить дату последнего обновления
     * @param timestamp Таймстамп
     */
    fun setLastUpdateTime(timestamp: Long)

    /**
     * Получить дату последнего обновления
     */
    fun getLastUpdateTime(): Long

    /**
     * Авторизован ли пользователь
     */
    fun isAuthorized(): Boolean

    /**
     * Установить, авторизован ли пользователь
     * @param authorized <code>true</code> - да
     */
    fun setAuthorized(authorized: Boolean)

    /**
     * Получить url api
     */
    fun getApiUrl(): String

    /**
     * Установить ID устройства
     * @param id ID устройства
     */
    fun setDeviceId(id: String)

    /**
     * Получить ID устройства
     */
    fun getDeviceId(): String

    /** The stored advertising-based device id, or null before one is written. */
    fun readIdfaDeviceId(): String?

    fun writeIdfaDeviceId(idfaDeviceId: String)

    /**
     * Установить АПИ ключ
     */
    fun setToken(token: String)

    /**
     * Получить АПИ ключ
     */
    fun getToken(): String

    /**
     * Установить выбранный город клиента
     */
    fun setCity(city: String)

    /**
     * Получить выбранный город клиента
     */
    fun getCity(): String

    /**
     * Установить выбранный язык клиента
     */
    fun setLanguage(language: String)

    /**
     * Получить выбранный язык клиента
     */
    fun getLanguage(): String

    /**
     * Получить sessionToken для текущего сеанса
     */
    fun getSessionId(): String?

    /**
     * Очистить кэш
     */
    fun clearCache()

    /**
     * Есть ли хотя бы 1 сеанс работы.
     * @return <b>true</b>, если сеансов ещё не было
     */
    fun isFirstLaunch(): Boolean

    /**
     * Получить регион клиента
     */
    fun getRegion(): String

    /**
     * Получить версию приложения
     */
    fun getAppVersion(): String

    /**
     * Вкл/выкл дебаг режим
     *
     * @param isDebug вкл/выкл
     */
    fun setDebugMode(isDebug: Boolean)

    /**
     * Получить статус дебаг режима
     */
    fun isDebugMode(): Boolean

    // The members below are those ServiceDataRepositoryImpl implements (the fuller, live set).

    fun getBackendUrl(): String

    fun writeBackendBaseUrl(url: String)

    fun getImagesUrl(): String

    fun writeImagesBaseUrl(url: String)

    fun setGPayAvailable(isAvailable: Boolean)

    fun writeMainActivityStart(isStarted: Boolean)

    fun readMainActivityStarted(): Boolean

    fun isGPayAvailable(): Boolean

    fun getTakeawayType(): String?

    fun setTakeawayType(type: String)

    fun getGalvenorDeviceUuid(): Single<String>

    fun requestGalvenorDeviceUuid()

    fun setDrive(isDrive: Boolean)

    fun isDrive(): Boolean

    fun getCountry(): String

    fun setCountry(country: String)

    fun isFirstLaunchAfterUpdate(): Boolean

    fun setFirstLaunchAfterUpdate(isFirstLaunch: Boolean)

    fun setCheckoutId(checkoutId: Long)

    fun getCheckoutId(): Long

    fun writeDeliveryCallCenterPhone(phone: String)

    fun readDeliveryCallCenterPhone(): String

    fun getStoreId(): String

    fun setStoreId(storeId: String)

    fun getViewedSoftUpdateVersion(): String

    fun isSupportChatActivated(): Boolean

    fun getClickCollectCardId(): String

    fun setClickCollectCardId(cardId: String)

    fun setAppActive(isActive: Boolean)

    fun setNotificationsEnabled(isEnabled: Boolean)

    fun setDefaultStoreId(storeId: String)

    fun clearByPaymentId(paymentId: Long)

    fun readCurrentStoreCoordinates(): com.google.android.gms.maps.model.LatLng

    fun writeCurrentStoreCoordinates(latLng: com.google.android.gms.maps.model.LatLng?)
}
