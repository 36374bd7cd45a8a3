package com.cymero.services.galvenor

import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService

interface GalvenorManager {

  /**
   * Lists the push services handed to the Galvenor SDK.
   */
  fun getPushServices(): List<GalvenorPushService>
}
