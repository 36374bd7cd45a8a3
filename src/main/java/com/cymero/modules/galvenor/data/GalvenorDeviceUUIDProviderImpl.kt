/*
 * Gives the Galvenor device UUID as a Single, and each subscription starts a fresh SDK
 * subscription through DeviceUuidSubscriber.
 */
package com.cymero.modules.galvenor.data

import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider
import io.reactivex.Single

internal class GalvenorDeviceUUIDProviderImpl : GalvenorDeviceUUIDProvider {

    override fun getGalvenorDeviceUUID(): Single<String> =
        Single.create(DeviceUuidSubscriber())
}
