/*
 * Declares the public surface of the push client: startup, the device identifier and address,
 * counter reset, read and update notifications, and sending messages either blocking or through a
 * callback, with server failures reported as PushServerErrorException.
 */
package com.elvevan.android.push_lite

import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.repo.location.LocationProvider
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend

public interface IPushController {

	public val version: String

	public fun init()

    public var locationProvider: LocationProvider?

    public var deviceUid: String

    @Throws(PushServerErrorException::class)
    public fun resetCounterSync()

    public fun notifyMessageUpdateNeeded()

    public fun notifyMessageRead(messageId: String)

    public val deviceAddress: String

    /**
     * Blocks until the server answers; sendMessageAsync delivers the same response type through a
     * callback instead.
     */
    @Throws(PushServerErrorException::class)
    public fun sendMessage(content: String?, isSystem: Boolean): InMessageSend.Response

    public fun sendMessageAsync(
        content: String?,
        isSystem: Boolean,
        callback: RequestCallback<InMessageSend.Response, PushServerErrorException>
    )
   
	// logging
	public fun setLogPrefix(logPrefix: String)

}
