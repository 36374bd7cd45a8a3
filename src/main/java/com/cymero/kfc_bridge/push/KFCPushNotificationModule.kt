/*
 * Exposes push token access and analytics logging to React Native JavaScript. On initialization it
 * subscribes once to token updates from the push repository and re-emits each new token to
 * JavaScript as a device event. That subscription is disposed when the React instance is
 * destroyed. getToken answers a single promise, and the logging methods wrap their arguments into
 * events passed to the analytics service.
 */
package com.cymero.kfc_bridge.push

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.cymero.domain.repositories.PushRepository
import com.cymero.extensions.logSentry
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.kfc_bridge.analytics_events.ReactAnalyticsEvent
import com.cymero.kfc_bridge.analytics_events.ReactCurrentScreenEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class KFCPushNotificationModule(
    private val pushRepository: PushRepository,
    private val reactContext: ReactApplicationContext,
    private val analyticsService: AnalyticsService
) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val TAG = "KFCPushNotification"
        const val REACT_CLASS_NAME = TAG
    }

    /**
     * Non-null while the token subscription is live; it also serves as the guard that stops a
     * second subscription.
     */
    private var tokenDisposable: Disposable? = null

    override fun initialize() {
        super.initialize()
        listenTokenRefresh()
    }

    override fun onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy()
        tokenDisposable?.dispose()
        // Reset to null so that a later listenTokenRefresh call can subscribe again.
        tokenDisposable = null
    }

    fun listenTokenRefresh() {
        if (tokenDisposable != null) {
            return
        }
        // Token work runs on the io scheduler and results arrive on the main thread; an error ends
        // the stream and is only logged.
        tokenDisposable = pushRepository.listenFcmToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onTokenRefresh
            ) { error ->
                logSentry(REACT_CLASS_NAME, "Listen FCM registration token stopped", error)
            }
    }

    private fun onTokenRefresh(fcmToken: String) {
        val jsModule = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        // The event name is the module name followed by .onTokenRefresh, and JavaScript listeners
        // must subscribe under that exact name.
        jsModule.emit("$REACT_CLASS_NAME.onTokenRefresh", fcmToken)
    }

    @ReactMethod
    fun getToken(promise: Promise) {
        pushRepository.getFcmToken { task ->
            if (!task.isSuccessful) {
                logSentry(TAG, "Fetching FCM registration token failed", task.exception)
                // The underlying exception goes only to the log; JavaScript receives a fixed
                // message.
                promise.reject(Throwable("Fetching FCM registration token failed"))
                return@getFcmToken
            }
            promise.resolve(task.result)
        }
    }

    @ReactMethod
    fun setFirebaseUserProperties(userProperties: ReadableMap?) {
    }

    @ReactMethod
    fun setUserId(userId: String?) {
    }

    @ReactMethod
    fun logEvent(name: String?, props: ReadableMap?) {
        // Null arguments from JavaScript are dropped silently rather than logged.
        if (name == null || props == null) {
            return
        }
        analyticsService.logEvents(listOf(ReactAnalyticsEvent(name, props)))
    }

    @ReactMethod
    fun setCurrentScreen(screenName: String?, screenClass: String?) {
        if (screenName == null || screenClass == null) {
            return
        }
        val event = ReactCurrentScreenEvent(screenName, screenClass)
        analyticsService.logEvents(listOf(event))
    }

    override fun getName(): String {
        return REACT_CLASS_NAME
    }
}
