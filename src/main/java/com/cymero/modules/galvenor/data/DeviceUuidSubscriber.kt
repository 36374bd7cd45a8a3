/*
 * Bridges the Galvenor SDK's device-UUID callback to an RxJava Single, and emits the UUID only
 * while the subscriber is still not disposed.
 */
package com.cymero.modules.galvenor.data

import cloud.galvenor.mobile_sdk.Galvenor
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class DeviceUuidSubscriber : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        Galvenor.subscribeDeviceUuid { deviceUuid ->
            if (!emitter.isDisposed) {
                emitter.onSuccess(deviceUuid)
            }
        }
    }
}
