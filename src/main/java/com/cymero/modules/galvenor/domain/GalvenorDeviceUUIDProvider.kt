/*
 * A contract for getting the Galvenor device UUID asynchronously as a Single.
 */
package com.cymero.modules.galvenor.domain

import io.reactivex.Single

interface GalvenorDeviceUUIDProvider {

    fun getGalvenorDeviceUUID(): Single<String>
}
