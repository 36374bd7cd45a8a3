package com.cymero.galvenor

import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService
import com.cymero.services.galvenor.GalvenorManager
import javax.inject.Inject

/**
 * Supplies Firebase as the only push service the Galvenor SDK is given.
 */
class GalvenorManagerImpl @Inject constructor() : GalvenorManager {
    override fun getPushServices(): List<GalvenorPushService> = listOf(GalvenorFirebase)
}
