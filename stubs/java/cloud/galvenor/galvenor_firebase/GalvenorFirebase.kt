// Stand-in for the Galvenor SDK's Firebase push transport (not served by the registry).
package cloud.galvenor.galvenor_firebase

import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService

object GalvenorFirebase : GalvenorPushService {
    override fun getTag(): String = "FCM"
}
