/*
 * Exposes token handling to React Native JavaScript as the native module named KFCAuth. On
 * initialize it registers three callbacks with the bridge. Each callback turns a TokenData into a
 * map with token and expires and emits it as a device event under its own name. The promise-based
 * methods fetch user or session token data from the token manager on an I/O thread and settle the
 * promise on the main thread. They reject when the token is empty or the fetch fails, and the
 * session-token methods also reject until a backend URL is set.
 */
package com.cymero.modules.authorization.kfc_bridge

import android.app.Activity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.utils.ui_helpers.CustomToastHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class KFCAuthModule(
    private val reactContext: ReactApplicationContext,
    private val kfcAuthModuleBridge: KFCAuthModuleBridge,
    private val tokenManager: TokenManager,
    private val serviceDataRepository: ServiceDataRepository

) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = REACT_CLASS_NAME

    override fun initialize() {
        // Bound method references route each bridge notification to the matching emitter below,
        // one per event kind.
        kfcAuthModuleBridge.subscribeOnLogin(::onLogin)
        kfcAuthModuleBridge.subscribeOnUserTokenRefresh(::onUserTokenRefresh)
        kfcAuthModuleBridge.subscribeOnSessionTokenRefresh(::onSessionTokenRefresh)
    }

    /**
     * JavaScript listeners subscribe by the event name "KFCAuthManager.onLogin", so renaming it
     * silently stops delivery to them.
     */
    internal fun onLogin(userTokenData: TokenData) {
        val params = Arguments.createMap().apply {
            putString("token", userTokenData.token)
            putString("expires", userTokenData.expires)
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit("KFCAuthManager.onLogin", params)
    }

    internal fun onUserTokenRefresh(userTokenData: TokenData) {
        val params = Arguments.createMap().apply {
            putString("token", userTokenData.token)
            putString("expires", userTokenData.expires)
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit("KFCAuthManager.onUserTokenRefreshed", params)
    }

    /**
     * Session-token refreshes go out under "KFCAuthManager.onDeviceTokenRefreshed", a name that
     * differs from this method's; JS must listen for that exact string.
     */
    internal fun onSessionTokenRefresh(tokenData: TokenData) {
        val params = Arguments.createMap().apply {
            putString("token", tokenData.token)
            putString("expires", tokenData.expires)
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit("KFCAuthManager.onDeviceTokenRefreshed", params)
    }

    @ReactMethod
    fun getUserToken(promise: Promise) {
        // The token manager's work runs on the I/O scheduler, while the promise is resolved or
        // rejected on the main thread.
        tokenManager.getUserTokenData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    if (data.token.isEmpty()) {
                        // Only the exact empty string is rejected here; a whitespace-only token
                        // still resolves.
                        promise.reject(Exception("User token is empty"))
                        return@subscribe
                    }
                    // Resolves with the same two-key shape, token and expires, that the emitted
                    // events carry.
                    promise.resolve(Arguments.createMap().apply {
                        putString("token", data.token)
                        putString("expires", data.expires)
                    })
                }, { e ->
                    logSentry(LOG_TAG, "Failed to get userToken", e)
                    // The error is logged before being handed to JavaScript unchanged as the
                    // rejection.
                    promise.reject(e)
                }
            )
    }

    @ReactMethod
    fun getSessionToken(promise: Promise) {
        // A backend URL must be set before any session-token request. Without it the call warns
        // and rejects at once instead of reaching the token manager.
        if (serviceDataRepository.getBackendUrl().isEmpty()) {
            logW(LOG_TAG, "Try to get session token before setting base url")
            promise.reject(Exception("Try to get session token before setting base url"))
            return
        }
        tokenManager.getSessionTokenData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    if (data.token.isEmpty()) {
                        promise.reject(Exception("Session token is empty"))
                        return@subscribe
                    }
                    promise.resolve(Arguments.createMap().apply {
                        putString("token", data.token)
                        putString("expires", data.expires)
                    })
                },
                { e ->
                    logSentry(LOG_TAG, "Failed to get sessionToken", e)
                    promise.reject(e)
                })
    }

    @ReactMethod
    fun refreshSessionToken(promise: Promise) {
        if (serviceDataRepository.getBackendUrl().isEmpty()) {
            logW(LOG_TAG, "Try to get session token before setting base url")
            promise.reject(Exception("Try to get session token before setting base url"))
            return
        }
        // Passing true is the only difference from getSessionToken; what the flag forces is
        // decided inside the token manager.
        tokenManager.getSessionTokenData(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data.token.isEmpty()) {
                    promise.reject(Exception("Session token is empty"))
                    return@subscribe
                }
                promise.resolve(Arguments.createMap().apply {
                    putString("token", data.token)
                    putString("expires", data.expires)
                })
            },
                { e ->
                    logSentry(LOG_TAG, "Failed to get sessionToken", e)
                    promise.reject(e)
                })
    }

    /**
     * Shows a toast only when a current activity exists and the string resource resolves to
     * non-empty text.
     */
    private fun showInfoToast(
        messageRes: Int,
        showIconRes: Int?,
        isFatalError: Boolean = false
    ) {
        val currentActivity: Activity? = reactContext.currentActivity
        // With no current activity the message becomes empty, which the check below uses to skip
        // the toast.
        val message = currentActivity?.getString(messageRes).orEmpty()

        if (null != currentActivity && message.isNotEmpty()) {
            CustomToastHelper.showToast(currentActivity, message, showIconRes, isFatalError)
        }
    }

    companion object {
        /**
         * JavaScript finds this module under this name, so changing it breaks every JS caller.
         */
        private const val REACT_CLASS_NAME = "KFCAuth"
        private const val LOG_TAG = "KFCAuthModule"
    }
}
