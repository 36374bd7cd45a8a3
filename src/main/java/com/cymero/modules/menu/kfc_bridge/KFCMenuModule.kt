/*
 * Exposes menu lookups to React Native JavaScript as promise-based native methods. Each method
 * asks MenuRepository for an Rx stream, runs it on the IO scheduler and handles the outcome on the
 * Android main thread, where it resolves the promise. A successful result resolves with its
 * rawMenuData string, which may be null. A failed result or a stream error resolves with an empty
 * string, so these methods never reject the promise. Stream errors are also reported through
 * logSentry.
 */
package com.cymero.modules.menu.kfc_bridge

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.cymero.extensions.logSentry
import com.cymero.modules.menu.domain.repositories.MenuRepository
import com.cymero.modules.news.domain.interactors.NewsInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The repository and news interactor arrive through the constructor, and the React context goes
 * straight to the base module.
 */
class KFCMenuModule constructor(
    reactContext: ReactApplicationContext,
    private val menuRepository: MenuRepository,
    private val newsInteractor: NewsInteractor
) : ReactContextBaseJavaModule(reactContext) {

    /**
     * JavaScript reaches this module under the name returned here.
     */
    override fun getName() = REACT_CLASS_NAME

    companion object {
        /**
         * Tag passed to logSentry with every stream error from this module.
         */
        private const val LOG_TAG = "KFCMenuModule"
        private const val REACT_CLASS_NAME = "KFCMenu"
    }

    @ReactMethod
    fun menuVersion(storeId: String?, promise: Promise) {
        // The request runs on the IO pool, and the promise is resolved on the main thread once the
        // stream emits or fails.
        menuRepository.getMenuVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        // A success carries a value, but its rawMenuData may still be null, and
                        // then the promise resolves with null.
                        val data = result.getOrNull()
                        promise.resolve(data?.rawMenuData)
                    } else {
                        // A failed result resolves with an empty string rather than rejecting, the
                        // same fallback a stream error gets.
                        promise.resolve("")
                    }
                },
                { ex ->
                    promise.resolve("")
                    // The promise is resolved before logging, so JavaScript already has its answer
                    // if logging throws.
                    logSentry(LOG_TAG, "menuVersion error", ex)
                }
            )
    }

    @ReactMethod
    fun menuGet(storeId: String?, currency: String?, promise: Promise) {
        // Same flow as menuVersion, fetching the full menu instead.
        menuRepository.getMenu()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        val data = result.getOrNull()
                        promise.resolve(data?.rawMenuData)
                    } else {
                        promise.resolve("")
                    }
                },
                { ex ->
                    promise.resolve("")
                    logSentry(LOG_TAG, "menuGet error", ex)
                }
            )
    }

    @ReactMethod
    fun menuGetStoplist(storeId: String?, promise: Promise) {
        // Same flow again for the stop list, with its own error message in the log.
        menuRepository.getMenuStoplist()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        val data = result.getOrNull()
                        promise.resolve(data?.rawMenuData)
                    } else {
                        promise.resolve("")
                    }
                },
                { ex ->
                    promise.resolve("")
                    logSentry(LOG_TAG, "menuGetStoplist error", ex)
                }
            )
    }

    @ReactMethod
    fun getNews(language: ReadableMap?, promise: Promise) {
    }
}
